/*
 * Shared Compose color constants, each written as a 32-bit ARGB literal whose top byte is alpha.
 */
package com.fenvilio.saveearth.ui.theme

import androidx.compose.ui.graphics.Color

val PinkAccent = Color(0xFFFF4081)
/**
 * Same hue as PinkAccent but with a lower alpha byte, so it draws partly see-through.
 */
val PinkLight = Color(0xC3FF4081)
val LightBackground = Color(0xFFFFFFFF)
val LightTextColor = Color(0xFFFFFFFF)
val DarkTextColor = Color(0xFFFffFFF)
val DarkBackground = Color(0xF2000000)
val Green = Color(0xFF56C02B)
val TransparentBlack = Color(0x99000000)
val Grey = Color(0xFF7E7C7C)
val Red = Color(0xFFCC0033)
val Yellow = Color(0xFFFEDE33)
val DarkYellow = Color(0xFFFCC30B)
val LiteBlue = Color(0xFF00689D)
val Brown = Color(0xFFBF8B2E)
val LightGrey = Color(0xFFF5F1F1)
