/*
 * Air-quality index value with its optional source, city and country.
 */
package com.fenvilio.epi.domain.models

data class AirQualityEntity(
    val aqi: Float,
    val source: String?,
    val city: String?,
    val country: String?
)
