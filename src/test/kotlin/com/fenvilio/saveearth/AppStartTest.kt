/*
 * Launches the app as a fresh install and checks that it opens on the onboarding welcome with its
 * continue action shown.
 */
package com.fenvilio.saveearth

import com.fenvilio.saveearth.AppRun.texts
import com.fenvilio.saveearth.AppRun.waitForText
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @get:Rule
    val compose = appComposeRule()

    @Test
    fun freshInstallStartsOnTheOnboardingWelcome() {
        // use closes the scenario when the block ends.
        AppRun.launch().use {
            val welcome = AppRun.context.getString(R.string.welcom_msg)
            compose.waitForText(welcome)
            // Checks every on-screen text, dialogs included.
            assertTrue(compose.texts().contains(AppRun.context.getString(R.string.onboarding_action_continue)))
        }
    }
}
