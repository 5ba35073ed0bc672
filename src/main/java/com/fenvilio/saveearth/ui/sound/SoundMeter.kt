package com.fenvilio.saveearth.ui.sound

import android.media.MediaRecorder
import kotlin.math.log10

/**
 * get the db readings of the mic
 */
class SoundMeter(private val filePath: String) {
    private var mRecorder: MediaRecorder? = null

    /**
     * Calling this while already recording keeps the existing recorder and reports success; false
     * comes only from the recorder's start().
     */
    fun start(): Boolean {
        if (mRecorder == null) {
            mRecorder = MediaRecorder().apply {
                setAudioSource(MediaRecorder.AudioSource.MIC)
                setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP)
                setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB)
                setOutputFile(filePath)
                prepare()
                try {
                    start()
                } catch (e: Exception) {
                    release()
                    return false
                }
            }
        }
        return true
    }

    fun stop() {
        try {
            mRecorder?.stop()
        } catch (e: RuntimeException) {
            // Stopped before any audio was captured: nothing was recorded, the recorder is released.
        }
        mRecorder?.release()
        mRecorder = null
    }

    /**
     * @return db reading, -1 if not recording or the reading failed
     */
    fun getAmplitudeInDb(): Int {
        val recorder = mRecorder ?: return -1
        var db = -1
        try {
            // maxAmplitude is the peak since the previous call, so each reading covers one polling
            // interval. For example, 1000 gives 20 × 3 = 60. A zero peak gives a negative result.
            db = (20 * log10(recorder.maxAmplitude.toDouble())).toInt()
        } catch (e: Exception) {
        }
        return db
    }

}
