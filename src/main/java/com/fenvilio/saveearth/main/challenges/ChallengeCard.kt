/*
 * Immutable display data for one challenge card; the image link and state image are optional and
 * default to null.
 */
package com.fenvilio.saveearth.main.challenges

import androidx.compose.ui.graphics.Color

data class ChallengeCard(
    val id : Int,
    val categoryIcon : Int,
    val imageLink : String?=null,
    val challengeColor : Color,
    val challengeTitle : String,
    val smallDescription : String,
    val isDone : Boolean,
    val challengeStateImage : Int?=null
)
