/*
 * Lists the onboarding steps that OnboardingStepViewModel can load.
 */
package com.fenvilio.saveearth.onboarding.steps

enum class Step {
    Problem,
    Solution
}
