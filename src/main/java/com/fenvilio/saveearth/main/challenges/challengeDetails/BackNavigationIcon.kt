package com.fenvilio.saveearth.main.challenges.challengeDetails

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Back arrow of the top bar; tells the back handler whether this screen was opened from
 * onboarding.
 */
@Composable
internal fun topBarNavigation(onBackPressed: (Boolean) -> Unit, displayModel: ChallengeDisplayModel) {
  IconButton(onClick = BackButtonOnClick(onBackPressed, displayModel)) {
    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back", tint = Color.White)
  }
}
