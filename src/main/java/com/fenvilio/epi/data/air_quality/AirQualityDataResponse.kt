/*
 * Gson model for the feed's data block; the repository reads the aqi and only the first
 * attribution's name.
 */
package com.fenvilio.epi.data.air_quality

import com.google.gson.annotations.SerializedName

data class AirQualityDataResponse(
    @SerializedName("aqi")
    val aqi: Float,
    @SerializedName("attributions")
    val attributions: List<AirQualityAttributeResponse>
)
