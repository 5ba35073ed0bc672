/*
 * Singleton function object that accepts a Boolean, ignores it, and does nothing.
 */
package com.fenvilio.saveearth.main.challenges.challengeDetails

private object DisplayChallengeDetailsBooleanNoop1 : (Boolean) -> Unit { override fun invoke(value: Boolean) {} }
