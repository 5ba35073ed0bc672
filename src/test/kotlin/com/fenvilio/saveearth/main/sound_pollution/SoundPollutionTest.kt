/*
 * Tests the sound screen and its view model with a shadowed MediaRecorder that returns the
 * amplitudes passed to MicrophoneShadow.give. The UI tests open the screen from Home and read each
 * value by its position in the text list. The view-model tests call runSoundPollution as a toggle
 * between start and pause, and wait on soundPollutionFlow through measured. HeldMicrophone
 * replaces the shadow for one test so that prepare fails. Every amplitude-to-dB pair used here
 * fits 20·log10 of the amplitude, rounded; e.g. 1000 gives 60 and 1123 gives 61.0.
 */
package com.fenvilio.saveearth.main.sound_pollution

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.pm.PackageManager
import android.media.MediaRecorder
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ActivityScenario
import com.fenvilio.saveearth.AppRun
import com.fenvilio.saveearth.AppRun.texts
import com.fenvilio.saveearth.AppRun.waitForText
import com.fenvilio.saveearth.R
import com.fenvilio.saveearth.appComposeRule
import com.fenvilio.saveearth.launchOnHome
import com.fenvilio.saveearth.ui.theme.DarkYellow
import com.fenvilio.saveearth.ui.theme.Green
import com.fenvilio.saveearth.ui.theme.Red
import com.fenvilio.saveearth.ui.theme.Yellow
import com.fenvilio.saveearth.viewModel
import java.io.IOException
import kotlinx.coroutines.Job
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowMediaRecorder
import org.robolectric.shadows.ShadowToast
import standin.MicrophoneShadow

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi", shadows = [MicrophoneShadow::class])
class SoundPollutionTest {
    @get:Rule
    val compose = appComposeRule()

    private fun text(id: Int) = AppRun.context.getString(id)

    /** The value shown right after a label (Max, Average, Time). */
    private fun shown(label: Int) = compose.texts().let { it[it.indexOf(text(label)) + 1] }

    /** The screen's clickables in layout order: back, retry (when shown), then play/pause last. */
    private fun playOrPause() = compose.onAllNodes(hasClickAction()).onLast().performClick()

    /**
     * onLast picks the last node carrying the card title in case more than one does; the wait ends
     * once the Max label shows the screen is open.
     */
    private fun openSoundScreen(): ActivityScenario<Activity> = compose.launchOnHome().also {
        compose.onAllNodesWithText(text(R.string.main_card_sound_title)).onLast().performClick()
        compose.waitForText(text(R.string.max_sound))
    }

    @Test
    fun aMeasurementShowsTheMaxAverageAndBandOfTheSoundThenPauseRetryAndBack() {
        // Granted before opening, so the first play starts measuring at once instead of asking.
        shadowOf(AppRun.context as Application).grantPermissions(Manifest.permission.RECORD_AUDIO)
        openSoundScreen().use {
            MicrophoneShadow.give(317, 1000, 3163) // 50, 60 and 70 dB
            playOrPause()
            // 70 dB falls in the loud band, 61 to 85, so this text appears once the 3163 level has
            // been read.
            compose.waitForText(text(R.string.sound_loud))
            // The max is the loudest level so far, and the average is (50 + 60 + 70) / 3 = 60.
            assertEquals("70", shown(R.string.max_sound))
            assertEquals("60", shown(R.string.average_sound))
            assertTrue(shown(R.string.time).matches(Regex("\\d\\d:\\d\\d\\d"))) // seconds:milliseconds

            playOrPause()
            // Three clickables mean the retry button has appeared beside back and play.
            compose.waitUntil(5_000) { compose.onAllNodes(hasClickAction()).fetchSemanticsNodes().size == 3 }
            assertEquals("70", shown(R.string.max_sound))
            assertEquals("60", shown(R.string.average_sound))
            // Index 1 is retry, by the order back, retry, play.
            compose.onAllNodes(hasClickAction())[1].performClick()
            compose.waitUntil(5_000) { shown(R.string.max_sound) == "0" }
            assertEquals(listOf("0", "0"), listOf(shown(R.string.average_sound), shown(R.string.time)))

            // Leaving the screen while measuring lets the microphone go.
            playOrPause()
            // Restarts measuring and waits until the recorder is recording before leaving.
            compose.waitUntil(5_000) { MicrophoneShadow.latest()?.state == ShadowMediaRecorder.STATE_RECORDING }
            compose.onNodeWithContentDescription("Back").performClick()
            compose.waitForText(text(R.string.home_discover_env))
            // Leaving the screen must end with the recorder released.
            compose.waitUntil(5_000) { MicrophoneShadow.latest()?.state == ShadowMediaRecorder.STATE_RELEASED }
        }
    }

