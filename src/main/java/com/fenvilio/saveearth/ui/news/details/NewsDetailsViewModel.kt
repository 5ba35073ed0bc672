/*
 * Loads one news item from the repository on a background coroutine and publishes it through
 * observable fields for data binding. For an English default locale it also fetches and publishes
 * the body text.
 */
package com.fenvilio.saveearth.ui.news.details

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import com.fenvilio.saveearth.data.Repository
import com.fenvilio.saveearth.data.local.entities.News
import java.util.Locale
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

@HiltViewModel
class NewsDetailsViewModel @Inject constructor(private val repository: Repository) : ViewModel() {

    val observableNews = ObservableField<News>()
    val observableText = ObservableField<String>()

    fun loadData(idNews : Int) {
        GlobalScope.launch {

        // A null result ends the coroutine early, so neither field changes.
        val news = repository.getNewsById(idNews) ?: return@launch
            observableNews.set(news)

            // The news body is only fetched for an English locale
            if (Locale.getDefault().language == "en") {
                repository.loadBodyNews(news.link).also {
                    observableText.set(it)
                }
            }
        }
    }
}
