/*
 * Sends the boot broadcast twice and checks that exactly one alarm is scheduled. That alarm must
 * target AlarmBroadCast, repeat daily, fire at 10:00 and come next within the coming day.
 */
package com.fenvilio.saveearth.service

import android.app.AlarmManager
import android.content.Intent
import com.fenvilio.saveearth.ui.OldUi.app
import com.fenvilio.saveearth.ui.OldUi.idle
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StartSchedularServiceTest {

    @Test
    fun bootSchedulesTheDailyAlarmOnce() {
        // Sent twice, so a second boot must not add a second alarm.
        repeat(2) {
            app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
            idle()
        }

        val alarm = shadowOf(app.getSystemService(AlarmManager::class.java)).scheduledAlarms.single()
        assertEquals(AlarmBroadCast::class.java.name, shadowOf(alarm.operation).savedIntent.component?.className)
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.interval)
        val at = Calendar.getInstance().apply { timeInMillis = alarm.triggerAtTime }
        // Hour and minute are read in the default time zone, as Calendar.getInstance gives them.
        assertEquals(listOf(10, 0), listOf(at[Calendar.HOUR_OF_DAY], at[Calendar.MINUTE]))
        // The trigger must lie in the future but no more than one day ahead, which rules out an
        // alarm at 10:00 on a past day.
        assertTrue(alarm.triggerAtTime - System.currentTimeMillis() in 1..AlarmManager.INTERVAL_DAY)
    }
}
