/*
 * Observes the view model's launch state and, once it leaves Loading, hands one route string to
 * the navigation callback.
 */
package com.fenvilio.saveearth.splash

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

const val ROUTER_SCREEN_ROUTE = "router_screen"

@Composable
fun RouterScreen(model: RouterViewModel = hiltViewModel(), onNavigateToDestination: (String) -> Unit) {

    val isOnboardingFlow: SplashState by model.isOnboardingFlow.collectAsStateWithLifecycle()

    // Keyed on the state, so navigation fires once per state change rather than on every
    // recomposition.
    LaunchedEffect(isOnboardingFlow) {
        when (isOnboardingFlow) {
            SplashState.Onboarding -> onNavigateToDestination("ONBOARDING_ROUTE")
            SplashState.Home -> onNavigateToDestination("MAIN_ROUTE/{challengeId}")
            SplashState.Loading -> Unit
        }
    }
}
