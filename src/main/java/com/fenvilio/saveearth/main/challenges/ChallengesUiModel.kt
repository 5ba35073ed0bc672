/*
 * Screen state for the challenges list; the title and the card list start empty until data loads.
 */
package com.fenvilio.saveearth.main.challenges

data class ChallengesUiModel(
    val toolbarTitle : String = "",
    val challenges: List<ChallengeCard> = emptyList()
)
