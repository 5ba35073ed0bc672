/*
 * Reports whether challenges are already stored, as a plain blocking call on the caller's thread.
 */
package com.fenvilio.environmentchallenges.domain.onboarding

import com.fenvilio.environmentchallenges.domain.ChallengesRepository
import javax.inject.Inject

class LoadLaunchStateUseCase @Inject constructor(private val challengesRepository: ChallengesRepository) {
	
	fun execute(): Boolean = challengesRepository.areChallengesStored()
}
