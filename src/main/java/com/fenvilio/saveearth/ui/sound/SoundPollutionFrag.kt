/*
 * Runs the sound meter screen. It inflates the data-bound layout, shows the view model's messages
 * as toasts, and creates a SoundMeter that records into the external cache directory. A tap on the
 * play button first checks the audio permission. Once it is granted, directly or through the
 * permission callback, the meter goes to the view model's start/stop toggle, which onStop also
 * uses to end a running measurement.
 */
package com.fenvilio.saveearth.ui.sound

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.fenvilio.saveearth.R
import com.fenvilio.saveearth.databinding.FragSoundPollutionBinding
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SoundPollutionFrag : Hilt_SoundPollutionFrag() {

    /**
     * Assigned in onCreateView, so the click handler, permission callback and onStop all depend on
     * the view having been created first.
     */
    private lateinit var soundMeter: SoundMeter
    private val viewModel: SoundPollutionViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        //Get bindings
        val bind = DataBindingUtil.inflate<FragSoundPollutionBinding>(
            inflater, R.layout.frag_sound_pollution, container, false
        )
        // The layout reads the view model's observable fields, so live readings reach the screen
        // without further code here.
        bind.viewModel = viewModel

        //Observe response
        viewModel.messageResponse.observe(viewLifecycleOwner) { msg ->
            Toast.makeText(context, msg, Toast.LENGTH_LONG).show()
        }

        //Sound meter recording into the cache dir
        soundMeter =
            SoundMeter("${requireContext().externalCacheDir}/soundPollution.3gp")

        //Firebase analytics
        with(FirebaseAnalytics.getInstance(requireContext())) {
            logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, Bundle().apply {
                putString(FirebaseAnalytics.Param.ITEM_ID, "SoundPollutionActivity")
                putString(FirebaseAnalytics.Param.ITEM_NAME, "SoundPollutionActivity")
            })
        }

        manageAudio(bind.floatingPlayButton)
        return bind.root
    }

    /**
     * manage audio button
     */
    private fun manageAudio(playButton: FloatingActionButton) {
        playButton.setOnClickListener {
            // Request code 48 must match the check in onRequestPermissionsResult, or a grant would
            // never start the meter.
            if (ContextCompat.checkSelfPermission(
                    requireContext(), Manifest.permission.RECORD_AUDIO
                ) != PackageManager.PERMISSION_GRANTED
            ) requestPermissions(
                arrayOf(
                    Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE
                ), 48
            )
            else {
                viewModel.mangePlayButton(soundMeter)
            }
        }
    }

    /**
     * after requesting audio permission, results here
     */
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        if (requestCode == 48) {
            // Only grantResults[0] is checked; it corresponds to RECORD_AUDIO, the first
            // permission requested.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                viewModel.mangePlayButton(soundMeter)
            } else Toast.makeText(
                context, getString(R.string.permission_audio_needed), Toast.LENGTH_LONG
            ).show()
        }
    }

    /**
     * if the user change activity while audio is running
     */
    override fun onStop() {
        super.onStop()
        // mangePlayButton toggles, so it is called only while running, which stops the recorder;
        // an idle call would start recording instead.
        if (viewModel.running.get()) viewModel.mangePlayButton(soundMeter)
    }

}
