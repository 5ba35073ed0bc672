/*
 * Sealed hierarchy of UI card models: a `when` over Card can cover every subtype without an else
 * branch, and code outside this module cannot add new subtypes.
 */
package com.fenvilio.saveearth.ui.uimodels

import com.fenvilio.saveearth.ui.home.CardType

sealed class Card(){

    data class ScoreCard(
        val title : String?,
        val myImpact : String?,
        val points: Int?,
        val together: String
    ): Card()

    data class ChallengeCard(
        val id: Int,
        val title : String?,
        val description : String?,
        val image : String?,
        val category: Int?,
        val level: String?,
        val points: Int?,
        val doneCount: Int,
        val steps: Int
    ): Card()

    data class EnvironmentCard(
        val cardType: CardType,
        val title : String?,
        val description : String?,
        val image : String?
    ):Card()

    /**
     * Singleton with no fields, so one shared instance stands for every empty challenge slot and
     * matches by identity.
     */
    object EmptyChallengeCard : Card()


}
