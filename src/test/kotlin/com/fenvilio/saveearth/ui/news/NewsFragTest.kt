/*
 * Robolectric tests of the news screen opened from the home card. They check that the list shows
 * the five items of the feed served by the test server, that a tapped row opens its article with
 * the page text and image, and that the share menu item sends that article's link. The helpers
 * wait until the list holds five rows before they read or tap it. openFirstArticle also waits for
 * the details screen and its view, so each test starts from a screen that is already laid out.
 */
package com.fenvilio.saveearth.ui.news

import android.content.Intent
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fenvilio.saveearth.AppRun
import com.fenvilio.saveearth.R
import com.fenvilio.saveearth.ui.MainActivity
import com.fenvilio.saveearth.ui.OldUi.texts
import com.fenvilio.saveearth.ui.OldUi.waitUntil
import com.fenvilio.saveearth.ui.OpenFromHome.home
import com.fenvilio.saveearth.ui.OpenFromHome.screen
import com.fenvilio.saveearth.ui.OpenFromHome.tapCard
import com.fenvilio.saveearth.ui.news.details.NewsDetailsFrag
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The 3000dp-tall screen lets all five rows be laid out at once; a RecyclerView only has children
 * for visible rows, and rows() waits for five.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h3000dp")
class NewsFragTest {

    /** The list's rows, each as its texts: title, description, date. */
    private fun NewsFrag.rows(): List<List<String>> {
        // Rows are read as laid-out children, so the count matches the items only when every row
        // fits on screen.
        val list = requireView().requireViewById<RecyclerView>(R.id.newsList)
        waitUntil { list.childCount == 5 }
        return (0 until list.childCount).map { list.getChildAt(it).texts() }
    }

    private fun MainActivity.openFirstArticle(): NewsDetailsFrag {
        val news = tapCard<NewsFrag>(R.string.main_card_news_title)
        // Called for its wait: tapping child 0 before the list fills would find no row.
        news.rows()
        news.requireView().requireViewById<RecyclerView>(R.id.newsList).getChildAt(0).performClick()
        // The screen swap and the creation of its view both follow the click, so both are awaited
        // before the cast.
        waitUntil { screen() is NewsDetailsFrag && screen()!!.view != null }
        return screen() as NewsDetailsFrag
    }

    @Test
    fun theNewsCardListsTheItemsOfTheFeed() {
        val rows = home().tapCard<NewsFrag>(R.string.main_card_news_title).rows()

        // Only the description up to its first comma is compared, and it must read Item 1 to Item
        // 5 in list order.
        assertEquals((1..5).map { "Item $it of the stand-in environment feed" }, rows.map { it[1].substringBefore(",") })
        assertTrue(rows.all { it[0].contains(": notes of ") && it[2].endsWith(" GMT") })
    }

    @Test
    fun anItemOpensItsArticleWithThePagesText() {
        val details = home().openFirstArticle()
        val view = details.requireView()
        fun text(id: Int) = view.requireViewById<TextView>(id).text.toString()
        // The page text fills in after the details screen shows, so wait for it before asserting
        // on any text.
        waitUntil { text(R.id.myWabView).isNotEmpty() }

        assertTrue(text(R.id.textView2).contains(": notes of "))
        assertTrue(text(R.id.textView7).startsWith("Item 1 of the stand-in environment feed"))
        assertTrue(text(R.id.myWabView).contains("This page is item 1 of 5 served by the stand-in server"))
        // The image is set later than the texts; the test passes once a drawable is present.
        waitUntil { view.requireViewById<ImageView>(R.id.imageView5).drawable != null }
    }

    @Test
    fun shareSendsTheArticlesLink() {
        val main = home()
        main.openFirstArticle()

        shadowOf(main).clickMenuItem(R.id.action_share)

        // The share action starts a chooser whose EXTRA_INTENT holds the actual send intent.
        val chooser = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND to "text/plain", share.action to share.type)
        assertEquals(main.getString(R.string.env_challenge_news), share.getStringExtra(Intent.EXTRA_SUBJECT))
        // The expected link is the test server's origin plus the first article's page,
        // /news/1.html.
        assertEquals("By 'Environment Challenge' app \n" + AppRun.server.origin() + "/news/1.html", share.getStringExtra(Intent.EXTRA_TEXT))
    }
}
