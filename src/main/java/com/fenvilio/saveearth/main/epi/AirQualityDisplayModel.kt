/*
 * Holds the finished values an air quality screen shows: text strings plus Android drawable,
 * string and color resource IDs.
 */
package com.fenvilio.saveearth.main.epi

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class AirQualityDisplayModel(
    val airQualityResult: String,
    @DrawableRes val airQualityResultState: Int,
    val airQualityCity: String,
    @StringRes val airQualityDescription: Int,
    val airQualitySource: String,
    @ColorRes val airQualityColor: Int
)
