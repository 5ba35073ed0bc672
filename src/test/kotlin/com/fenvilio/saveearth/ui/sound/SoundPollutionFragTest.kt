/*
 * Robolectric tests of the sound level screen, with the microphone driven through
 * MicrophoneShadow. Peak amplitudes given to it show up as a dB level with its band and toolbar
 * colour, a max, an average and an elapsed time. The play button starts and stops a run, reset
 * clears the values, and a refused microphone permission is reported by a toast. Most tests open
 * the screen from home with RECORD_AUDIO granted through openSound. Readings arrive on a timer, so
 * every check waits on the UI. measure waits for the last given level, then stops and lets the
 * loop end.
 */
package com.fenvilio.saveearth.ui.sound

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.fenvilio.saveearth.R
import com.fenvilio.saveearth.ui.MainActivity
import com.fenvilio.saveearth.ui.OldUi.app
import com.fenvilio.saveearth.ui.OldUi.idle
import com.fenvilio.saveearth.ui.OldUi.waitUntil
import com.fenvilio.saveearth.ui.OpenFromHome.home
import com.fenvilio.saveearth.ui.OpenFromHome.tapCard
import java.util.TimeZone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaRecorder
import org.robolectric.shadows.ShadowToast
import standin.MicrophoneShadow

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h3000dp", shadows = [MicrophoneShadow::class])
class SoundPollutionFragTest {

    /**
     * Reads the text of a TextView anywhere in the activity, by id.
     */
    private fun MainActivity.text(id: Int) = requireViewById<TextView>(id).text.toString()

    /**
     * The same button starts and stops a run.
     */
    private fun MainActivity.play() = requireViewById<View>(R.id.floatingPlayButton).performClick()

    /**
     * True while the recorder started last is recording; false when none has started yet.
     */
    private fun MainActivity.running() = MicrophoneShadow.latest()?.state == ShadowMediaRecorder.STATE_RECORDING

    /**
     * Grants the microphone first so that play starts a run at once and asks for nothing.
     */
    private fun openSound(): Pair<MainActivity, SoundPollutionFrag> {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val main = home()
        return main to main.tapCard(R.string.main_card_sound_title)
    }

    /** Measures these amplitudes till the last one shows, then stops. */
    private fun MainActivity.measure(vararg peaks: Int, lastDb: String) {
        // Queued before play; the shadow returns 0 on the first read after start, then these peaks
        // in order.
        MicrophoneShadow.give(*peaks.toTypedArray())
        play()
        // Waiting for the last level means every earlier amplitude has been read.
        waitUntil { text(R.id.currentSpeed) == lastDb }
        play()
        // The stopped run ends at its next 200 ms tick.
        val ended = System.currentTimeMillis() + 700
        waitUntil { System.currentTimeMillis() > ended }
    }

    @Test
    fun aMeasurementShowsTheLevelItsBandTheMaxTheAverageAndTheTimeThenResetClearsThem() {
        val (main, _) = openSound()
        // Each amplitude is 10^(dB/20) rounded, e.g. 1000 for 60 dB.
        MicrophoneShadow.give(317, 1000, 3163) // 50, 60 and 70 dB
        main.play()
        // 70 is the last value given, so all three readings have been taken.
        waitUntil { main.text(R.id.currentSpeed) == "70" }
        assertEquals(app.getString(R.string.sound_loud), main.text(R.id.currentState))
        // Max is the highest reading, 70, and the average is (50 + 60 + 70) / 3 = 60.
        assertEquals("70" to "60", main.text(R.id.maxSound) to main.text(R.id.averagesound))
        // Matches the whole text: two digits, a colon and three digits.
        assertTrue(main.text(R.id.time).matches(Regex("\\d\\d:\\d\\d\\d")))

        // Stopped, the level shown is the average.
        main.play()
        // 60 falls in the moderate band, over 40 and up to 60.
        waitUntil { main.text(R.id.currentSpeed) == "60" }
        assertEquals(app.getString(R.string.sound_moderate), main.text(R.id.currentState))
        assertEquals(View.VISIBLE, main.requireViewById<View>(R.id.floatingReset).visibility)

        main.requireViewById<View>(R.id.floatingReset).performClick()
        // Lets the reset's updates run before the views are read.
        idle()
        // Level, max, average and time return to 0, and the band text is emptied.
        assertEquals(listOf("0", "", "0", "0", "0"), listOf(R.id.currentSpeed, R.id.currentState, R.id.maxSound, R.id.averagesound, R.id.time).map { main.text(it) })
    }

