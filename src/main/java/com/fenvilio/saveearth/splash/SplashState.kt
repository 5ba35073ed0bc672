/*
 * Three singleton states covering waiting, first-run onboarding and the home destination.
 */
package com.fenvilio.saveearth.splash

sealed class SplashState {
    object Loading : SplashState()
    object Onboarding : SplashState()
    object Home : SplashState()
}
