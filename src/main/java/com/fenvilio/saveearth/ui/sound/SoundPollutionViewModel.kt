package com.fenvilio.saveearth.ui.sound

import android.content.res.Resources
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.fenvilio.saveearth.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * to manage all audio functions
 */
@HiltViewModel
class SoundPollutionViewModel @Inject constructor(val resources: Resources) : ViewModel() {

    val messageResponse = MutableLiveData<String>()

    //binding views
    val running = ObservableBoolean(false)
    val resetVisible = ObservableBoolean(false) // reset the views to 0
    val soundDb = ObservableField("0")
    val soundDbMax = ObservableField("0") //max db
    val soundDbAvg = ObservableInt(0)
    val soundTime = ObservableField("0")
    val soundStatu = ObservableField("") // good, moderate
    /**
     * Holds a color resource id, not a resolved color value.
     */
    val color = ObservableInt(R.color.green)

    //max and avg db
    var avg: Float = 0f
    /**
     * max and time survive a stop; only resetSoundDB clears them.
     */
    var max: Int = 0
    var countAvg = 1

    // counting time
    var time = 0L

    // the polling loop of the current run
    private var loop: Job? = null

    /**
     * Toggle: the first call starts recording and polling, the next stops and resets the average
     * only.
     */
    fun mangePlayButton(soundMeter: SoundMeter) {
        if (!running.get()) {//not running
            // Set before starting so the loop sees it. It is rolled back below if the recorder
            // refuses.
            running.set(true)
            resetVisible.set(false)
            if (soundMeter.start()) {    //start running
                // Polls on a background thread until running turns false, then the loop ends. A
                // stopped run still waiting for its next reading is cancelled, so one loop counts.
                loop?.cancel()
                loop = CoroutineScope(Dispatchers.IO).launch {
                    if (running.get()) {
                        var before = System.currentTimeMillis()
                        delay(200)
                        do {
                            val db = soundMeter.getAmplitudeInDb()//Decibel reading every 200ms
                            // Silent or failed readings (zero or below) are left out of max and
                            // average.
                            if (db > 0) {
                                if (db > max) { //if max db is higher than the current max
                                    max = db
                                    soundDbMax.set(max.toString())
                                }
                                if (avg != 0f) { // have avg
                                    // Running mean. For example, avg 50 over countAvg 1 with a new
                                    // 60 gives (50 + 60) / 2 = 55, and countAvg becomes 2.
                                    avg = ((avg * countAvg) + db) / (countAvg + 1)
                                    soundDbAvg.set(avg.toInt())
                                    countAvg++
                                } else {
                                    avg = db.toFloat()
                                    soundDbAvg.set(db)
                                }
                                soundDb.set(db.toString())
                                color.set(getColor(db))
                                soundStatu.set(getStatu(db))
                            }
                            // Adds elapsed wall time per iteration. It keeps accumulating across
                            // stop and start until resetSoundDB.
                            time += System.currentTimeMillis() - before
                            // setting the current timer, in UTC so the duration takes no time
                            // zone offset
                            val dateForm =
                                SimpleDateFormat(
                                    if (time >= 3600000) "HH:mm:ss:SSS" else if (time > 60000) "mm:ss:SSS" else "ss:SSS",
                                    Locale.getDefault()
                                ).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date(time))

                            soundTime.set(dateForm)
                            // stop once the recording was paused
                            if (!running.get()) break
                            before = System.currentTimeMillis()
                            delay(200)
                        } while (true)
                    }
                    // After stopping, the main reading shows the session average instead of the
                    // last sample.
                    soundDb.set(soundDbAvg.get().toString())
                    color.set(getColor(soundDbAvg.get()))
                    soundStatu.set(getStatu(soundDbAvg.get()))
                }
            } else {
                running.set(false)
                messageResponse.postValue(resources.getString(R.string.busy_recorder))
            }
        } else {
            running.set(false)
            soundMeter.stop()
            avg = 0f
            countAvg = 1
            resetVisible.set(true)
        }
    }

    /**
     * @param soundDb the current value
     * @return the state of db
     */
    private fun getStatu(soundDb: Int): String = when {
        // Thresholds 40, 60 and 85 match getColor; change both together.
        soundDb <= 40 -> resources.getString(R.string.sound_good)
        soundDb <= 60 -> resources.getString(R.string.sound_moderate)
        soundDb <= 85 -> resources.getString(R.string.sound_loud)
        else -> resources.getString(R.string.sound_harm)
    }

    /**
     * Full reset, including max and elapsed time, which a stop keeps.
     */
    fun resetSoundDB() {
        soundDb.set("0")
        soundDbAvg.set(0)
        soundDbMax.set("0")
        soundStatu.set("")
        color.set(R.color.green)
        time = 0L
        avg = 0f
        max = 0
        countAvg = 1
        soundTime.set("0")
        resetVisible.set(false)
    }

    private fun getColor(soundDb: Int): Int = when {
        soundDb <= 40 -> R.color.green
        soundDb <= 60 -> R.color.yellow
        soundDb <= 85 -> R.color.orange
        else -> R.color.red
    }
}
