/*
 * Stores the chosen level through the repository, passing the integer on as given with no range
 * check.
 */
package com.fenvilio.environmentchallenges.domain.onboarding

import com.fenvilio.environmentchallenges.domain.ChallengesRepository
import javax.inject.Inject

class SaveLevelChoiceUseCase @Inject constructor(private val challengesRepository: ChallengesRepository) {
	
	suspend fun execute(level: Int) {
		challengesRepository.saveLevelChoice(level)
	}
}
