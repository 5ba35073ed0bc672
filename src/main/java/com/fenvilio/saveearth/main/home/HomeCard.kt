/*
 * Models the home screen's card kinds as a sealed hierarchy, so a when over HomeCard can cover
 * every variant without an else branch. Environment cards are tagged by CardType.
 */
package com.fenvilio.saveearth.main.home

import androidx.compose.ui.graphics.Color

sealed class HomeCard {
    data class ChallengeHomeCard(
        val id: Int,
        val title: String,
        val description: String,
        val icon: Int,
        val imageLink: String? = null,
        val backgroundColor: Color,
        val level: String = "",
        val points: String = "",
        val doneCount: Int = 0,
        val steps: Int =0
    ) : HomeCard()

    /**
     * Singleton variant that carries no data, so every use refers to the same instance.
     */
    object EmptyChallengeHomeCard : HomeCard()

    data class EnvironmentHomeCard(
        val cardType: CardType,
        val title: String,
        val description: String,
        val imageRes: Int,
    ) : HomeCard()

    data class ScoreHomeCard(
        val title: String,
        val levelReach: String,
        val myImpactCo2: String,
        val myImpactWast: String,
        val points: Int,
        val together: String
    ) : HomeCard()
}
