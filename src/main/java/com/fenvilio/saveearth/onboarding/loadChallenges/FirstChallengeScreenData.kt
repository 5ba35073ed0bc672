/*
 * First-challenge screen state; defaults give an empty list, no selection and continue disabled.
 */
package com.fenvilio.saveearth.onboarding.loadChallenges

data class FirstChallengeScreenData(
    val listChallenges: List<FirstChallenge> = listOf(),
    val selectedId: String = "",
    val canContinue: Boolean = false
)
