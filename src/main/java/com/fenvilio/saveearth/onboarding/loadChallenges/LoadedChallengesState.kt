/*
 * Loading states for the challenge screen, each a data-free singleton object.
 */
package com.fenvilio.saveearth.onboarding.loadChallenges

sealed class LoadedChallengesState {
    object ChallengesLoading : LoadedChallengesState()
    object FirstChallengeLoaded : LoadedChallengesState()
}
