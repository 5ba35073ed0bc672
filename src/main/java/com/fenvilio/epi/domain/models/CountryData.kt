/*
 * A country's name paired with its ISO code.
 */
package com.fenvilio.epi.domain.models

data class CountryData(
    val name: String,
    val iso: String
)
