/*
 * Models the challenge details screen as loading, loaded with display data, or failed.
 */
package com.fenvilio.saveearth.main.challenges.challengeDetails

sealed class ChallengeDetailsState {
    object Loading: ChallengeDetailsState()
    data class Success(val data: ChallengeDisplayModel): ChallengeDetailsState()
    object Failure: ChallengeDetailsState()
}
