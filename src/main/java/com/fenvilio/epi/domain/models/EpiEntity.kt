/*
 * Current rank and score pair, both held as doubles.
 */
package com.fenvilio.epi.domain.models

data class EpiEntity(
    val rankCurrent: Double,
    val scoreCurrent: Double
)
