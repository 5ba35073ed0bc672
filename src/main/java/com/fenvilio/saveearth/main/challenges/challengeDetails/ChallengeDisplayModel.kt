/*
 * Immutable bundle of a challenge's display values, with points, level and impacts kept as
 * ready-to-show strings and colour and state image as Compose types.
 */
package com.fenvilio.saveearth.main.challenges.challengeDetails

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Only image and isSelected have defaults, so callers must pass every other field.
 */
data class ChallengeDisplayModel(
    val id: Int,
    val color: Color,
    val title: String,
    val description: String,
    val steps: Int,
    val stepsTitle: String,
    val level: String,
    val points: String,
    val category: String,
    val icon: Int,
    val image: String? = null,
    val impactCo2: String,
    val impactWaste: String,
    val dialogTitle: String,
    val dialogMessage: String,
    val dialogIcon: Int,
    val doneCount: Int,
    val challengeStateImage: ImageVector,
    val fromOnboarding:Boolean,
    val isSelected: Boolean = false
)
