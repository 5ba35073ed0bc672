/*
 * Looks up a challenge by id and passes it to the repository's cancel call, with both steps
 * running on the IO dispatcher.
 */
package com.fenvilio.environmentchallenges.domain.challenges

import com.fenvilio.environmentchallenges.domain.ChallengesRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CancelChallengeUseCase @Inject constructor(
    private val challengesRepository: ChallengesRepository,
) {
    suspend fun execute(id: Int) = withContext(Dispatchers.IO) {
        val challenge = challengesRepository.getChallengesById(id)
        // An id with no stored challenge gives null, so the cancel call is skipped.
        challenge?.let { challengesRepository.cancelChallenge(it) }
    }
}
