/*
 * Returns the repository's first challenges unchanged, running in the caller's coroutine context,
 * because no dispatcher is switched here.
 */
package com.fenvilio.environmentchallenges.domain.onboarding

import com.fenvilio.environmentchallenges.domain.ChallengeModel
import com.fenvilio.environmentchallenges.domain.ChallengesRepository
import javax.inject.Inject

class FirstChallengesUseCase @Inject constructor(private val challengesRepository: ChallengesRepository) {

	suspend fun execute(): List<ChallengeModel> = challengesRepository.getFirstChallenges()
}
