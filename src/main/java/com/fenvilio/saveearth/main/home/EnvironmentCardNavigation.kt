/*
 * Maps an environment card's type to a main-screen route and passes that route to the navigation
 * callback when invoked. Because the class is itself a () -> Unit, an instance can be handed
 * straight to a click handler. Card types other than the five listed cause no navigation.
 */
package com.fenvilio.saveearth.main.home

import com.fenvilio.saveearth.main.MainScreens

class EnvironmentCardNavigation(
    private val card: HomeCard.EnvironmentHomeCard,
    private val onNavigateToDestination: (String) -> Unit
) : () -> Unit {

    override fun invoke() {
        when (card.cardType) {
            CardType.AIR_QUALITY -> onNavigateToDestination(MainScreens.AirQuality.route)
            CardType.SOUND_QUALITY -> onNavigateToDestination(MainScreens.SoundPollution.route)
            CardType.WATER_QUALITY -> onNavigateToDestination(MainScreens.WaterQuality.route)
            CardType.ECO_SYSTEM -> onNavigateToDestination(MainScreens.EcoSystem.route)
            CardType.SOCIAL_MEDIA -> onNavigateToDestination(MainScreens.SocialMedia.route)
            else -> {}
        }
    }
}
