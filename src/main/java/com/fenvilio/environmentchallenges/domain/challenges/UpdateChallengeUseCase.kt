/*
 * Advances a stored challenge by one step on the IO dispatcher. It reads the challenge, works out
 * the new selection state and step count, stamps the current date and writes the copy back. An
 * unknown id returns without writing.
 */
package com.fenvilio.environmentchallenges.domain.challenges

import com.fenvilio.environmentchallenges.domain.ChallengesRepository
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UpdateChallengeUseCase @Inject constructor(
    private val challengesRepository: ChallengesRepository,
) {
    suspend fun execute(id: Int) = withContext(Dispatchers.IO) {
        val challenge = challengesRepository.getChallengesById(id) ?: return@withContext

        // With steps 3, a selected challenge at doneCount 2 is saved with doneCount 3 and
        // deselected, while an unselected one is selected again with doneCount reset to 0.
        val isDone = (challenge.doneCount + 1) > challenge.steps
        val countDone = if (isDone || !challenge.isSelected) 0 else challenge.doneCount + 1
        // An unselected challenge becomes selected; a selected one stays selected until its last step
        val isSelected = !challenge.isSelected || (challenge.doneCount + 1) < challenge.steps

        val update = challenge.copy(
            isSelected = isSelected,
            doneCount = countDone,
            dateStep = Date()
        )
        challengesRepository.updateChallenge(update)
    }
}
