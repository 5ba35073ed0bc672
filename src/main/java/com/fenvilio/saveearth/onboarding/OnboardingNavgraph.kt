/*
 * Registers the onboarding flow as a nested navigation graph under ONBOARDING_ROUTE, starting at
 * the welcome screen. Each destination is declared with animatedComposable together with the route
 * that follows it. This gives the order welcome, problems, solutions, level choice, first
 * challenge, then the challenge-loading route. Screens do not navigate on their own; they report a
 * target route through the caller's onNavigateToDestination, and only the first-challenge screen
 * gets onProceedToHome instead.
 */
package com.fenvilio.saveearth.onboarding

import androidx.compose.animation.ExperimentalAnimationApi
import androidx.navigation.NavGraphBuilder
import androidx.navigation.navigation
import com.fenvilio.saveearth.animatedComposable
import com.fenvilio.saveearth.onboarding.level_choice.OnboardingLevelChoiceScreen
import com.fenvilio.saveearth.onboarding.steps.OnboardingStepScreen
import com.fenvilio.saveearth.onboarding.steps.Step
import com.fenvilio.saveearth.splash.OnboardingScreen

/**
 * Route of the whole nested graph; navigating to it enters onboarding at its start destination.
 */
const val ONBOARDING_ROUTE = "ONBOARDING_ROUTE"

@OptIn(ExperimentalAnimationApi::class)
fun NavGraphBuilder.onboardingNavGraph(onNavigateToDestination: (String) -> Unit, onProceedToHome: (String) -> Unit) {
    navigation(
        route = ONBOARDING_ROUTE,
        startDestination = OnboardingScreen.OnboardingStart.route
    ) {
        animatedComposable(route = OnboardingScreen.OnboardingStart.route, nextRoute = OnboardingScreen.OnboardingProblems.route) {
            OnboardingWelcome(onNavigateToDestination = onNavigateToDestination)
        }
        // Problems and solutions reuse one step screen, told apart only by the Step value.
        animatedComposable(route = OnboardingScreen.OnboardingProblems.route, nextRoute = OnboardingScreen.OnboardingSolutions.route) {
            OnboardingStepScreen(step = Step.Problem, onNavigateToDestination = onNavigateToDestination,)
        }
        animatedComposable(route = OnboardingScreen.OnboardingSolutions.route, nextRoute = OnboardingScreen.OnboardingLevelChoice.route) {

            OnboardingStepScreen(step = Step.Solution, onNavigateToDestination = onNavigateToDestination,)
        }
        animatedComposable(route = OnboardingScreen.OnboardingLevelChoice.route, nextRoute = OnboardingScreen.OnboardingFirstChallenge.route) {
            OnboardingLevelChoiceScreen(onNavigateToDestination = onNavigateToDestination)
        }
        animatedComposable(route = OnboardingScreen.OnboardingFirstChallenge.route, nextRoute = OnboardingScreen.OnboardingLoadChallenges.route) {
            OnboardingFirstChallengeScreen(onProceedToHome = onProceedToHome)
        }
    }
}
