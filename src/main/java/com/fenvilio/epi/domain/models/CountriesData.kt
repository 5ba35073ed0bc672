/*
 * Holds the current country string alongside a list of countries.
 */
package com.fenvilio.epi.domain.models

data class CountriesData(
    val actualCountry: String,
    val countries: List<CountryData>
)
