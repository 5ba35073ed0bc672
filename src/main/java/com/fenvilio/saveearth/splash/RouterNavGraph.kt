/*
 * Builds the app's top-level navigation graph. It starts at a router screen, which picks a
 * destination and navigates there with the whole back stack cleared. The onboarding and main
 * sub-graphs are registered in the same NavHost. Onboarding's exit fills placeholders in the
 * challenge-details route and also clears the stack.
 */
package com.fenvilio.saveearth.splash

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import com.fenvilio.saveearth.main.MainScreens
import com.fenvilio.saveearth.main.mainNavGraph
import com.fenvilio.saveearth.onboarding.onboardingNavGraph

const val ONBOARDING_ROUTE = "ONBOARDING_ROUTE"

@Composable
fun RouterNavGraph(
    navController: NavHostController,
    onNavigateToDestination: (String) -> Unit,
    stopSplash: () -> Unit,
    onFinish: () -> Unit,
) {
    NavHost(
        navController = navController, startDestination = "router_screen"
    ) {
        // Splash Screen
        composable("router_screen") {
            // popUpTo the graph id with inclusive removes every entry, including router_screen,
            // before the new destination is pushed, so Back cannot return to the router.
            RouterScreen(onNavigateToDestination = {
                stopSplash()
                navController.navigate(it) {
                    // Pop the whole graph, clearing the backstack
                    popUpTo(navController.graph.id) { inclusive = true }
                }
            })
        }
        // activity graphs
            onboardingNavGraph(
                onNavigateToDestination = onNavigateToDestination,
                onProceedToHome = {
                    navController.navigate(route = MainScreens.ChallengeDetails.route
                        .replace("{challengeId}", it)
                        .replace("{from_onboarding}", "true")) {
                        // For example, challenge id "42" gives the ChallengeDetails route with 42
                        // and true filled in. Clearing the graph keeps Back from reaching
                        // onboarding screens.
                        popUpTo(navController.graph.id) { inclusive = true }
                    }
                }
            )
       // These arguments are positional, so their order must match mainNavGraph's parameters; the
       // lambda pops one back-stack entry.
       mainNavGraph(
         navController,
         onNavigateToDestination,
         { navController.popBackStack() },
         onFinish
       )
    }
}
