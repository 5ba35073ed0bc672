package com.fenvilio.saveearth.main.challenges.challengeDetails

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

internal class TopAppBarActions(
    private val displayModel: ChallengeDisplayModel,
    private val cancelDialog: MutableState<Boolean>
) : Function3<RowScope, Composer, Int, Unit> {
  override fun invoke(
      rowScope: RowScope,
      composer: Composer,
      changed: Int
  ) {
    // Skip check for the three-argument form. The body runs unless the flags report no change and
    // the composer can skip.
    if ((changed and 0b01010001) != 0b00010000 || !composer.skipping) {
      if (isTraceInProgress()) {
        traceEventStart(1874636705,
            changed, -1,
            "com.fenvilio.saveearth.main.challenges.challengeDetails.DisplayChallengeDetails.<anonymous>.<anonymous>.<anonymous> (ChallengeDetailsScreen.kt:281)"
        )
      }
      // The cancel action shows only for a selected challenge. Its remembered handler sits inside
      // this branch, so that group exists only while the challenge is selected.
      if (displayModel.isSelected) {
        // Remembers the click handler, recreated when the dialog state changes
        composer.startReplaceableGroup(1157296644)
        sourceInformation(composer, "CC(remember)P(1):Composables.kt#9igjgp")
        // A new dialog state instance yields a new handler, so clicks always write to the current
        // state.
        val invalid = composer.changed(cancelDialog)
        var onClick = composer.rememberedValue()
        if (invalid || onClick === Composer.Empty) {
          onClick = CancelDialogOnClick(cancelDialog)
          composer.updateRememberedValue(onClick)
        }
        composer.endReplaceableGroup()
        @Suppress("UNCHECKED_CAST")
        IconButton(onClick = onClick as () -> Unit,
            content = `ComposableSingletons$ChallengeDetailsScreenKt`.`lambda-2`)
      }
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    } else {
      composer.skipToGroupEnd()
    }
  }
}