    @Test
    fun playWithoutTheMicrophonePermissionShowsTheToast() {
        openSoundScreen().use { app ->
            playOrPause()
            // Only RECORD_AUDIO must have been requested; the test then answers that request with
            // a denial.
            app.onActivity { activity ->
                val request = shadowOf(activity).lastRequestedPermission
                assertEquals(listOf(Manifest.permission.RECORD_AUDIO), request.requestedPermissions.toList())
                activity.onRequestPermissionsResult(
                    request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED)
                )
            }
            // Lets the permission callback and the toast run before the toast is read.
            compose.waitForIdle()
            assertEquals(text(R.string.permission_audio_needed), ShadowToast.getTextOfLatestToast())
        }
    }

    @Test
    fun eachLevelFallsInItsBand() {
        // Amplitude, its dB, and the band: up to 40 good, to 60 moderate, to 85 loud, above harmful.
        val bands = listOf(
            Triple(100, "40", R.string.sound_good to Green),
            Triple(113, "41", R.string.sound_moderate to Yellow),
            Triple(1000, "60", R.string.sound_moderate to Yellow),
            Triple(1123, "61", R.string.sound_loud to DarkYellow),
            Triple(17783, "85", R.string.sound_loud to DarkYellow),
            Triple(19953, "86", R.string.sound_harm to Red),
        )
        AppRun.launch().use { app ->
            val sound = app.viewModel<SoundPollutionViewModel>()
            for ((amplitude, db, band) in bands) {
                MicrophoneShadow.give(amplitude)
                sound.runSoundPollution()
                // Waits for the data whose dB text equals the expected value for this amplitude,
                // e.g. 113 is 41.06 and shows as "41".
                val data = measured(sound) { it.soundDbValue == db }
                // Pauses again, so the next pass starts a fresh run with the next amplitude.
                sound.runSoundPollution()
                assertEquals(text(band.first) to band.second, data.soundStatus to data.soundColor)
            }
        }
    }

    @Test
    fun theAverageTakesEverySampleAcrossAPauseUntilRetry() {
        AppRun.launch().use { app ->
            val sound = app.viewModel<SoundPollutionViewModel>()
            MicrophoneShadow.give(317, 1000) // 50 and 60 dB
            sound.runSoundPollution()
            // The first two samples, 50 and 60, average to 55.
            assertEquals("55", measured(sound) { it.soundDbValue == "60" }.soundAvg)
            sound.runSoundPollution()
            MicrophoneShadow.give(3163) // 70 dB
            // Starts again right after the pause, while the old run is still winding down.
            sound.runSoundPollution()
            // Restarted at once: the paused run's loop is gone, only the new one measures.
            assertEquals(1, sound.viewModelScope.coroutineContext[Job]!!.children.count { it.isActive })
            // The average keeps the earlier 50 and 60 across the pause: (50 + 60 + 70) / 3 = 60.
            assertEquals("60", measured(sound) { it.soundDbValue == "70" }.soundAvg)
            sound.runSoundPollution()

            // Called while paused; afterwards the single 40 dB sample sets both the average and
            // the max.
            sound.clearCalculatedData()
            MicrophoneShadow.give(100) // 40 dB
            sound.runSoundPollution()
            assertEquals("40" to "40", measured(sound) { it.soundDbValue == "40" }.let { it.soundAvg to it.soundMax })
            sound.runSoundPollution()
        }
    }

    @Test
    @Config(shadows = [HeldMicrophone::class])
    fun aMicrophoneHeldElsewhereFailsTheStartAndTheRecorderIsLetGo() {
        AppRun.launch().use { app ->
            val sound = app.viewModel<SoundPollutionViewModel>()
            // prepare throws under this shadow, so the start must end in the failure state.
            sound.runSoundPollution()
            assertTrue(sound.soundPollutionFlow.value is SoundPollutionState.SoundPollutionFailure)
            // last is set inside prepare, so it is the recorder whose start failed, and it must
            // end up released.
            assertEquals(ShadowMediaRecorder.STATE_RELEASED, HeldMicrophone.last?.state)
        }
    }

    /** A microphone that another app holds: the recorder cannot be prepared. */
    @Implements(MediaRecorder::class)
    class HeldMicrophone : ShadowMediaRecorder() {
        /**
         * Stores the instance before throwing, so the test can read its state afterwards.
         */
        @Implementation
        override fun prepare() {
            last = this
            throw IOException("microphone held")
        }

        companion object {
            /**
             * A companion field, so all instances share it and its value outlives a test.
             */
            var last: HeldMicrophone? = null
        }
    }

    /**
     * Waits up to five seconds for a collected state whose data meets until, then reads the flow
     * again to return it. Any other state counts as having no data.
     */
    private fun measured(sound: SoundPollutionViewModel, until: (SoundPollutionData) -> Boolean): SoundPollutionData {
        fun data() = (sound.soundPollutionFlow.value as? SoundPollutionState.SoundPollutionCollectedState)?.data
        compose.waitUntil(5_000) { data()?.let(until) == true }
        return data()!!
    }
}
