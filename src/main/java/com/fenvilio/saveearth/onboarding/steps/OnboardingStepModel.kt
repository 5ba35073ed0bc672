/*
 * Describes one onboarding step: its text resource ids, its slider images and the route shown
 * next.
 */
package com.fenvilio.saveearth.onboarding.steps

data class OnboardingStepModel(
    val title: Int,
    val description: Int,
    val sliderModels: List<OnboardingStepImageModel>,
    val nextScreenRoute: String
)
