/*
 * Holds an air-quality index value and its source, either of which may be absent.
 */
package com.fenvilio.saveearth.data.models

data class AirQuality(
    val aqi: Float?,
    val source: String?
)
