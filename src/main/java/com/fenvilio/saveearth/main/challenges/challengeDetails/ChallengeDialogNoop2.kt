/*
 * Singleton function object taking no arguments whose invocation does nothing.
 */
package com.fenvilio.saveearth.main.challenges.challengeDetails

private object ChallengeDialogNoop2 : () -> Unit { override fun invoke() {} }
