/*
 * Builds one Roboto font family from four bundled font resources so text styles can pick a weight.
 */
package com.fenvilio.saveearth.ui.theme

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight

import com.fenvilio.saveearth.R

/**
 * Compose picks the file whose weight matches the requested FontWeight; all four are upright,
 * normal-style faces.
 */
val fontRoboto = FontFamily(
    Font(R.font.roboto_medium, FontWeight.Medium,FontStyle.Normal),
    Font(R.font.roboto_regular, FontWeight.Normal,FontStyle.Normal),
    Font(R.font.roboto_light, FontWeight.Light,FontStyle.Normal),
    Font(R.font.roboto_bold, FontWeight.Bold,FontStyle.Normal),
)
