/*
 * Groups a country's data as lists of entries keyed by category.
 */
package com.fenvilio.saveearth.main.epi

data class EpiDisplayModel(
    val country : String,
    val epiData : Map<EpiDataType, List<EpiObject>>
)
