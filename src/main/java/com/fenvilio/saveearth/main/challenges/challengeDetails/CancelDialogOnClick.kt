/*
 * Click handler that sets the shared cancel-dialog state to true each time it is invoked.
 */
package com.fenvilio.saveearth.main.challenges.challengeDetails

import androidx.compose.runtime.MutableState

internal class CancelDialogOnClick(
    private val cancelDialog: MutableState<Boolean>
) : Function0<Unit> {
  override fun invoke() {
    cancelDialog.value = true
  }
}
