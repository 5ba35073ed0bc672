/*
 * Tests the daily alarm path from scheduling to the notification tap, under Robolectric.
 * AlarmUtils schedules one alarm, and its saved intent is handed straight to
 * AlarmBroadCast.onReceive. The context passed in reports chosen event dates and otherwise behaves
 * as the app. The posted notification is read back through the NotificationManager shadow, and its
 * content PendingIntent is sent to see which activity it starts. Some tests then build
 * MainActivity from that intent to check its navigation destination. Challenge selection goes
 * through the repository on the IO dispatcher, and location goes through the LocationManager
 * shadow; both are set up before fire is called. The last test calls getTomorrowEvent directly
 * with fixed calendars.
 */
package com.fenvilio.saveearth.service

import android.Manifest
import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.res.Resources
import android.location.Location
import android.location.LocationManager
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.fenvilio.saveearth.AppRun
import com.fenvilio.saveearth.R
import com.fenvilio.saveearth.data.RepositoryRun
import com.fenvilio.saveearth.data.local.ChallengeEntity
import com.fenvilio.saveearth.ui.MainActivity
import com.fenvilio.saveearth.ui.OldUi.app
import com.fenvilio.saveearth.ui.OldUi.nextStartedActivity
import com.fenvilio.saveearth.ui.OldUi.waitUntil
import java.util.Calendar
import java.util.GregorianCalendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AlarmBroadCastTest {

    /**
     * Read through a getter each time, so it always follows the current test's application; the !!
     * turns a missing service into an immediate failure.
     */
    private val notificationManager: NotificationManager get() = app.getSystemService(NotificationManager::class.java)!!
    /**
     * The shadow records every notification posted, which fire polls and reads.
     */
    private val notifications get() = shadowOf(notificationManager)

    /** The app as the receiver sees it, with these events' dates ("month-day") in place of the bundled ones. */
    private fun withEventDates(vararg dates: String): Context {
        // The app's own assets, metrics and configuration are reused, so every lookup except the
        // overridden one resolves exactly as in the app.
        val base = app.resources
        // The three-argument Resources constructor is deprecated, but it is the one that lets a
        // subclass share the app's assets.
        @Suppress("DEPRECATION")
        val resources = object : Resources(base.assets, base.displayMetrics, base.configuration) {
            // Only R.array.date is replaced. withEventDates() with no arguments yields an empty
            // array, so no event can match, and the tests that call it expect a challenge or
            // air-quality notification instead.
            override fun getStringArray(id: Int): Array<String> = if (id == R.array.date) arrayOf(*dates) else super.getStringArray(id)
        }
        // Only getResources is overridden, so the receiver sees the custom dates while system
        // services and everything else still come from the app.
        return object : ContextWrapper(app) {
            override fun getResources() = resources
        }
    }

    /**
     * Calendar months are zero-based, hence the +1, and neither part is padded. For example,
     * January 2 becomes "1-2", the same form the dates in the last test use.
     */
    private fun monthDay(day: Calendar) = "${day[Calendar.MONTH] + 1}-${day[Calendar.DAY_OF_MONTH]}"

    /** Fires the alarm AlarmUtils schedules into the receiver, in [context]; the notification it posts. */
    private fun fire(context: Context): Notification {
        // manageAlarm schedules on the app's AlarmManager; single() fails the test if there is no
        // alarm or more than one.
        AlarmUtils(app).manageAlarm()
        val alarm = shadowOf(app.getSystemService(AlarmManager::class.java)).scheduledAlarms.single()
        // The receiver runs at once with the intent saved inside the alarm's PendingIntent,
        // instead of waiting for the trigger time, and it gets the wrapped context with the chosen
        // dates.
        AlarmBroadCast().onReceive(context, shadowOf(alarm.operation).savedIntent)
        // Posting may happen after background work, so the main looper is run until something
        // appears.
        waitUntil { notifications.allNotifications.isNotEmpty() }
        // single() also asserts that exactly one notification was posted.
        return notifications.allNotifications.single()
    }

    /**
     * Null when the notification has no title extra, which the tests that use !! on it would turn
     * into a failure.
     */
    private val Notification.title get() = extras.getString(Notification.EXTRA_TITLE)

    /** What a tap on the notification starts. */
    private fun Notification.tap(): Intent {
        // Sending the PendingIntent makes Robolectric record the activity it starts;
        // nextStartedActivity waits until one is recorded.
        contentIntent.send()
        return nextStartedActivity()
    }

    /**
     * The cast fails if the fragment container holds anything but a NavHostFragment.
     */
    private fun FragmentActivity.navHost() = supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment

    /** Selects this challenge as the details screen does; the challenge as it was before. */
    private fun select(id: Int): ChallengeEntity = runBlocking(Dispatchers.IO) {
        // The returned entity is the one read before updateChallenge writes it back, so its title
        // is the one the notification is compared with.
        val repository = RepositoryRun.repository()
        repository.initChallenges()
        // first() takes the flow's current value; the !! fails the test if the id yields no flow.
        repository.loadChallengesById(id)!!.first().also { repository.updateChallenge(it) }
    }

    /** A last known place the app may read, where the stand-in air-quality service answers. */
    private fun knownPlace() {
        // Read only for the work its getter does; the value is discarded.
        AppRun.server
        // Without this permission the app could not read the last known location.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val locations = shadowOf(app.getSystemService(LocationManager::class.java))
        // The provider is enabled and given a fix, so a GPS last-known-location lookup returns
        // this point.
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        locations.setLastKnownLocation(LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 48.8566
            longitude = 2.3522
        })
    }

    @Test
    fun theAlarmWithAnEventTomorrowPostsItsNotification() {
        val today = Calendar.getInstance()
        // Cloned so that adding a day leaves today untouched; add rolls over month and year ends.
        val tomorrow = (today.clone() as Calendar).apply { add(Calendar.DAY_OF_MONTH, 1) }

        // Today's date sits at index 0 and tomorrow's at index 1, so only the second entry should
        // count as tomorrow's event.
        val notification = fire(withEventDates(monthDay(today), monthDay(tomorrow)))

        // Index 1 of the title array matches the index of tomorrow's date, so the event's title is
        // taken from the array parallel to the dates.
        assertEquals(app.resources.getStringArray(R.array.title)[1], notification.title)
        val open = notification.tap()
        // The events screen itself is kept out of the build (README); MainActivity opens it for this extra.
        assertEquals(MainActivity::class.java.name, open.component?.className)
        // The default of false makes a missing extra fail the test.
        assertTrue(open.getBooleanExtra(app.getString(R.string.event_launch), false))
    }

    @Test
    fun withSelectedChallengesTheAlarmPostsAChallengeOrTheAirQualityThatOpensItsScreen() {
        // Challenge 30 is selected before the alarm fires, so the receiver can find a selection
        // when it runs.
        val chosen = select(30)
        knownPlace()

        // No dates are given, so no event applies and the choice is between the challenge and air
        // quality.
        val notification = fire(withEventDates())
        // MainActivity is built from the tap's intent so that its handling of the intent's extras
        // decides the first screen.
        val main = Robolectric.buildActivity(MainActivity::class.java, notification.tap()).setup().get()

        // The receiver draws the kind at random; the notification posted tells which one applied.
        if (notification.title == chosen.title) {
            assertEquals(app.getString(R.string.notif_challenge), notification.extras.getString(Notification.EXTRA_TEXT))
            // Navigation to the details screen may come after setup, so the destination is polled.
            waitUntil { main.navHost().navController.currentDestination?.id == R.id.challenge_details }
            val details = main.navHost().childFragmentManager.primaryNavigationFragment!!
            // The details screen's argument must carry the selected id.
            assertEquals(30, details.requireArguments().getInt(app.getString(R.string.challenge_id)))
        } else {
            assertTrue(notification.title!!.startsWith(app.getString(R.string.air_quality) + " is "))
            assertEquals(R.id.home_frag, main.navHost().navController.currentDestination?.id)
        }
        // The selection is read once: a later change of it posts nothing.
        notificationManager.cancelAll()
        select(23)
        val end = System.currentTimeMillis() + 1_000
        // A one-second wait that keeps running the main looper, well inside waitUntil's default
        // 15-second timeout, giving any late post time to appear.
        waitUntil { System.currentTimeMillis() > end }
        assertTrue(notifications.allNotifications.isEmpty())
    }

    @Test
    fun withoutSelectedChallengesTheAirQualityIsPostedAndOpensHomeAndALaterNotificationOpensItsOwnScreen() {
        knownPlace()

        // With no challenge selected and no dates, air quality is the only kind expected.
        val air = fire(withEventDates())
        assertTrue(air.title!!.startsWith(app.getString(R.string.air_quality) + " is "))
        val main = Robolectric.buildActivity(MainActivity::class.java, air.tap()).setup().get()
        // The air-quality tap opens the home screen, not a detail screen.
        assertEquals(R.id.home_frag, main.navHost().navController.currentDestination?.id)
        // Android 12 and later refuse a PendingIntent that doesn't say whether it is mutable.
        assertTrue(shadowOf(air.contentIntent).isImmutable)

        // Cleared because the second fire reads single(). That second fire also calls manageAlarm
        // again and still expects exactly one scheduled alarm.
        notificationManager.cancelAll()
        // The only date given is tomorrow's, at index 0.
        val event = fire(withEventDates(monthDay(Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 1) })))
        assertTrue(event.tap().getBooleanExtra(app.getString(R.string.event_launch), false))
    }

    @Test
    fun tomorrowsEventIsFoundInMonthDayDatesAcrossAMonthsAndAYearsEnd() {
        // No context is needed, since getTomorrowEvent works only on the dates and the calendar
        // passed in.
        val receiver = AlarmBroadCast()
        // The dates are unordered, carry no year, and include near misses for each case.
        val dates = arrayOf("3-22", "3-21", "1-2", "2-1", "1-1")

        // March 20 gives tomorrow "3-21" at index 1, not "3-22" at index 0.
        assertEquals(1, receiver.getTomorrowEvent(dates, GregorianCalendar(2027, Calendar.MARCH, 20)))
        // January 31 crosses a month end to "2-1", at index 3.
        assertEquals(3, receiver.getTomorrowEvent(dates, GregorianCalendar(2027, Calendar.JANUARY, 31)))
        // December 31 crosses a year end to "1-1", at index 4, not "1-2" at index 2.
        assertEquals(4, receiver.getTomorrowEvent(dates, GregorianCalendar(2026, Calendar.DECEMBER, 31)))
        // March 22 gives "3-23", which is absent, so the result is -1.
        assertEquals(-1, receiver.getTomorrowEvent(dates, GregorianCalendar(2027, Calendar.MARCH, 22)))
    }
}
