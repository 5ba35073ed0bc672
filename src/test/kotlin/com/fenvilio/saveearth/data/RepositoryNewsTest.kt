package com.fenvilio.saveearth.data

import com.fenvilio.saveearth.AppRun
import com.fenvilio.saveearth.data.local.entities.News
import com.fenvilio.saveearth.ui.OldUi.waitUntil
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RepositoryNewsTest {
    private val repository = RepositoryRun.repository()

    /** The stored news once the refresh that getLatestNews starts has stored the feed's five items. */
    private fun latestNews(): List<News> {
        val news = repository.getLatestNews()!!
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
        assertEquals(first.title, runBlocking(Dispatchers.IO) { repository.getNewsById(first.id!!) }!!.title)
        val text = runBlocking(Dispatchers.IO) { repository.loadBodyNews(first.link) }!!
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
        assertTrue(news.all { it.title.endsWith(" [fr]") })
        assertEquals((1..5).map { "$origin/news/$it.png" }, news.map { it.image })
    }
}
