/*
 * Step screen state, which stays empty until a step's model is published into it.
 */
package com.fenvilio.saveearth.onboarding.steps

sealed class OnboardingStepState {
    object OnboardingStepEmpty : OnboardingStepState()

    data class OnboardingStepData(val data: OnboardingStepModel) : OnboardingStepState()

}
