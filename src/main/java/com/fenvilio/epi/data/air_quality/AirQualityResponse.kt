/*
 * Gson wrapper for the air-quality feed's top-level reply, which nests everything under data.
 */
package com.fenvilio.epi.data.air_quality

import com.google.gson.annotations.SerializedName

data class AirQualityResponse(
    @SerializedName("data")
    val data: AirQualityDataResponse
)
