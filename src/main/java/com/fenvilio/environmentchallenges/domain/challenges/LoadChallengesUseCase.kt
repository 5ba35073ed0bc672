/*
 * Passes the repository's level-based challenges flow straight through; execute is suspend but
 * does no work of its own before returning the flow.
 */
package com.fenvilio.environmentchallenges.domain.challenges

import com.fenvilio.environmentchallenges.domain.ChallengesModel
import com.fenvilio.environmentchallenges.domain.ChallengesRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class LoadChallengesUseCase @Inject constructor(
    private val challengesRepository: ChallengesRepository,
) {
    suspend fun execute(): Flow<ChallengesModel> {
        return challengesRepository.loadChallengesByLevel()
    }
}
