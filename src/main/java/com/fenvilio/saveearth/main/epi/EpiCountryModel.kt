/*
 * Pairs a country's display name with its ISO code string.
 */
package com.fenvilio.saveearth.main.epi

data class EpiCountryModel(
    val countryName: String,
    val countryIso : String
)
