/*
 * Groups the title and description colors for cards and screens into one value.
 */
package com.fenvilio.saveearth.ui.theme

import androidx.compose.ui.graphics.Color

data class EnvChallengeColors(
    val cardTitleColor: Color,
    val cardDescriptionColor: Color,
    val screenTitleColor: Color,
    val screenDescriptionColor: Color
)
