/*
 * Holds an optional city and country; either may be null.
 */
package com.fenvilio.epi.domain.models

data class LocationData(
    val city: String?,
    val country: String?
)
