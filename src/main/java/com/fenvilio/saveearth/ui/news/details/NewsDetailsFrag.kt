/*
 * Shows one news item: the fragment inflates its data-bound layout, gives the layout the view
 * model, and asks it to load the item whose id came in the arguments. It also pairs its image and
 * title with the opening screen's shared-element transition. The options menu offers back
 * navigation and sharing the news link as plain text.
 */
package com.fenvilio.saveearth.ui.news.details

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.transition.TransitionInflater
import com.fenvilio.saveearth.R
import com.fenvilio.saveearth.databinding.FragNewsDetailsBinding
import com.fenvilio.saveearth.utils.Utils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NewsDetailsFrag : Hilt_NewsDetailsFrag() {

    private val viewModel : NewsDetailsViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val binding: FragNewsDetailsBinding =
            DataBindingUtil.inflate(inflater, R.layout.frag_news_details, container, false)

        // Uses the platform move transition so the shared image and title animate from where they
        // sat on the previous screen.
        sharedElementEnterTransition = TransitionInflater.from(requireContext())
            .inflateTransition(android.R.transition.move)

        toolbar = binding.toolbar
        binding.viewModel = viewModel

        // Bundle.getInt gives 0 for a missing key, so idNews is null only when there are no
        // arguments; arguments without idNews still load id 0 and name the views transaction0 and
        // title0.
        val idNews = arguments?.getInt("idNews")
        idNews?.let {
            viewModel.loadData(idNews)
            // Transition names pair these views with the shared elements of the opening screen
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                binding.imageView5.transitionName = "transaction$idNews"
                binding.textView2.transitionName = "title$idNews"
            }
        }

        return binding.root
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.news_details_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        when(item.itemId){
            android.R.id.home ->
                activity?.onBackPressed()
            R.id.action_share -> {

                Utils.analytics(requireContext(), "share_news", "news sharing")

                val share = Intent(Intent.ACTION_SEND)
                share.type = "text/plain"
                share.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.env_challenge_news))
                // The link is read from the arguments when sharing; without a linkNews entry the
                // concatenation appends the text null.
                share.putExtra(
                    Intent.EXTRA_TEXT, "By 'Environment Challenge' app \n"
                            + arguments?.getString("linkNews"))

                startActivity(Intent.createChooser(share, "Share News"))
            }
        }

        // Reports every item as handled, including ids that match neither branch.
        return true
    }


}
