/*
 * Pairs a country name with a list of country name and ISO entries.
 */
package com.fenvilio.saveearth.data.models

data class CountriesData(
    val actualCountry: String,
    val countries: List<CountryData>
)
