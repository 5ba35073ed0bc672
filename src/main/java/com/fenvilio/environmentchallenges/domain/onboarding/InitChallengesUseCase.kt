/*
 * Loads challenges from assets through the repository and moves that work onto the IO dispatcher,
 * so callers on the main thread are not blocked while it runs.
 */
package com.fenvilio.environmentchallenges.domain.onboarding

import com.fenvilio.environmentchallenges.domain.ChallengesRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class InitChallengesUseCase @Inject constructor(private val challengesRepository: ChallengesRepository) {
	
	suspend fun execute() {
		withContext(Dispatchers.IO) {
			challengesRepository.loadAssetsChallenges()
		}
	}
}
