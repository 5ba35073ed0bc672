package com.fenvilio.saveearth.main.challenges.challengeDetails

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

/**
 * Draws the challengeStateImage of the model given at construction.
 */
private class DisplayChallengeDetailsStateIcon(private val displayModel: ChallengeDisplayModel) : @Composable () -> Unit {
    @Composable
    override fun invoke() { Icon(displayModel.challengeStateImage, contentDescription = "") }
}
