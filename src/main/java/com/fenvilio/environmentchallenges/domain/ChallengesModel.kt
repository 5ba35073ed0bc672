/*
 * Groups a list of challenges under one level number.
 */
package com.fenvilio.environmentchallenges.domain

data class ChallengesModel(val level: Int, val challenges: List<ChallengeModel>)
