/*
 * Names the route of each main-area destination as a sealed set of singletons used by the main nav
 * graph.
 */
package com.fenvilio.saveearth.main

sealed class MainScreens(val route: String) {
    object MainHome : MainScreens("main_home")

    object Challenges : MainScreens("main_challenges")
    object ChallengeDetails :
        MainScreens("main_challenge_details/${CHALLENGE_ID}/${FROM_ONBOARDING}")

    object SocialMedia : MainScreens("social_media")
    object SoundPollution : MainScreens("sound_pollution")

    object AirQuality : MainScreens("air_quality")
    object WaterQuality : MainScreens("water_quality")
    object EcoSystem : MainScreens("ecosystem")

    companion object {
        /**
         * Braces make Navigation treat these segments as arguments, so a concrete path such as
         * main_challenge_details/7/true fills both.
         */
        const val CHALLENGE_ID = "{challengeId}"
        const val FROM_ONBOARDING = "{from_onboarding}"
    }
}
