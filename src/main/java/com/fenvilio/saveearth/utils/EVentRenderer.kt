/*
 * Fills agenda calendar entries for the agenda calendar library, which inflates the layout named
 * by getEventLayout and then calls render. render reads the event's color field as a category code
 * and maps it through getIconByCategory to an icon and through getColorByType to a background
 * color. The no-events placeholder keeps a black title.
 */
package com.fenvilio.saveearth.utils

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.fenvilio.saveearth.R
import com.github.tibolte.agendacalendarview.models.BaseCalendarEvent
import com.github.tibolte.agendacalendarview.render.EventRenderer

class EVentRenderer : EventRenderer<BaseCalendarEvent>() {

    override fun getEventLayout(): Int {
        return R.layout.view_agenda_event
    }

    override fun render(view: View, event: BaseCalendarEvent) {
        val eventTitle = view.findViewById<TextView>(R.id.view_agenda_event_title)
        val eventDescription = view.findViewById<TextView>(R.id.view_agenda_event_desc)
        val eventIcon = view.findViewById<ImageView>(R.id.view_agenda_event_image)
        val layoutDescriptionContainer = view
            .findViewById<RelativeLayout>(R.id.view_agenda_event_description_container)
        layoutDescriptionContainer.visibility = View.VISIBLE
        eventTitle.setTextColor(view.resources.getColor(android.R.color.black))
        // The icon is picked from the same category code as the background; another code (the
        // empty days' entry) shows none.
        getIconByCategory(event.color).takeIf { it > 0 }?.let { eventIcon.setImageResource(it) }
        eventTitle.text = event.title
        eventDescription.text = event.description
        // The check compares displayed text, so only an entry titled exactly with the no-events
        // string stays black; every other entry gets the theme color.
        if (event.title == view.resources.getString(R.string.agenda_event_no_events)) {
            eventTitle.setTextColor(view.resources.getColor(android.R.color.black))
        } else {
            eventTitle.setTextColor(view.resources.getColor(R.color.theme_text_icons))
        }
        layoutDescriptionContainer
            .setBackgroundColor(ContextCompat.getColor(view.context, getColorByType(event.color)))
    }

    /**
     * Code 2 has no case, so it falls back to green like any unmatched code.
     */
    fun getColorByType(eventType: Int): Int {
        return when (eventType) {
            1 -> R.color.teal
            3 -> R.color.orange
            4 -> R.color.blue
            5 -> R.color.red
            else -> R.color.green
        }
    }


    /**
     * Codes outside 1 to 5 return -1, which render treats as no icon, so it leaves the image view
     * untouched.
     */
    fun getIconByCategory(category:Int):Int{
        return when(category){
            1->R.drawable.ic_natural
            2->R.drawable.ic_recycle
            3->R.drawable.ic_power
            4->R.drawable.ic_action
            5->R.drawable.ic_health
            else -> -1
        }
    }
}
