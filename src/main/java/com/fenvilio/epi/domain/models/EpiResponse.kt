/*
 * Pairs a country string with an EpiDataModel as one data class value.
 */
package com.fenvilio.epi.domain.models

data class EpiResponse(
    val country: String,
    val epiDataModel: EpiDataModel
)
