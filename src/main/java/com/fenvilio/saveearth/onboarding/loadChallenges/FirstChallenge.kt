/*
 * One selectable challenge; image may be null and isSelected starts false.
 */
package com.fenvilio.saveearth.onboarding.loadChallenges

data class FirstChallenge(
    val id: Int,
    val image: String?,
    val title: String,
    val isSelected: Boolean = false,
)
