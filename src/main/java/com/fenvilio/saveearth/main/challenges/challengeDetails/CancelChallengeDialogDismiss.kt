/*
 * Function object that forwards every invocation to the wrapped onDismissRequest callback.
 */
package com.fenvilio.saveearth.main.challenges.challengeDetails

private class CancelChallengeDialogDismiss(private val onDismissRequest: () -> Unit) : () -> Unit {
    override fun invoke() { onDismissRequest() }
}
