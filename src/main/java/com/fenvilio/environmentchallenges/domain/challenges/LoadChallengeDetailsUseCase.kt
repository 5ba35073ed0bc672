/*
 * Streams one challenge by id from the repository and drops null emissions, so collectors only
 * receive existing challenges.
 */
package com.fenvilio.environmentchallenges.domain.challenges

import com.fenvilio.environmentchallenges.domain.ChallengeModel
import com.fenvilio.environmentchallenges.domain.ChallengesRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull

class LoadChallengeDetailsUseCase @Inject constructor(
    private val challengesRepository: ChallengesRepository,
) {
    fun execute(id: Int): Flow<ChallengeModel> {
        // Null values are skipped without ending the flow, so a later non-null emission still
        // reaches the collector.
        return challengesRepository.loadChallengesById(id).filterNotNull()
    }
}
