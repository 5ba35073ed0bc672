/*
 * Holds the sound pollution screen's values as display-ready strings, plus color, retry visibility
 * and a run-icon drawable id.
 */
package com.fenvilio.saveearth.main.sound_pollution

import androidx.compose.ui.graphics.Color
import com.fenvilio.saveearth.R
import com.fenvilio.saveearth.ui.theme.Green

data class SoundPollutionData(
    val soundStatus: String = "",
    val soundDbValue: String = "0",
    val soundMax: String = "0",
    val soundAvg: String = "0",
    val time: String = "0",
    val soundColor: Color = Green,
    val isRetryVisible: Boolean = false,
    val runIcon: Int = R.drawable.ic_play_arrow,
)
