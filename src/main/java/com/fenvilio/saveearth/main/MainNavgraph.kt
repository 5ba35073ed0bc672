/*
 * Builds the nested navigation graph for the main area under MAIN_ROUTE, starting at the home
 * screen and mapping each MainScreens route to its screen. Screens report where to go through
 * onNavigateToDestination and how to leave through onBackPressed. navController is used directly
 * only when challenge details finish from onboarding. Three routes reuse EpiScreen and differ only
 * in the EpiType they pass.
 */
package com.fenvilio.saveearth.main

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation
import com.fenvilio.saveearth.animatedComposable
import com.fenvilio.saveearth.main.challenges.ChallengesScreen
import com.fenvilio.saveearth.main.challenges.challengeDetails.ChallengeDetailsScreen
import com.fenvilio.saveearth.main.epi.EpiScreen
import com.fenvilio.saveearth.main.epi.EpiType
import com.fenvilio.saveearth.main.home.HomeScreen
import com.fenvilio.saveearth.main.social_media.SocialMediaScreen
import com.fenvilio.saveearth.main.sound_pollution.SoundPollutionScreen

/**
 * The graph route carries the braced challengeId placeholder, so the whole nested graph is matched
 * with one path segment after MAIN_ROUTE/.
 */
const val MAIN_ROUTE = "MAIN_ROUTE/${MainScreens.CHALLENGE_ID}"

fun NavGraphBuilder.mainNavGraph(
    navController: NavHostController,
    onNavigateToDestination: (String) -> Unit,
    onBackPressed: () -> Unit,
    onFinish: () -> Unit,
) {
    navigation(startDestination = MainScreens.MainHome.route, route = MAIN_ROUTE) {
        animatedComposable(MainScreens.MainHome.route, MainScreens.Challenges.route) {
            // Back from home leaves the main area through onFinish, rather than through the
            // onBackPressed callback the other screens use.
            HomeScreen(
                onNavigateToDestination = onNavigateToDestination, onBackPressed = onFinish,
            )
        }
        animatedComposable(MainScreens.Challenges.route, null) {
            ChallengesScreen(onNavigateToDestination = onNavigateToDestination, onBackPressed = onBackPressed)
        }

        composable(route = MainScreens.ChallengeDetails.route) {
            ChallengeDetailsScreen { onBoarding ->
                if (onBoarding) {
                    // Coming from onboarding, this pops every entry up to and including the
                    // controller's root graph before opening home, so home sits at the bottom of
                    // the stack and back from it reaches onFinish.
                    navController.navigate(MainScreens.MainHome.route) {
                        popUpTo(navController.graph.id) {
                            inclusive = true
                        }
                    }
                } else {
                    onBackPressed()
                }
            }
        }

        animatedComposable(MainScreens.SocialMedia.route, null) {
            SocialMediaScreen(
                onBackPressed = onBackPressed
            )
        }
        animatedComposable(MainScreens.SoundPollution.route, null) {
            SoundPollutionScreen(onBackPressed = onBackPressed)
        }

        animatedComposable(MainScreens.AirQuality.route, null) {
            EpiScreen(
                onBackPressed = onBackPressed,
                epiType = EpiType.Air
            )
        }
        animatedComposable(MainScreens.WaterQuality.route, null) {
            EpiScreen(
                onBackPressed = onBackPressed,
                epiType = EpiType.Water
            )
        }
        animatedComposable(MainScreens.EcoSystem.route, null) {
            EpiScreen(
                onBackPressed = onBackPressed,
                epiType = EpiType.EcoSystem
            )
        }
    }
}
