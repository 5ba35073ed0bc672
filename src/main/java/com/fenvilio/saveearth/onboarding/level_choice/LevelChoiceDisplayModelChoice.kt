/*
 * One level row: a string resource id used as its title, plus its background color.
 */
package com.fenvilio.saveearth.onboarding.level_choice

import androidx.compose.ui.graphics.Color

data class LevelChoiceDisplayModelChoice (val title: Int, val backgroundColor: Color)
