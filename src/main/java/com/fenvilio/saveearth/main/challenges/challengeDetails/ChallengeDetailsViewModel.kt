/*
 * Backs the challenge details screen by turning a stored challenge into ready-to-show display
 * data. On creation it reads the challenge id and onboarding flag from the saved state and
 * collects the load use case's flow. It maps each emitted ChallengeModel into a
 * ChallengeDisplayModel and publishes it as Success. updateChallenge and cancelChallenge act only
 * once a Success is present, and they reuse its id. The dialog helpers share one branch order, so
 * the title, message and animation always describe the same case.
 */
package com.fenvilio.saveearth.main.challenges.challengeDetails

import android.content.res.Resources

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Done
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Refresh
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.fenvilio.environmentchallenges.domain.ChallengeModel
import com.fenvilio.environmentchallenges.domain.challenges.CancelChallengeUseCase
import com.fenvilio.environmentchallenges.domain.challenges.LoadChallengeDetailsUseCase
import com.fenvilio.environmentchallenges.domain.challenges.UpdateChallengeUseCase
import com.fenvilio.saveearth.R
import com.fenvilio.saveearth.Utils

import javax.inject.Inject

import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class ChallengeDetailsViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val loadChallengeUseCase: LoadChallengeDetailsUseCase,
    private val updateChallengeUseCase: UpdateChallengeUseCase,
    private val cancelChallengeUseCase: CancelChallengeUseCase,
    private val resources: Resources
): ViewModel() {

    /**
     * The state starts as Loading, so updateChallenge and cancelChallenge do nothing until the
     * first emission arrives.
     */
    private val _challengeDetailsFlow = MutableStateFlow<ChallengeDetailsState>(ChallengeDetailsState.Loading)
    val challengeDetailsFlow: StateFlow<ChallengeDetailsState> = _challengeDetailsFlow

    init {
        try {
            // A missing argument makes checkNotNull throw, and the catch below turns that into
            // Failure.
            val challengeId = checkNotNull(savedStateHandle.get<String>("challengeId"))
            // The flag arrives as a string and only the exact value "true" counts as set.
            val fromOnboarding = checkNotNull(savedStateHandle.get<String>("from_onboarding"))
            val challengeCategories = resources.getStringArray(R.array.categories_array)

            viewModelScope.launch {
                // Each emission replaces the whole state, so later changes to the challenge show
                // up on screen. Category n reads entry n-1 of the array, so category 1 maps to the
                // first entry. "Save water. Use less." becomes "Save water.\n\nUse less.". The
                // state image shows Refresh for a finished, unselected challenge (steps 3,
                // doneCount 3), Done for a selected one, and PlayArrow otherwise.
                loadChallengeUseCase.execute(Integer.parseInt(challengeId)).collect { challengeModel ->
                    _challengeDetailsFlow.value = ChallengeDetailsState.Success(
                        ChallengeDisplayModel(
                            id = challengeModel.id,
                            color = Utils.getChallengeColorByCategory(challengeModel.category),
                            title = challengeModel.title,
                            description = challengeModel.description.replace(". ", ".\n\n"),
                            steps = challengeModel.steps,
                            stepsTitle = resources.getString(R.string.doit, challengeModel.steps),
                            level = challengeModel.level.toString(),
                            points = challengeModel.points.toString(),
                            category = challengeCategories[challengeModel.category - 1],
                            icon = Utils.getChallengeIconByCategory(challengeModel.category),
                            impactCo2 = getCo2Impact(challengeModel),
                            impactWaste = getWasteImpact(challengeModel),
                            dialogTitle = getDialogTitle(challengeModel),
                            dialogMessage = getDialogMessage(challengeModel),
                            dialogIcon = getDialogIcon(challengeModel),
                            doneCount = challengeModel.doneCount,
                            challengeStateImage = if(!challengeModel.isSelected && challengeModel.doneCount == challengeModel.steps) Icons.Filled.Refresh else if(challengeModel.isSelected) Icons.Filled.Done else Icons.Filled.PlayArrow,
                            fromOnboarding = fromOnboarding == "true",
                            image = challengeModel.image,
                            isSelected = challengeModel.isSelected
                        )
                    )
                }
            }
        } catch (e: Exception) {
            // Only exceptions thrown while reading the arguments or the category array land here.
            _challengeDetailsFlow.value = ChallengeDetailsState.Failure
        }
    }

    /**
     * Uses the id from the most recent Success and does nothing while loading or failed.
     */
    fun updateChallenge() {
        val loaded = _challengeDetailsFlow.value as? ChallengeDetailsState.Success ?: return
        // The screen closes right after this call and clears this view model; the save goes on regardless.
        viewModelScope.launch {
            withContext(NonCancellable) { updateChallengeUseCase.execute(loaded.data.id) }
        }
    }

    /**
     * Behaves like updateChallenge, and the NonCancellable context lets the cancel call finish
     * even if viewModelScope is cancelled.
     */
    fun cancelChallenge() {
        val loaded = _challengeDetailsFlow.value as? ChallengeDetailsState.Success ?: return
        viewModelScope.launch {
            withContext(NonCancellable) { cancelChallengeUseCase.execute(loaded.data.id) }
        }
    }

    /**
     * Order matters. doneCount 0 is tested before doneCount == steps, and the third case fires
     * when the next step completes the challenge. For example, a selected challenge with steps 5
     * and doneCount 4 gives challenge_done.
     */
    private fun getDialogTitle(challenge: ChallengeModel) =
        when {
            !challenge.isSelected && challenge.doneCount == 0 -> resources.getString(R.string.new_challenge)
            !challenge.isSelected && challenge.doneCount == challenge.steps -> resources.getString(R.string.challenge_repeat_title)
            challenge.isSelected && challenge.doneCount + 1 == challenge.steps -> resources.getString(R.string.challenge_done)
            else -> resources.getString(R.string.challenge_new_step)
        }

    /**
     * In the fallback case the string receives the steps left after the coming one. A selected
     * challenge with steps 5 and doneCount 1 passes 3.
     */
    private fun getDialogMessage(challenge: ChallengeModel) =
        when {
            !challenge.isSelected && challenge.doneCount == 0 -> resources.getString(R.string.new_challenge_msg)
            !challenge.isSelected && challenge.doneCount == challenge.steps -> resources.getString(R.string.challenge_repeat_msg)
            challenge.isSelected && challenge.doneCount + 1 == challenge.steps -> resources.getString(R.string.challenge_done_msg)
            else -> resources.getString(R.string.challenge_new_step_msg, challenge.steps - challenge.doneCount - 1)
        }

    /**
     * Both unselected cases share the hug animation, the final step gets the winner animation, and
     * any other step gets the done animation.
     */
    private fun getDialogIcon(challenge: ChallengeModel) =
        when {
            !challenge.isSelected && challenge.doneCount == 0 -> R.raw.animation_hug_earth
            !challenge.isSelected && challenge.doneCount == challenge.steps -> R.raw.animation_hug_earth
            challenge.isSelected && challenge.doneCount + 1 == challenge.steps -> R.raw.animation_winner
            else -> R.raw.animation_done
        }

    /**
     * Negative per-category multiplier on points, formatted as a float. A challenge in category 4
     * worth 10 points gives "-5.0 CO2".
     */
    private fun getCo2Impact(challenge: ChallengeModel) = when(challenge.category) {
        2 -> "${challenge.points * - 0.4f} CO2"
        4 -> "${challenge.points * - 0.5f} CO2"
        5 -> "${challenge.points * - 0.75f} CO2"
        else -> "${challenge.points * - 1f} CO2"
    }

    /**
     * Uses the same categories as the CO2 figure with different multipliers. A challenge in
     * category 2 worth 10 points gives "-10.0 " followed by the waset string.
     */
    private fun getWasteImpact(challenge: ChallengeModel) = when(challenge.category) {
        2 -> "${challenge.points * - 1f} ${resources.getString(R.string.waset)}"
        4 -> "${challenge.points * - 0.5f} ${resources.getString(R.string.waset)}"
        5 -> "${challenge.points * - 0.75f} ${resources.getString(R.string.waset)}"
        else -> "${challenge.points * - 0.8f} ${resources.getString(R.string.waset)}"
    }
}
