/*
 * Hosts the social media card list. It inflates its binding and wires an adapter whose tap
 * callback opens the chosen entry. It then feeds the adapter from the view model's LiveData for as
 * long as the fragment's view lives.
 */
package com.fenvilio.saveearth.ui.socialmedia

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.fenvilio.saveearth.databinding.FragSocialMediaBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SocialMediaListFrag : Hilt_SocialMediaListFrag() {

    private val viewModel: SocialMediaListViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = FragSocialMediaBinding.inflate(layoutInflater)
        val socialMediaAdapter = SocialMediaCardsAdapter { socialMedia ->
            // Prefer the native app link, fall back to the web link if no app handles it
            try {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(socialMedia.appLink)))
            } catch (e: Exception) {
                // startActivity throws ActivityNotFoundException when nothing handles the app URI,
                // and the web link is then opened instead; a failure on this second call is not
                // caught.
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(socialMedia.link)))
            }
        }
        toolbar = binding.toolbar
        viewModel.socialMediaListLiveData.observe(viewLifecycleOwner) {
            socialMediaAdapter.cards = it
        }
        binding.cardsList.adapter = socialMediaAdapter
        return binding.root
    }
}
