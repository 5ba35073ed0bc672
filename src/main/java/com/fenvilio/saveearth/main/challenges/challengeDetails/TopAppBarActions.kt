package com.fenvilio.saveearth.main.challenges.challengeDetails

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color

/**
 * The cancel action shows only for a selected challenge; it opens the cancel dialog.
 */
@Composable
internal fun topBarActions(displayModel: ChallengeDisplayModel, cancelDialog: MutableState<Boolean>) {
  if (displayModel.isSelected) {
    IconButton(onClick = CancelDialogOnClick(cancelDialog)) {
      Icon(Icons.Filled.Close, contentDescription = "Cancel", tint = Color.White)
    }
  }
}
