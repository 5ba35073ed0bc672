/*
 * Shows an agenda calendar of yearly events built from parallel resource arrays, with the toolbar
 * titled by month. onCreateView inflates the layout and sets the toolbar title to the current
 * month's full name. It then hands the calendar view to initEventsCalender, which turns each
 * resource row into an event. That method builds the CalendarManager's days and weeks over a fixed
 * date range and initializes the view with this fragment as its picker controller. As the user
 * scrolls, onScrollToDate rewrites the same toolbar's title.
 */
package com.fenvilio.saveearth.ui.events

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import com.fenvilio.saveearth.R
import com.fenvilio.saveearth.ui.BaseFragment
import com.fenvilio.saveearth.utils.EVentRenderer
import com.github.tibolte.agendacalendarview.AgendaCalendarView
import com.github.tibolte.agendacalendarview.CalendarManager
import com.github.tibolte.agendacalendarview.CalendarPickerController
import com.github.tibolte.agendacalendarview.models.BaseCalendarEvent
import com.github.tibolte.agendacalendarview.models.CalendarEvent
import com.github.tibolte.agendacalendarview.models.DayItem
import com.github.tibolte.agendacalendarview.models.IDayItem
import com.github.tibolte.agendacalendarview.models.WeekItem
import java.util.Calendar
import java.util.Locale

class EventsFrag : BaseFragment(), CalendarPickerController {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.frag_events, container, false)
        val toolbar = view.findViewById<View>(R.id.toolbar) as Toolbar
        toolbar.title = Calendar.getInstance()?.getDisplayName(
            Calendar.MONTH,
            Calendar.LONG,
            Locale.getDefault()
        )
        // Kept in the base class field so onScrollToDate can change the title later.
        this.toolbar = toolbar
        val eventsCal = view.findViewById<View>(R.id.agenda_calendar_view) as AgendaCalendarView
        initEventsCalender(eventsCal)
        return view
    }

    private fun initEventsCalender(agendaCalendar: AgendaCalendarView) {
        // minimum and maximum date of our calendar
        // 2 month behind, one year ahead, example: March 2015 <-> May 2015 <-> May 2016
        val minDate = Calendar.getInstance()
        val maxDate = Calendar.getInstance()
        minDate.add(Calendar.MONTH, -2)
        // Setting day 1 makes the range start at the beginning of that month; for example, on 20
        // May it begins on 1 March.
        minDate[Calendar.DAY_OF_MONTH] = 1
        maxDate.add(Calendar.YEAR, 1)
        // The four arrays are parallel, with row i of each describing one event. The loop walks
        // titleArray's indices, so the other arrays need at least as many entries.
        val titleArray = resources.getStringArray(R.array.title)
        val typeArray = resources.getIntArray(R.array.type)
        val dateArray = resources.getStringArray(R.array.date)
        val descArray = resources.getStringArray(R.array.desc)

        val eventList: MutableList<CalendarEvent> = ArrayList()
        for (i in titleArray.indices) {
            val eventDate = Calendar.getInstance()
            val dates = dateArray[i]
            // dates are stored as "month-day"
            val date = dates.split("-")
            // An event whose month is earlier than the current month is moved to next year. For
            // example, in October (month 10) the entry "3-22" gives 22 March of the next year. An
            // October entry stays in this year even if its day has passed.
            if (eventDate[Calendar.MONTH] + 1 > date[0].toInt()) eventDate.set(
                Calendar.YEAR,
                eventDate[Calendar.YEAR] + 1
            )
            eventDate[Calendar.DATE] = date[1].toInt()
            eventDate[Calendar.MONTH] = date[0].toInt() - 1
            // The same Calendar object is passed as both start and end, so each event spans a
            // single day.
            val event = BaseCalendarEvent(
                titleArray[i],
                descArray[i],
                "",
                typeArray[i],
                eventDate,
                eventDate,
                true
            )
            eventList.add(event)
        }
        val manager = CalendarManager.getInstance(context)
        // buildCal is called before loadEvents, and both run before the events, days and weeks are
        // read back, so those lists reflect the range and the loaded events.
        manager.buildCal(minDate, maxDate, Locale.getDefault(), DayItem(), WeekItem())
        manager.loadEvents(eventList, BaseCalendarEvent())
        val events = manager.events
        val days = manager.days
        val weeks = manager.weeks
        // This fragment receives the day, event and scroll callbacks; only scrolling changes
        // anything here.
        agendaCalendar.init(Locale.getDefault(), weeks, days, events, this, EVentRenderer())
    }

    override fun onDaySelected(dayItem: IDayItem?) {
    }

    override fun onEventSelected(event: CalendarEvent?) {
    }

    override fun onScrollToDate(calendar: Calendar?) {
        // The title shows the scrolled-to day's month.
        toolbar?.title = calendar?.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.getDefault())
    }


}
