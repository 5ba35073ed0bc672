/*
 * Chooses a light or a dark local color set from one boolean flag.
 */
package com.fenvilio.saveearth.ui.theme

import androidx.compose.ui.graphics.Color

/**
 * Dark mode gives white text on dark gray; otherwise black text on white with gray step circles.
 */
fun provideEnvColors(isDarkMode: Boolean): EnvChallengeLocalColors{
    return if (isDarkMode)
        // The translucent background keeps the base background's hue at 0.6 alpha, for example
        // DarkGray at 60% opacity.
        EnvChallengeLocalColors(
            textColor = Color.White,
            backgroundColor = Color.DarkGray,
            transparentBackground = Color.DarkGray.copy(alpha = 0.6f),
            stepCircleColor = Color.White,
        )
    else
        EnvChallengeLocalColors(
            textColor = Color.Black,
            backgroundColor = Color.White,
            transparentBackground = Color.White.copy(alpha = 0.6f),
            stepCircleColor = Color.Gray
        )
}
