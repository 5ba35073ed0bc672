/*
 * Singleton function object taking no arguments whose invocation does nothing.
 */
package com.fenvilio.saveearth.main.challenges.challengeDetails

private object DisplayChallengeDetailsNoop : () -> Unit { override fun invoke() {} }
