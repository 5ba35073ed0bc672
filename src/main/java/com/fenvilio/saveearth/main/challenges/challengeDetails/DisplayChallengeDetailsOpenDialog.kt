/*
 * Function object that sets the held Boolean state to true whenever invoked; repeated calls leave
 * it true.
 */
package com.fenvilio.saveearth.main.challenges.challengeDetails

import androidx.compose.runtime.MutableState

private class DisplayChallengeDetailsOpenDialog(private val openDialog: MutableState<Boolean>) : () -> Unit {
    override fun invoke() { openDialog.value = true }
}
