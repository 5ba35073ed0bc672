package com.fenvilio.saveearth.main.challenges.challengeDetails

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

internal class BackNavigationIcon(
    private val onBackPressed: (Boolean) -> Unit,
    private val displayModel: ChallengeDisplayModel,
    @Suppress("unused")
    private val dirty: Int
) : Function2<Composer, Int, Unit> {
  override fun invoke(composer: Composer, changed: Int) {
    if ((changed and 0b1011) != 0b0010 || !composer.skipping) {
      if (isTraceInProgress()) {
        traceEventStart(949891320, changed, -1,
            "com.fenvilio.saveearth.main.challenges.challengeDetails.DisplayChallengeDetails.<anonymous>.<anonymous>.<anonymous> (ChallengeDetailsScreen.kt:270)")
      }
      // Remembers the click handler, recreated when the callback or the model changes
      composer.startReplaceableGroup(511388516)
      sourceInformation(composer, "CC(remember)P(1,2):Composables.kt#9igjgp")
      // The non-short-circuit or makes both changed() calls run every time. Each one uses a slot,
      // so skipping one would shift later slots.
      val invalid = composer.changed(onBackPressed) or composer.changed(displayModel)
      var onClick = composer.rememberedValue()
      // Composer.Empty means nothing is stored yet, so the first composition always creates the
      // handler.
      if (invalid || onClick === Composer.Empty) {
        onClick = BackButtonOnClick(onBackPressed, displayModel)
        composer.updateRememberedValue(onClick)
      }
      composer.endReplaceableGroup()
      @Suppress("UNCHECKED_CAST")
      IconButton(onClick = onClick as () -> Unit,
          content = `ComposableSingletons$ChallengeDetailsScreenKt`.`lambda-1`)
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    } else {
      composer.skipToGroupEnd()
    }
  }
}
