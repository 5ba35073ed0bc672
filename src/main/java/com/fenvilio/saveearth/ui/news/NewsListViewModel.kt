/*
 * Exposes the latest news to data binding, starting with an empty list and replacing it with each
 * value the repository's LiveData emits while the given owner is active; a null LiveData leaves it
 * empty.
 */
package com.fenvilio.saveearth.ui.news

import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import com.fenvilio.saveearth.data.Repository
import com.fenvilio.saveearth.data.local.entities.News
import java.util.ArrayList
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class NewsListViewModel @Inject constructor(val repository: Repository) : ViewModel() {

    val listCardOvervable = ObservableField<List<News>>(ArrayList())

    fun loadLatestNews(lifecycleOwner: LifecycleOwner) {
        repository.getLatestNews()?.observe(lifecycleOwner, {
            listCardOvervable.set(it)
        })
    }

}
