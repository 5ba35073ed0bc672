/*
 * Builds the nine text styles of EnvChallengeTypography for light or dark mode, all in the Roboto
 * family. A mode-dependent palette supplies the text colors of the plain card and screen styles.
 * The Colored variants are white in both modes, and the info style leaves its color unset.
 */
package com.fenvilio.saveearth.ui.theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * EnvTheme calls this with its darkTheme flag, so the styles follow the system theme unless the
 * caller overrides it; e.g. isDarkMode = true gives a white 21 sp card title, false a black one.
 */
fun provideEnvTypography(
    isDarkMode: Boolean
): EnvChallengeTypography {
    // The screen title, subtitle and description styles below also read cardTitleColor from this
    // palette, so they render white in dark mode and black in light mode.
    val colorsHelper = if(isDarkMode)
        EnvChallengeColors(
            cardTitleColor = Color.White,
            cardDescriptionColor = Color.LightGray,
            screenTitleColor = Color.White,
            screenDescriptionColor = Color.White
        )
    else
        EnvChallengeColors(
            cardTitleColor = Color.Black,
            cardDescriptionColor = Color.Gray,
            screenTitleColor = Color.Black,
            screenDescriptionColor = Color.Black

        )
    // Sizes run from 16 sp (screen info) to 26 sp (screen title); screenInfoStyle sets no color,
    // so its text takes the color supplied where it is drawn.
    return EnvChallengeTypography(
        cardTitleStyle = TextStyle(
            color = colorsHelper.cardTitleColor,
            fontSize = 21.sp,
            fontWeight = FontWeight.W500,
            fontFamily = fontRoboto
        ),
        cardDescriptionStyle = TextStyle(
            color = colorsHelper.cardDescriptionColor,
            fontSize = 18.sp,
            fontWeight = FontWeight.W400,
            fontFamily = fontRoboto
        ),
        cardColoredTitleStyle = TextStyle(
            color = Color.White,
            fontSize = 21.sp,
            fontWeight = FontWeight.W500,
            fontFamily = fontRoboto
        ),
        cardColoredDescriptionStyle = TextStyle(
            color = Color.White,
            fontSize = 18.sp,
            fontWeight = FontWeight.W400,
            fontFamily = fontRoboto
        ),

        screenTitleStyle = TextStyle(
            color = colorsHelper.cardTitleColor,
            fontSize = 26.sp,
            fontWeight = FontWeight.W400,
            fontFamily = fontRoboto
        ),

        screenSubTitleStyle = TextStyle(
            color = colorsHelper.cardTitleColor,
            fontSize = 24.sp,
            fontWeight = FontWeight.W400,
            fontFamily = fontRoboto
        ),
        screenDescriptionStyle = TextStyle(
            color = colorsHelper.cardTitleColor,
            fontSize = 18.sp,
            fontWeight = FontWeight.W400,
            fontFamily = fontRoboto
        ),
        screenInfoStyle = TextStyle(
            fontSize = 16.sp,
            fontWeight = FontWeight.W400,
            fontFamily = fontRoboto
        ),
        screenInfoColoredStyle = TextStyle(
            color = Color.White,
            fontSize = 18.sp,
            fontWeight = FontWeight.W400,
            fontFamily = fontRoboto
        )
    )
}
