/*
 * Defines the closed set of onboarding destinations, each a singleton holding the string route
 * that a navigation graph matches on.
 */
package com.fenvilio.saveearth.splash

/**
 * Because the class is sealed, every subtype is declared here, so a when over OnboardingScreen can
 * be exhaustive without an else branch.
 */
sealed class OnboardingScreen(val route : String) {
    object OnboardingStart : OnboardingScreen(route = "onboarding_start")

    object OnboardingProblems : OnboardingScreen(route = "onboarding_problems")

    object OnboardingSolutions : OnboardingScreen(route = "onboarding_solutions")

    object OnboardingLevelChoice : OnboardingScreen(route = "onboarding_level_choice")

    object OnboardingLoadChallenges : OnboardingScreen(route = "onboarding_load_challenges")

    object OnboardingFirstChallenge : OnboardingScreen(route = "onboarding_first_challenge")

    // transition to the main app
    object Home : OnboardingScreen(route = "onboarding_to_home")

}
