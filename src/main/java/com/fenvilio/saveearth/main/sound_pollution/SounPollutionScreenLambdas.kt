/*
 * Holds three reusable composable lambdas that draw white content: the sound pollution title text,
 * a back arrow icon and a refresh icon.
 */
package com.fenvilio.saveearth.main.sound_pollution

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.rounded.Refresh
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.fenvilio.saveearth.R

internal val soundPollutionTitle: @Composable (() -> Unit) = { Text(text = stringResource(id = R.string.main_card_sound_title), color = Color.White) }

internal val backArrowIcon: @Composable (() -> Unit) = { Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = "Back", tint = Color.White) }

/**
 * A null contentDescription marks this icon as decorative, so accessibility services announce
 * nothing for it.
 */
internal val refreshIcon: @Composable (() -> Unit) = { Icon(imageVector = Icons.Rounded.Refresh, contentDescription = null, tint = Color.White) }
