/*
 * Supplies the fixed list of social media entries shown by the list screen, reading their titles
 * and descriptions from injected Resources. The list is built once, on first access of the
 * LiveData, and is kept for the life of the view model, so it survives configuration changes. The
 * second entry uses the same web URL for both links, so its fallback opens the same page.
 */
package com.fenvilio.saveearth.ui.socialmedia

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.fenvilio.saveearth.R
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SocialMediaListViewModel @Inject constructor(
        private val resources: Resources
) : ViewModel() {

    val socialMediaListLiveData: LiveData<List<SocialMedia>> by lazy {
        MutableLiveData<List<SocialMedia>>().apply {
            // postValue hands the list to the main thread later, so an observer attached right
            // after first access receives it on a following main-loop pass rather than during
            // observe.
            postValue(listOf(
                    SocialMedia(
                            resources.getString(R.string.social_media_facebook_title),
                            resources.getString(R.string.social_media_facebook_desc),
                            "https://www.facebook.com/ExamplePage",
                            "fb://page/000000000000000",
                            R.drawable.ic_fb
                    ),
                    SocialMedia(
                            resources.getString(R.string.social_media_insta_title),
                            resources.getString(R.string.social_media_insta_desc),
                            "https://www.instagram.com/example_account",
                            "https://www.instagram.com/example_account",
                            R.drawable.ic_insta
                    )
            ))
        }
    }
}
