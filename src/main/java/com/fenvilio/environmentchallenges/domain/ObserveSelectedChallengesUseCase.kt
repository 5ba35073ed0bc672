/*
 * Hands callers the repository's selected-challenges flow, typed with nullable elements.
 */
package com.fenvilio.environmentchallenges.domain

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow

class ObserveSelectedChallengesUseCase @Inject constructor(
    private val challengesRepository: ChallengesRepository) {

    suspend fun execute(): Flow<List<ChallengeModel?>> {
        // Only creating the flow runs on IO; collecting it happens in the caller's context.
        return withContext(Dispatchers.IO) {
            challengesRepository.getSelectedChallenges()
        }
    }

}
