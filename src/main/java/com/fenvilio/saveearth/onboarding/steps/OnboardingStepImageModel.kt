/*
 * Pairs an image resource id with the string resource that describes it.
 */
package com.fenvilio.saveearth.onboarding.steps

data class OnboardingStepImageModel(
    val image: Int,
    val imageDescription: Int
)
