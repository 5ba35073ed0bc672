package com.fenvilio.saveearth.main.challenges.challengeDetails

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.graphics.Color

internal class CategoryText(
    private val displayModel: ChallengeDisplayModel
) : Function2<Composer, Int, Unit> {
  override fun invoke(composer: Composer, changed: Int) {
    // The body runs unless the changed flags report unchanged inputs and the composer can skip. A
    // skip must still call skipToGroupEnd.
    if ((changed and 0b1011) != 0b0010 || !composer.skipping) {
      // traceEventStart and traceEventEnd are guarded by the same check, so they always come as a
      // pair.
      if (isTraceInProgress()) {
        traceEventStart(86121206,
            changed, -1,
            "com.fenvilio.saveearth.main.challenges.challengeDetails.DisplayChallengeDetails.<anonymous>.<anonymous>.<anonymous> (ChallengeDetailsScreen.kt:266)"
        )
      }
      Text(text = displayModel.category, color = Color.White)
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    } else {
      composer.skipToGroupEnd()
    }
  }
}
