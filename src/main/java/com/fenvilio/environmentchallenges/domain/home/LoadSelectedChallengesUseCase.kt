/*
 * Merges the repository's selected-challenges, impact and new-level flows into one ChallengesData
 * flow.
 */
package com.fenvilio.environmentchallenges.domain.home

import com.fenvilio.environmentchallenges.domain.ChallengesRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

class LoadSelectedChallengesUseCase @Inject constructor(
    private val challengesRepository: ChallengesRepository,
) {

    fun execute(): Flow<ChallengesData> {
        // combine waits until each of the three sources has emitted once. After that, it emits a
        // new ChallengesData whenever any source emits, using the latest values of the other two.
        return combine(
            challengesRepository.getSelectedChallenges(),
            challengesRepository.loadImpactData(),
            challengesRepository.notifyNewLevel()
        ) { challenges, impact, notifyNewLevel ->
            ChallengesData(
                impactData = impact,
                selectedChallenges = challenges,
                notifyNewLevel = notifyNewLevel
            )
        }
    }
}
