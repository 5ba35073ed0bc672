/*
 * Holds one country's display name together with its ISO code string.
 */
package com.fenvilio.saveearth.data.models

data class CountryData(
    val name: String,
    val iso: String
)
