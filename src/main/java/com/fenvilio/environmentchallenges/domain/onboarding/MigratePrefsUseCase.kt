/*
 * Runs the repository's shared-preferences migration and suspends until it finishes; no dispatcher
 * is chosen here.
 */
package com.fenvilio.environmentchallenges.domain.onboarding

import com.fenvilio.environmentchallenges.domain.ChallengesRepository
import javax.inject.Inject

class MigratePrefsUseCase @Inject constructor(private val challengesRepository: ChallengesRepository) {
	
	suspend fun execute() {
		challengesRepository.migrateSharedPrefs()
	}
}
