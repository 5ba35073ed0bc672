/*
 * Holds one shared composable lambda that draws a filled back-arrow icon with "Back" as its
 * content description, for use in the toolbar.
 */
package com.fenvilio.saveearth.main.challenges

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

@Suppress("ClassName")
internal object ComposableSingletonsChallengesScreenKt {
  // Navigation icon shown in the challenges screen toolbar
  internal val `lambda-1`: @Composable () -> Unit = {
      Icon(Icons.Filled.ArrowBack, "Back")
  }
}
