/*
 * Robolectric UI test of the social media screen. It registers an activity for each link the cards
 * may open, opens the screen from Home, taps each card and reads the intent that was started. With
 * checkActivities on, an intent that no registered activity resolves throws instead of being
 * recorded. The back button is then found by its role and must lead to Home.
 */
package com.fenvilio.saveearth.main.social_media

import android.app.Application
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.fenvilio.saveearth.AppRun
import com.fenvilio.saveearth.AppRun.waitForText
import com.fenvilio.saveearth.R
import com.fenvilio.saveearth.appComposeRule
import com.fenvilio.saveearth.launchOnHome
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class SocialMediaTest {
    @get:Rule
    val compose = appComposeRule()

    private fun text(id: Int) = AppRun.context.getString(id)

    @Test
    fun aCardOpensItsAppLinkOrElseItsWebAddressAndBackPops() {
        // Of the three apps only Telegram is installed; a browser takes the web addresses. Starting an intent
        // that no activity takes then throws, as on a device.
        val viewer = ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "viewer"; name = "viewer.Main" } }
        // Each Intent is ACTION_VIEW with one exact URI, so a card whose intent differs in action
        // or address finds no activity.
        listOf("https://www.tiktok.com/@example.user", "tg://resolve?domain=@ExampleUser", "https://www.linkedin.com/in/example-user/")
            .forEach { shadowOf(AppRun.context.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_VIEW, Uri.parse(it)), viewer) }
        shadowOf(AppRun.context as Application).checkActivities(true)

        compose.launchOnHome().use { app ->
            compose.onNodeWithText(text(R.string.main_card_social_media_title)).performClick()
            compose.waitForText(text(R.string.tiktok_title))
            // Cards are tapped in this order, and each started intent is read right after its tap,
            // so the list keeps that order.
            val started = listOf(R.string.tiktok_title, R.string.telegram_title, R.string.linkedin_title).map { card ->
                compose.onNodeWithText(text(card)).performClick()
                var intent: Intent? = null
                // nextStartedActivity pops the next recorded start; if it is null, the !! below
                // fails the test.
                app.onActivity { intent = shadowOf(it).nextStartedActivity }
                intent!!.action to intent!!.data.toString()
            }
            assertEquals(
                listOf(
                    Intent.ACTION_VIEW to "https://www.tiktok.com/@example.user",
                    Intent.ACTION_VIEW to "tg://resolve?domain=@ExampleUser",
                    Intent.ACTION_VIEW to "https://www.linkedin.com/in/example-user/",
                ),
                started
            )
            // The clickable node with the Button role on this screen is taken to be back.
            compose.onNode(hasClickAction() and SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button)).performClick()
            compose.waitForText(text(R.string.home_discover_env))
        }
    }
}
