/*
 * Checks the events agenda that MainActivity shows when home's events card is tapped or when it
 * starts with the event_launch extra. The agenda's first child is a RecyclerView of days.
 * monthFromTop reads its texts top-down into day numbers, each with its event titles, and the
 * tests compare them with the title and date string arrays. Scrolling that list and waiting for
 * the toolbar to name a month tells a test that the month it wants has reached the top.
 */
package com.fenvilio.saveearth.ui.events

import android.content.Intent
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenvilio.saveearth.AppRun
import com.fenvilio.saveearth.R
import com.fenvilio.saveearth.ui.MainActivity
import com.fenvilio.saveearth.ui.OldUi.app
import com.fenvilio.saveearth.ui.OldUi.texts
import com.fenvilio.saveearth.ui.OldUi.waitUntil
import com.github.tibolte.agendacalendarview.AgendaCalendarView
import java.time.LocalDate
import java.time.temporal.ChronoUnit
import java.util.Calendar
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
// Tall enough for a month of days.
@Config(qualifiers = "w411dp-h5000dp")
class EventsFragTest {

    /**
     * Titles come in the same order as the date array, so zipping the two pairs each title with
     * its date.
     */
    private val titles get() = app.resources.getStringArray(R.array.title)

    private fun main(intent: Intent = Intent(app, MainActivity::class.java)): MainActivity {
        AppRun.server
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
    }

    /** The events screen, once its agenda shows days. */
    private fun MainActivity.events(): EventsFrag {
        val host = supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment
        // Waits both for EventsFrag to be the screen on show and for its day list to have laid out
        // a child.
        waitUntil { (host.childFragmentManager.primaryNavigationFragment as? EventsFrag)?.days()?.childCount ?: 0 > 0 }
        return host.childFragmentManager.primaryNavigationFragment as EventsFrag
    }

    private fun EventsFrag.days() = requireView().requireViewById<AgendaCalendarView>(R.id.agenda_calendar_view).getChildAt(0) as RecyclerView

    private fun EventsFrag.title() = requireView().requireViewById<Toolbar>(R.id.toolbar).title.toString()

    /** The listed days from the top, each with the titles of its events, up to the end of the top day's month. */
    private fun EventsFrag.monthFromTop(): List<Pair<Int, List<String>>> {
        val listed = mutableListOf<Pair<Int, MutableList<String>>>()
        for (text in days().texts()) {
            // Digit-only texts are day numbers. Other texts count only if they are an event title
            // or the no-events text, so headers and weekday names are skipped.
            if (text.isNotEmpty() && text.all(Char::isDigit)) {
                // A day smaller than the last one, such as 1 after 30, means the next month has
                // begun, so reading stops.
                if (listed.isNotEmpty() && text.toInt() < listed.last().first) break
                listed += text.toInt() to mutableListOf()
            } else if (text in titles || text == getString(R.string.agenda_event_no_events)) listed.last().second += text
        }
        return listed
    }

    /**
     * Calendar months start at 0, so month 6 is set as 5; the year and day only make a valid date
     * for the name lookup.
     */
    private fun monthName(month: Int) = Calendar.getInstance().apply { set(2000, month - 1, 1) }
        .getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.getDefault())

    @Test
    fun theHomesEventsCardOpensTheAgendaOnToday() {
        val main = main()
        waitUntil { main.window.decorView.texts().contains(app.getString(R.string.main_card_events_title)) }
        var card: View = ArrayList<View>().also {
            main.window.decorView.findViewsWithText(it, app.getString(R.string.main_card_events_title), View.FIND_VIEWS_WITH_TEXT)
        }.first()
        // Climbs from the title text to the direct child of home's RecyclerView, the card that
        // takes the click.
        while (card.parent !is RecyclerView) card = card.parent as View
        card.performClick()

        val events = main.events()
        val today = LocalDate.now()
        assertEquals(monthName(today.monthValue), events.title())
        val top = events.monthFromTop()
        assertEquals(today.dayOfMonth, top.first().first)
        // Every listed day has at least one entry, either an event or the no-events text.
        assertTrue(top.all { it.second.isNotEmpty() })
    }

    @Test
    fun anEventsNotificationOpensTheEventsScreen() {
        val main = main(Intent(app, MainActivity::class.java).putExtra(app.getString(R.string.event_launch), true))

        // The event_launch extra alone is enough to land on the events destination.
        assertEquals(R.id.events, (main.supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment)
            .navController.currentDestination?.id)
        main.events()
    }

    @Test
    fun theEventsOfAMonthAreListedOnTheirDaysUnderTheMonthsName() {
        val june = 6
        // Each date splits on '-' into month then day; with the titles, this keeps June's (day,
        // title) pairs.
        val expected = app.resources.getStringArray(R.array.date).map { it.split("-").map(String::toInt) }
            .zip(titles).filter { (date, _) -> date[0] == june }.map { (date, title) -> date[1] to title }
        // The agenda starts on the first day two months back; a month before this one is next year's.
        val today = LocalDate.now()
        val start = today.minusMonths(2).withDayOfMonth(1)
        // For example, if today is in March, the agenda starts on the first of January and June is
        // this year's; from July on, June is next year's.
        val first = LocalDate.of(if (today.monthValue > june) today.year + 1 else today.year, june, 1)

        val events = main(Intent(app, MainActivity::class.java).putExtra(app.getString(R.string.event_launch), true)).events()
        (events.days().layoutManager as LinearLayoutManager).scrollToPositionWithOffset(ChronoUnit.DAYS.between(start, first).toInt(), 0)
        // The scroll puts June 1 at the top, and the toolbar naming June shows the scroll has
        // settled.
        waitUntil { events.title() == monthName(june) }

        val month = events.monthFromTop()
        // June has 30 days, and the break on a smaller number stops before July 1.
        assertEquals((1..30).toList(), month.map { it.first })
        // No-events texts are dropped, and what remains must match the array's June events day by
        // day.
        assertEquals(expected, month.flatMap { (day, titles) -> titles.filter { it in this.titles }.map { day to it } })
    }
}
