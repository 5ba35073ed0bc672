/*
 * Level progress plus CO2 and po impact values, with separate personal and together figures.
 */
package com.fenvilio.environmentchallenges.domain

data class ImpactData(val level: Int, val points: Int, val pointsToNextLevel: Int,
                      val nextLevel: Int, val co2Impact: Double, val poImpact: Double,
                      val togetherCo2Impact: Double, val togetherPoImpact: Double)
