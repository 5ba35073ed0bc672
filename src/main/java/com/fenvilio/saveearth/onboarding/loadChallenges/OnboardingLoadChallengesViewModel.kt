/*
 * Loads the onboarding's first challenges in the background and exposes them through two state
 * flows: one for the screen phase and one for the list with its selection. At construction, a
 * coroutine on the IO dispatcher runs the init use case, then fetches the first challenges and
 * maps each one to a display item. It publishes that list and only then switches the phase to
 * loaded. updateSelectedChallenge then rewrites the published list to mark the chosen challenge.
 */
package com.fenvilio.saveearth.onboarding.loadChallenges

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenvilio.environmentchallenges.domain.ChallengeModel
import com.fenvilio.environmentchallenges.domain.onboarding.FirstChallengesUseCase
import com.fenvilio.environmentchallenges.domain.onboarding.InitChallengesUseCase
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class OnboardingLoadChallengesViewModel @Inject constructor(private val initChallengesUseCase: InitChallengesUseCase,
                                                            private val firstChallengesUseCase: FirstChallengesUseCase) : ViewModel() {

    /**
     * The state stays ChallengesLoading until the init coroutine has finished both use cases.
     */
    private val _firstChallengeScreenFlow: MutableStateFlow<LoadedChallengesState> = MutableStateFlow(LoadedChallengesState.ChallengesLoading)
    val firstChallengeScreenFlow: StateFlow<LoadedChallengesState> = _firstChallengeScreenFlow

    private val _firstChallengesFlow: MutableStateFlow<FirstChallengeScreenData> = MutableStateFlow(FirstChallengeScreenData())
    val firstChallengesFlow: StateFlow<FirstChallengeScreenData> = _firstChallengesFlow

    init {
        viewModelScope.launch(Dispatchers.IO) {
            // Both calls run one after the other in the same coroutine, so the first-challenges
            // query starts only after initialisation has returned.
            initChallengesUseCase.execute()
            // The list is set before the state turns Loaded, so the screen never shows an empty
            // list as loaded.
            _firstChallengesFlow.value = FirstChallengeScreenData(firstChallengesUseCase.execute().map { item -> item.toDisplayModel() })
            _firstChallengeScreenFlow.value = LoadedChallengesState.FirstChallengeLoaded
        }
    }


    /**
     * Only items whose id equals selectedId end up selected. If no id matches, every item is
     * deselected, yet canContinue still becomes true. The id is also stored as text, so 3 becomes
     * "3".
     */
    fun updateSelectedChallenge(selectedId: Int) {
        // update retries against the latest value, so a list written by the init coroutine at the
        // same moment is not overwritten with stale data.
        _firstChallengesFlow.update { oldState ->
            oldState.copy(
                listChallenges = oldState.listChallenges.map { item ->
                    item.copy(isSelected = item.id == selectedId)
                },
                canContinue = true,
                selectedId = selectedId.toString()
            )
        }
    }

    /**
     * The arguments are passed by position, so they must stay in the order of FirstChallenge's
     * constructor parameters.
     */
    private fun ChallengeModel.toDisplayModel(): FirstChallenge {
        return FirstChallenge(id, image, title)
    }
}
