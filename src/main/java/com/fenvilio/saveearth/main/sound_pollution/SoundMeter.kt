/*
 * Records the microphone into filePath as narrowband AMR audio in a 3GP container and turns the
 * recorder's peak amplitude into a decibel figure. start() creates and starts one recorder,
 * amplitudeInDb reads from it, and stop() releases it so that a later start() builds a fresh one.
 */
package com.fenvilio.saveearth.main.sound_pollution

import android.content.Context
import android.media.MediaRecorder
import android.os.Build

class SoundMeter(private val filePath: String, private val context: Context) {
    private var mRecorder: MediaRecorder? = null

    fun start(): Boolean {
        if (mRecorder == null) {
            // The constructor that takes a context exists only from Android 12 (API 31), so older
            // versions use the no-argument one.
            val recorder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) MediaRecorder(context) else MediaRecorder()
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC)
            recorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP)
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB)
            recorder.setOutputFile(filePath)
            try {
                recorder.prepare()
                recorder.start()
            } catch (e: Exception) {
                // A busy microphone or an unwritable file: the recorder is let go and start fails.
                recorder.release()
                return false
            }
            // Only keep the recorder once it has actually started
            mRecorder = recorder
        }
        return true
    }

    fun stop() {
        mRecorder?.stop()
        mRecorder?.release()
        mRecorder = null
    }

    /**
     * Computes 20·log10 of the peak amplitude since the previous read: 1000 gives 60, and the
     * 16-bit maximum 32767 gives 90. Returns -1 when not recording or when the read throws.
     */
    val amplitudeInDb: Int
        get() {
            try {
                return if (mRecorder != null)
                    (20 * Math.log10(mRecorder?.maxAmplitude!!.toDouble())).toInt()
                else
                    -1
            } catch (e: Exception) {
            }
            return -1
        }
}
