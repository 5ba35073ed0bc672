package com.fenvilio.saveearth.main.challenges.challengeDetails

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

/**
 * Draws the challengeStateImage of the given model.
 */
@Composable
internal fun fabContent(displayModel: ChallengeDisplayModel) { Icon(displayModel.challengeStateImage, contentDescription = "") }
