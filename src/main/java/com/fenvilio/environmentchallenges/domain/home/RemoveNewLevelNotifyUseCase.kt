/*
 * Delegates to the repository to clear the new-level notification, without switching dispatcher,
 * so it runs in the caller's coroutine context.
 */
package com.fenvilio.environmentchallenges.domain.home

import com.fenvilio.environmentchallenges.domain.ChallengesRepository
import javax.inject.Inject

class RemoveNewLevelNotifyUseCase @Inject constructor(
    private val challengesRepository: ChallengesRepository,
) {
    suspend fun execute() {
        return challengesRepository.removeNewLevelNotify()
    }
}
