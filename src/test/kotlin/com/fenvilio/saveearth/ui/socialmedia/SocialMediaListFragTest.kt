/*
 * Checks the social media screen. Its list shows two cards, Facebook and Instagram, with their
 * titles and descriptions. Tapping a card starts a VIEW intent: the Facebook card sends the app
 * link when an app resolves it and its web address otherwise, and the Instagram card sends its web
 * address. The package manager is seeded with a browser for the two web addresses only.
 * checkActivities makes an intent that nothing resolves throw instead of being recorded.
 */
package com.fenvilio.saveearth.ui.socialmedia

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import androidx.recyclerview.widget.RecyclerView
import com.fenvilio.saveearth.R
import com.fenvilio.saveearth.ui.OldUi.app
import com.fenvilio.saveearth.ui.OldUi.texts
import com.fenvilio.saveearth.ui.OldUi.waitUntil
import com.fenvilio.saveearth.ui.OpenFromHome.home
import com.fenvilio.saveearth.ui.OpenFromHome.tapCard
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h3000dp")
class SocialMediaListFragTest {

    @Test
    fun theTwoCardsOpenTheirAppLinkOrElseTheirWebAddress() {
        // A browser takes the web addresses, no app takes the Facebook link; an intent that no activity takes
        // then throws, as on a device.
        val browser = ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "browser"; name = "browser.Main" } }
        listOf("https://www.facebook.com/ExamplePage", "https://www.instagram.com/example_account")
            .forEach { shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_VIEW, Uri.parse(it)), browser) }
        shadowOf(app).checkActivities(true)
        val main = home()

        val social = main.tapCard<SocialMediaListFrag>(R.string.main_card_social_media_title)
        val list = social.requireView().requireViewById<RecyclerView>(R.id.cards_list)
        // Both rows must be laid out before their texts are read; the tall screen qualifier keeps
        // them on screen.
        waitUntil { list.childCount == 2 }
        assertEquals(
            listOf(R.string.social_media_facebook_title, R.string.social_media_facebook_desc, R.string.social_media_insta_title, R.string.social_media_insta_desc)
                .map { app.getString(it) },
            (0 until 2).flatMap { list.getChildAt(it).texts() }
        )

        // Taps the card at this position and returns the action and data of the activity it
        // started, joined by a space.
        fun open(card: Int): String {
            list.getChildAt(card).performClick()
            return shadowOf(main).nextStartedActivity.let { "${it.action} ${it.data}" }
        }
        assertEquals("${Intent.ACTION_VIEW} https://www.facebook.com/ExamplePage", open(0))
        assertEquals("${Intent.ACTION_VIEW} https://www.instagram.com/example_account", open(1))

        // With the Facebook app, its card opens the page there.
        val facebook = ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "facebook"; name = "facebook.Main" } }
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_VIEW, Uri.parse("fb://page/000000000000000")), facebook)
        // The same card, now that an app resolves the fb link, opens the page there and not in the
        // browser.
        assertEquals("${Intent.ACTION_VIEW} fb://page/000000000000000", open(0))
    }
}
