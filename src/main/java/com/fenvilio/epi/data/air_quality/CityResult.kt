/*
 * Gson model holding one geocoding result's address components: country, county and city.
 */
package com.fenvilio.epi.data.air_quality

import com.google.gson.annotations.SerializedName

data class CityResult(
    @SerializedName("components")
    val components: CityComponents
)
