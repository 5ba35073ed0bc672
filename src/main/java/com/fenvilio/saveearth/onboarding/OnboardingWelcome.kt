/*
 * Shows the welcome page through the shared default screen, with its next destination fixed to the
 * problems route to match the nextRoute declared for it in the graph.
 */
package com.fenvilio.saveearth.onboarding

import androidx.compose.runtime.Composable
import com.fenvilio.saveearth.OnboardingDefaultScreen
import com.fenvilio.saveearth.R
import com.fenvilio.saveearth.splash.OnboardingScreen

@Composable
fun OnboardingWelcome(onNavigateToDestination: (String) -> Unit) {
    OnboardingDefaultScreen(
        nextDestination = OnboardingScreen.OnboardingProblems.route,
        descriptionResource = R.string.welcom_msg,
        onNavigateToDestination = onNavigateToDestination
    )
}
