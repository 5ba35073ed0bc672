package com.fenvilio.epi.data.air_quality

import com.google.gson.annotations.SerializedName

/**
 * county may be absent.
 */
data class CityComponents(
    @SerializedName("country")
    val country: String,
    val county: String?,
    val city: String
)
