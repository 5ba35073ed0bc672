/*
 * Gson model for one attribution entry in the air-quality feed, holding its name and url.
 */
package com.fenvilio.epi.data.air_quality

import com.google.gson.annotations.SerializedName

data class AirQualityAttributeResponse(
    @SerializedName("url")
    val url: String,
    @SerializedName("name")
    val name: String
)
