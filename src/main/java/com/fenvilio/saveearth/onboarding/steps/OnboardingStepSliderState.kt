/*
 * Slider state: either nothing yet, or the pager index currently shown.
 */
package com.fenvilio.saveearth.onboarding.steps

sealed class OnboardingStepSliderState {
    object OnboardingStepSliderEmpty : OnboardingStepSliderState()
    data class OnboardingStepSliderData(val pagerIndex: Int) : OnboardingStepSliderState()
}