    @Test
    fun withoutTheMicrophonePermissionPlayAsksAndARefusalIsToldByAToast() {
        // No permission is granted here, so play has to ask for one.
        val main = home()
        main.tapCard<SoundPollutionFrag>(R.string.main_card_sound_title)
        main.play()

        val request = shadowOf(main).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE), request.requestedPermissions.toList())
        // Delivers a refusal of both requested permissions back to the activity.
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED))
        idle()
        assertEquals(app.getString(R.string.permission_audio_needed), ShadowToast.getTextOfLatestToast())
        // Either no recorder was started, or the one started last is not recording.
        assertTrue(MicrophoneShadow.latest() == null || !main.running())
    }

    @Test
    fun leavingTheScreenWhileMeasuringLetsTheMicrophoneGo() {
        val (main, _) = openSound()
        main.play()
        waitUntil { main.running() }

        main.onBackPressed()
        // After back, the recorder started last must reach the released state.
        waitUntil { MicrophoneShadow.latest()!!.state == ShadowMediaRecorder.STATE_RELEASED }
    }

    @Test
    fun eachLevelFallsInItsBand() {
        // Amplitude, its dB, and the band: up to 40 good, to 60 moderate, to 85 loud, above harmful.
        val bands = listOf(
            Triple(100, "40", R.string.sound_good to R.color.green),
            Triple(113, "41", R.string.sound_moderate to R.color.yellow),
            Triple(1000, "60", R.string.sound_moderate to R.color.yellow),
            Triple(1123, "61", R.string.sound_loud to R.color.orange),
            Triple(17783, "85", R.string.sound_loud to R.color.orange),
            Triple(19953, "86", R.string.sound_harm to R.color.red),
        )
        val (main, _) = openSound()
        for ((amplitude, db, band) in bands) {
            // A single reading per band; e.g. 113 gives 20·log10(113) ≈ 41.06, shown as 41, the
            // first moderate value.
            main.measure(amplitude, lastDb = db)
            assertEquals(
                app.getString(band.first) to ContextCompat.getColor(app, band.second),
                main.text(R.id.currentState) to (main.requireViewById<View>(R.id.toolbarSpeed).background as ColorDrawable).color
            )
            // Cleared before the next band so that each run starts from zero values.
            main.requireViewById<View>(R.id.floatingReset).performClick()
        }
    }

    @Test
    fun theAverageIsOfTheCurrentRunWhileTheMaxAndTimeRunOnTillReset() {
        val (main, _) = openSound()
        main.measure(317, 1000, lastDb = "60") // 50 and 60 dB
        // This run read 50 and 60, so the average is 55 and the max is 60.
        assertEquals("55" to "60", main.text(R.id.averagesound) to main.text(R.id.maxSound))
        val firstTime = main.text(R.id.time)

        main.measure(3163, 1000, lastDb = "60") // 70 and 60 dB
        // The average covers only this run's 70 and 60, giving 65; the max of 70 is taken over
        // both runs.
        assertEquals("65" to "70", main.text(R.id.averagesound) to main.text(R.id.maxSound))
        // Compared as strings, which orders the two times here because both have the same
        // fixed-width digit layout.
        assertTrue(main.text(R.id.time) > firstTime)
    }

    @Test
    fun aRunRestartedAtOnceIsTimedByOneLoop() {
        val (main, sound) = openSound()
        val started = System.currentTimeMillis()
        main.play()
        waitUntil { main.running() }
        // Stops, then restarts before the stopped loop has taken its next reading.
        main.play()
        main.play() // started again while the stopped run waits for its next reading
        val stop = System.currentTimeMillis() + 1500
        waitUntil { System.currentTimeMillis() > stop }
        main.play()
        val ended = System.currentTimeMillis() + 700
        waitUntil { System.currentTimeMillis() > ended }
        val time = ViewModelProvider(sound)[SoundPollutionViewModel::class.java].time
        // If the stopped loop and the restarted loop both added their ticks, the time could pass
        // the wall-clock time since the test started.
        assertTrue("$time", time <= System.currentTimeMillis() - started)
    }

    @Test
    fun theTimeIsADurationWhateverTheTimeZone() {
        val zone = TimeZone.getDefault()
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata")) // UTC+05:30
        try {
            val (main, sound) = openSound()
            // Seeds the running total with 75,000 ms before the run adds its own, short time.
            ViewModelProvider(sound)[SoundPollutionViewModel::class.java].time = 75_000 // measured for 1 min 15 s so far
            main.measure(1000, lastDb = "60")
            // 75 s plus under a second must still read 01:15; treated as a time of day, the value
            // would be shifted by the zone's 05:30 offset.
            assertTrue(main.text(R.id.time), main.text(R.id.time).matches(Regex("01:15:\\d\\d\\d")))
        } finally {
            // Restores the default time zone so that later tests run in their usual zone.
            TimeZone.setDefault(zone)
        }
    }
}
