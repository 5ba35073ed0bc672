/*
 * Holds the level-choice screen state in a StateFlow that starts with three grey rows and continue
 * disabled. Picking a row launches a coroutine that saves the level, then emits a new model with
 * that row green and continue enabled.
 */
package com.fenvilio.saveearth.onboarding.level_choice

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenvilio.environmentchallenges.domain.onboarding.SaveLevelChoiceUseCase
import com.fenvilio.saveearth.R
import com.fenvilio.saveearth.ui.theme.Green
import com.fenvilio.saveearth.ui.theme.Grey
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class OnboardingLevelChoiceViewModel @Inject constructor(
    private val saveLevelChoiceUseCase: SaveLevelChoiceUseCase
): ViewModel() {

    private val choices = listOf(
        LevelChoiceDisplayModelChoice(R.string.bigenner, Grey),
        LevelChoiceDisplayModelChoice(R.string.interested, Grey),
        LevelChoiceDisplayModelChoice(R.string.active, Grey)
    )

    private val levelChoiceDisplayModel =
        LevelChoiceDisplayModel(choices = choices, isContinueActive = false)
    /**
     * Only this class writes the mutable flow; observers get the read-only view.
     */
    private val _levelChoiceFlow = MutableStateFlow(levelChoiceDisplayModel)
    val levelChoiceFlow: StateFlow<LevelChoiceDisplayModel> = _levelChoiceFlow

    fun loadNewChoice(choiceIndex: Int) {
        viewModelScope.launch {
            // The saved level is one-based, so index 0 is stored as 1; if this call throws, the
            // highlight below is never emitted.
            saveLevelChoiceUseCase.execute(choiceIndex + 1)
            // Rebuilt from the unchanged grey list each time, so at most one row is green; an
            // index outside 0..2 leaves all grey but still enables continue.
            _levelChoiceFlow.value = LevelChoiceDisplayModel(
                choices = choices.mapIndexed { index, choice ->
                    if (index == choiceIndex) {
                        choice.copy(backgroundColor = Green)
                    } else {
                        choice.copy(backgroundColor = Grey)
                    }
                },
                isContinueActive = true
            )
        }
    }

}
