package com.fenvilio.saveearth.main.challenges.challengeDetails

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Top bar title: the challenge's category name in white.
 */
@Composable
internal fun topBarTitle(displayModel: ChallengeDisplayModel) {
  Text(text = displayModel.category, color = Color.White)
}
