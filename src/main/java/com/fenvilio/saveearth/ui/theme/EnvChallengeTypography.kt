/*
 * Collects the text styles for cards and screens, with plain and colored variants, in one value.
 */
package com.fenvilio.saveearth.ui.theme

import androidx.compose.ui.text.TextStyle

/**
 * Being a data class, copy can swap a single style and keep the rest.
 */
data class EnvChallengeTypography (
    val cardTitleStyle: TextStyle,
    val cardDescriptionStyle: TextStyle,
    val cardColoredTitleStyle: TextStyle,
    val cardColoredDescriptionStyle: TextStyle,
    val screenTitleStyle: TextStyle,
    val screenSubTitleStyle : TextStyle,
    val screenDescriptionStyle: TextStyle,
    val screenInfoStyle: TextStyle,
    val screenInfoColoredStyle: TextStyle,
)
