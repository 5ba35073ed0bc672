/*
 * Checks the news side of the repository. In English, its RSS feed is stored with links and images
 * on the server, and an article's body is read from its page. In another language, that language's
 * JSON feed is stored. A repository built offline still stores the news once the device is online,
 * and a failed request in another language throws nothing into a thread's uncaught handler. Every
 * test reads the stored news through latestNews, which waits until all five items are stored.
 */
package com.fenvilio.saveearth.data

import android.net.ConnectivityManager
import com.fenvilio.saveearth.AppRun
import com.fenvilio.saveearth.data.local.entities.News
import com.fenvilio.saveearth.ui.OldUi.waitUntil
import java.net.ServerSocket
import java.util.Collections
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RepositoryNewsTest {
    /**
     * Built lazily so that each test picks the moment: after going offline in one test, before the
     * server property changes in another.
     */
    private val repository by lazy { RepositoryRun.repository() }

    /** The stored news once the refresh that getLatestNews starts has stored the feed's five items. */
    private fun latestNews(): List<News> {
        val news = repository.getLatestNews()!!
        // An observer keeps the LiveData active so that its value is filled in while waitUntil
        // polls it.
        news.observeForever {}
        waitUntil { news.value?.size == 5 }
        return news.value!!
    }

    @Test
    fun inEnglishTheRssFeedIsStoredAndAnArticleReadFromItsPage() {
        val news = latestNews()
        val origin = AppRun.server.origin()
        assertEquals((1..5).map { "$origin/news/$it.html" }, news.map { it.link })
        assertEquals((1..5).map { "$origin/news/$it.png" }, news.map { it.image })
        val first = news[0]
        // Reading by the stored id gives back the same item.
        assertEquals(first.title, runBlocking(Dispatchers.IO) { repository.getNewsById(first.id!!) }!!.title)
        val text = runBlocking(Dispatchers.IO) { repository.loadBodyNews(first.link) }!!
        // The body is the page's text block, which holds the item's description.
        assertTrue(text, text.startsWith("<div id=\"text\">") && text.contains(first.description))
    }

    @Test
    fun inAnotherLanguageTheJsonFeedOfThatLanguageIsStoredWithItsThumbnails() {
        val language = Locale.getDefault()
        Locale.setDefault(Locale.FRENCH)
        val news = try {
            latestNews()
        } finally {
            Locale.setDefault(language)
        }
        val origin = AppRun.server.origin()
        assertEquals(listOf(1, 2, 3, 4, 5), news.map { it.id })
        // Every title of the other-language feed ends with its language tag.
        assertTrue(news.all { it.title.endsWith(" [fr]") })
        assertEquals((1..5).map { "$origin/news/$it.png" }, news.map { it.image })
    }

    @Test
    fun aRepositoryBuiltOfflineStoresTheNewsOnceTheDeviceIsOnline() {
        val connectivity = shadowOf(AppRun.context.getSystemService(ConnectivityManager::class.java))
        val online = AppRun.context.getSystemService(ConnectivityManager::class.java)!!.activeNetworkInfo
        connectivity.setActiveNetworkInfo(null)
        // Touching the lazy property builds the repository while offline.
        repository
        connectivity.setActiveNetworkInfo(online)
        assertEquals(5, latestNews().size)
    }

    @Test
    fun inAnotherLanguageAFailedRequestEscapesNothing() {
        repository
        val escaped = Collections.synchronizedList(mutableListOf<Throwable>())
        val handler = Thread.getDefaultUncaughtExceptionHandler()
        val language = Locale.getDefault()
        // A socket is opened and closed at once, so connections to its port are refused.
        val closed = ServerSocket(0).use { it.localPort } // nothing listens there any more
        // Collects any throwable that ends a thread, where otherwise it would pass unnoticed.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> escaped += e }
        Locale.setDefault(Locale.FRENCH)
        System.setProperty("saveearth.server", "http://127.0.0.1:$closed")
        try {
            repository.getLatestNews()
            // Gives the background request time to fail before the settings are restored.
            Thread.sleep(2000)
        } finally {
            System.setProperty("saveearth.server", AppRun.server.origin())
            Locale.setDefault(language)
            Thread.setDefaultUncaughtExceptionHandler(handler)
        }
        // Compared as a list, so a failure prints what escaped.
        assertEquals(emptyList<Throwable>(), escaped.toList())
    }
}
