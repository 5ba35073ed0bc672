/*
 * Holds the onboarding step screen's state, which starts empty. loadStepData picks the fixed model
 * for the given Step from StepsData and publishes it through stepDataFlow. Loading the same step
 * again sets an equal value, so the StateFlow does not notify its collectors a second time.
 */
package com.fenvilio.saveearth.onboarding.steps

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class OnboardingStepViewModel @Inject constructor() : ViewModel() {

    private val _stepDataFlow: MutableStateFlow<OnboardingStepState> = MutableStateFlow(OnboardingStepState.OnboardingStepEmpty)
    val stepDataFlow: StateFlow<OnboardingStepState> = _stepDataFlow

    fun loadStepData(step: Step) {
        // The when covers every Step value, so adding a new Step breaks compilation until that
        // step is mapped to a model here.
        val data = when(step) {
            Step.Problem -> StepsData.PROBLEMS
            Step.Solution -> StepsData.SOLUTIONS
        }

        viewModelScope.launch {
            _stepDataFlow.value = OnboardingStepState.OnboardingStepData(data)
        }
    }

}
