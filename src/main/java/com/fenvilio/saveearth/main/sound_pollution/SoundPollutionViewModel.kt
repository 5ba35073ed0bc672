/*
 * A view model that turns microphone sampling on and off and publishes what it measures through a
 * state flow for the screen. Each call to runSoundPollution toggles the run. Starting launches a
 * loop on the IO dispatcher that reads a decibel value about every 200 ms and updates the running
 * maximum, mean and measured time. Stopping cancels that loop, stops the meter and publishes the
 * totals. The counters are shared by the loop and clearCalculatedData and are kept across pauses
 * until cleared.
 */
package com.fenvilio.saveearth.main.sound_pollution

import android.content.res.Resources

import androidx.compose.ui.graphics.Color
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.fenvilio.saveearth.R
import com.fenvilio.saveearth.ui.theme.DarkYellow
import com.fenvilio.saveearth.ui.theme.Green
import com.fenvilio.saveearth.ui.theme.Red
import com.fenvilio.saveearth.ui.theme.Yellow

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class SoundPollutionViewModel @Inject constructor(private val soundMeter: SoundMeter, private val resources: Resources) :ViewModel(){
    /**
     * The screen starts on a collected state with default data rather than on a failure.
     */
    private val _soundPollutionFlow: MutableStateFlow<SoundPollutionState> =
        MutableStateFlow(SoundPollutionState.SoundPollutionCollectedState(SoundPollutionData()))
    val soundPollutionFlow: StateFlow<SoundPollutionState> = _soundPollutionFlow
    /**
     * Decides whether the next runSoundPollution call starts or stops; it becomes true only after
     * the meter has started.
     */
    private var isRunning = false
    private var maxSound = 0
    private var avgSound = 0
    private var sumSound = 0 // sum of every sample since the last clear
    private var countSound = 0 // number of samples in sumSound
    /**
     * Milliseconds added only for intervals that end in a positive reading.
     */
    private var timeSound = 0L
    private var measuring: Job? = null // the loop of the current run

    fun runSoundPollution(){
        if (!isRunning) {
            // If start returns false, the else branch publishes a failure instead of launching the
            // loop.
            if(soundMeter.start()) {
                isRunning = true
                measuring = viewModelScope.launch(Dispatchers.IO) {
                    // Leaves at once if the run was stopped before the coroutine began.
                    if (!isRunning) return@launch
                    var intervalStart = System.currentTimeMillis()
                    delay(200)
                    while (true) {
                        val soundDb = soundMeter.amplitudeInDb
                        // Readings of 0 or below change nothing: no maximum, mean, time or state
                        // update.
                        if (soundDb > 0) {
                            if (soundDb > maxSound) {
                                //when sound value in db get bigger..
                                maxSound = soundDb
                            }
                            // The running mean of every sample since the last clear, across
                            // pauses: samples 50, 60, 70 give averages 50, 55, 60.
                            sumSound += soundDb
                            // Integer division truncates the mean: samples 50 and 61 give 55, not
                            // 55.5.
                            countSound++
                            avgSound = sumSound / countSound
                            // Covers the 200 ms delay plus the read, counted from the previous intervalStart.
                            timeSound += System.currentTimeMillis() - intervalStart //add new amount of time;
                            // Every positive reading replaces the flow value, with false and the
                            // pause icon shown while running.
                            _soundPollutionFlow.value =
                                    SoundPollutionState.SoundPollutionCollectedState(
                                        SoundPollutionData(
                                            getStatus(soundDb),
                                            soundDb.toString(),
                                            maxSound.toString(),
                                            avgSound.toString(),
                                            getTime(),
                                            getColor(soundDb),
                                            false,
                                            R.drawable.ic_pause
                                        )
                                    )
                        }
                        // This check ends the loop after the current reading when the run has been
                        // stopped, alongside the cancel.
                        if (!isRunning) return@launch
                        intervalStart = System.currentTimeMillis() //take the time before the next delay
                        delay(200) //then delay
                    }
                }
            }
            else{
                // Leaving the flag false lets the next call try to start the meter again.
                isRunning = false
                _soundPollutionFlow.value = SoundPollutionState.SoundPollutionFailure(resources.getString(R.string.busy_recorder))
            }
        }
        else{
            // Stopping keeps the totals but publishes no current reading, and shows retry with the
            // play icon.
            isRunning = false
            measuring?.cancel()
            soundMeter.stop()
            _soundPollutionFlow.value = SoundPollutionState.SoundPollutionCollectedState(
                SoundPollutionData(
                    soundMax = maxSound.toString(),
                    soundAvg = avgSound.toString(),
                    time = getTime(),
                    isRetryVisible = true,
                    runIcon = R.drawable.ic_play_arrow
                )
            )
        }
    }

    /**
     * Does not stop a running loop, so the next positive reading counts from zero totals.
     */
    fun clearCalculatedData(){
        maxSound = 0
        avgSound = 0
        sumSound = 0
        countSound = 0
        timeSound = 0
        _soundPollutionFlow.value = SoundPollutionState.SoundPollutionCollectedState(SoundPollutionData())
    }

    /**
     * Minutes only show past one minute: 75500 ms gives "01:15:500" and 59000 ms gives "59:000".
     * Formatted in UTC, so the duration does not take the device time zone's offset.
     */
    private fun getTime(): String =
        SimpleDateFormat(
            if (timeSound > 60000) {
                "mm:ss:SSS"
            } else "ss:SSS",
            Locale.getDefault()
        ).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date(timeSound))

    /**
     * The recorder is stopped when the screen's view model goes, so the microphone is not left
     * recording.
     */
    override fun onCleared() {
        if (isRunning) soundMeter.stop()
    }

    /**
     * Thresholds are inclusive: 40 is good, 41 to 60 moderate, 61 to 85 loud, and above 85
     * harmful, so 72 reads as loud.
     */
    private fun getStatus(soundDb: Int): String {
        return if (soundDb <= 40) {
            resources.getString(R.string.sound_good)
        } else if (soundDb <= 60) {
            resources.getString(R.string.sound_moderate)
        } else if (soundDb <= 85) {
            resources.getString(R.string.sound_loud)
        } else {
            resources.getString(R.string.sound_harm)
        }
    }

    /**
     * Uses the same bands as getStatus, so 72 gives DarkYellow to match the loud text.
     */
    private fun getColor(soundDb: Int): Color {
        return if (soundDb <= 40) {
            Green
        } else if (soundDb <= 60) {
            Yellow
        } else if (soundDb <= 85) {
            DarkYellow
        } else {
            Red
        }
    }
}
