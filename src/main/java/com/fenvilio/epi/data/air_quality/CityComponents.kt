package com.fenvilio.epi.data.air_quality

import com.google.gson.annotations.SerializedName

/**
 * The field named results holds the JSON "country" value, and county may be absent.
 */
data class CityComponents(
    @SerializedName("country")
    val results: String,
    val county: String?,
    val city: String
)
