/*
 * City and country names for a location, either of which may be null.
 */
package com.fenvilio.saveearth.data.models

data class LocationData(
    val city: String?,
    val country: String?
)
