/*
 * Click handler that passes the display model's fromOnboarding value to the back callback on each
 * invocation.
 */
package com.fenvilio.saveearth.main.challenges.challengeDetails

internal class BackButtonOnClick(
    private val onBackPressed: (Boolean) -> Unit,
    private val displayModel: ChallengeDisplayModel
) : Function0<Unit> {
  override fun invoke() {
    onBackPressed.invoke(displayModel.fromOnboarding)
  }
}
