/*
 * Holds a slider image, its description string id and its position in the slider.
 */
package com.fenvilio.saveearth.onboarding.steps

data class OnboardingStepSliderModel(
    val image: Int,
    val imageDescription: Int,
    val sliderIndex: Int
)
