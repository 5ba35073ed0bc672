/*
 * Keeps locally stored news in step with a remote feed and serves reads from the local store
 * through newsDao. getLatestNews starts a background refresh and returns the DAO's LiveData at
 * once, so callers observe the stored list while the refresh runs. An "en" locale refreshes from
 * an XML feed parsed by OriginalNewsWsApi, and other locales fetch a JSON list through
 * newsFireBaseApi at a language-specific path. Both refresh paths stop when no network is
 * connected, and they replace the stored news only after a fetch succeeds. The system property
 * "saveearth.server", when set, replaces the base address for both feeds.
 */
package com.fenvilio.saveearth.data

import android.net.NetworkInfo
import androidx.lifecycle.LiveData
import com.fenvilio.saveearth.data.local.NewsDao
import com.fenvilio.saveearth.data.local.entities.News
import com.fenvilio.saveearth.data.remote.NewsFireBaseApi
import com.fenvilio.saveearth.data.remote.OriginalNewsWsApi
import java.util.Locale
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.jsoup.Jsoup

class NewsDataSource @Inject constructor(
    val newsDao: NewsDao,
    val activeNetworkInfo: Provider<NetworkInfo?>,
    val newsFireBaseApi: NewsFireBaseApi
) {


    companion object {
        /**
         * Default XML feed address, used only when the "saveearth.server" property is unset.
         */
        const val NewsUrl = "https://www.sciencedaily.com/rss/top/environment.xml"
    }


    // refresh news in the background and return them from the local database
    fun getLatestNews(): LiveData<List<News>> {

        // The refresh runs on GlobalScope, so it is not cancelled with the caller, and this method
        // returns before it finishes.
        GlobalScope.launch {

            // Only the exact language code "en" selects the XML feed; every other language uses
            // the JSON source.
            if (Locale.getDefault().language == "en") {
                loadOriginalNews()
            } else {
                loadExtrenalNews()
            }
        }

        // The caller observes this LiveData for the stored rows and does not wait for the refresh.
        return newsDao.getAll()
    }


    fun getNewsById(id: Int): News {
        return newsDao.getNewsById(id)
    }

    // get complete news
    fun loadBodyNews(link: String): String? {
        var textNews: String? = null
        try {
            // Jsoup's get() makes a blocking HTTP request, so this must not run on the main
            // thread.
            val document =
                Jsoup.connect(link).get()
            // The element with id "text" is returned as its HTML markup, tags included, plus a
            // trailing newline.
            val elm = document.getElementById("text")
           textNews= elm.toString()+"\n"
        } catch (e: Exception) {
        }
        // Stays null when the connection or parsing throws.
        return textNews

    }


    // download news feeds - it's not download images
    private fun loadOriginalNews() {
        // проверить есть ли доступ в сеть
        if (activeNetworkInfo.get()?.isConnected != true) {
            return
        }

        try {
            val newsXmlUrl = System.getProperty("saveearth.server")?.plus("/rss/top/environment.xml") ?: NewsUrl

            val newsWsApi = OriginalNewsWsApi()
            val xmlString = newsWsApi.getXMLFromUrl(newsXmlUrl) // getting XML

            // A null download leaves the stored news untouched; otherwise all rows are deleted
            // before the parsed list is inserted.
            if (xmlString != null) {
                val listNews = newsWsApi.getNews(xmlString)
                // сохранить в локальную БД
                newsDao.deletAllNews()
                newsDao.insertAllNews(listNews)
            }
        } catch (e: Exception) {

        }
    }


    private suspend fun loadExtrenalNews() {

        // проверить есть ли доступ в сеть
        if (activeNetworkInfo.get()?.isConnected != true) {
            return
        }

        // For example, "-de" for a German locale and "" for an unlisted language.
        var lang = getIsoByLang()


        // A German locale with no property set requests the default base followed by
        // "/news-de/items.json".
        val newsApiUrl = (System.getProperty("saveearth.server") ?: "https://news-db.example") + "/news${lang}/items.json"

        val response = try {
            newsFireBaseApi.getNews(newsApiUrl)
        } catch (e: Exception) {
            // A failed request leaves the stored news as it is.
            return
        }

        // A non-successful response keeps the stored news as it is.
        if (response.isSuccessful) {
                newsDao.deletAllNews()
                val listNews = mutableListOf<News>()

                // A null body still clears the table, because the delete has already run and an
                // empty list is inserted.
                response.body()?.forEach { model ->
                    val news = News(
                        model.id,
                        model.title,
                        model.description,
                        model.link,
                        "",
                        model.created
                    )

                    // The image stays "" unless the first thumbnail exists and has a non-empty
                    // url.
                    if (model.media != null && model.media?.thumbnail != null && !model.media?.thumbnail.isNullOrEmpty() &&
                        model.media?.thumbnail!![0].url != null && !model.media?.thumbnail!![0].url.isNullOrEmpty()
                    ) {
                        news.image = model.media?.thumbnail!![0].url?.get(0) ?: ""
                    }

                    listNews.add(news)
                }

                newsDao.insertAllNews(listNews)
            }
    }


    // get language "landing" from default phone locale
    private fun getIsoByLang(): String =
        when (Locale.getDefault().language) {
            "es", "fr", "ar", "de", "pt" -> "-${Locale.getDefault().language}"
            "zh", "zh-HK", "zh_TW" -> "-zh"
            else -> ""

        }


}
