/*
 * Bundles the text, background, translucent background and step circle colors into one value.
 */
package com.fenvilio.saveearth.ui.theme

import androidx.compose.ui.graphics.Color

data class EnvChallengeLocalColors(
    val textColor : Color,
    val backgroundColor : Color,
    val transparentBackground : Color,
    val stepCircleColor : Color
)
