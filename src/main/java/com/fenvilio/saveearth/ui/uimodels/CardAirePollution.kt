/*
 * Holds air-quality card values; aqi and description are required, the rest nullable.
 */
package com.fenvilio.saveearth.ui.uimodels

data class CardAirePollution(
    val city: String?,
    val aqi: Float,
    val description: Int,
    val source: String?,
    val color: Int?
)
