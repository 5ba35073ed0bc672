/*
 * Gson model for the geocoding reply; the repository reads only its first result.
 */
package com.fenvilio.epi.data.air_quality

import com.google.gson.annotations.SerializedName

data class CityResponse(
    @SerializedName("results")
    val results: List<CityResult>
)
