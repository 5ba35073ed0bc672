/*
 * Shows the news list and opens a news item's details with a shared-element transition. The
 * inflated view is kept in rootView and returned on later onCreateView calls, so the layout,
 * adapter and news observation are set up once per fragment instance. Clicking a card passes its
 * image and title as transition extras and its id and link as navigation arguments.
 */
package com.fenvilio.saveearth.ui.news

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.navigation.fragment.findNavController
import com.fenvilio.saveearth.R
import com.fenvilio.saveearth.databinding.FragNewsBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NewsFrag : Hilt_NewsFrag() {

    private lateinit var rootView: View
    private val viewModel: NewsListViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Skipped on later calls, so loadLatestNews registers only one observer per fragment
        // instance.
        if (!::rootView.isInitialized) {
            val binding: FragNewsBinding = DataBindingUtil.inflate(inflater, R.layout.frag_news, container, false)
            rootView = binding.root
            binding.viewmodel = viewModel
            toolbar = binding.toolbar
            binding.newsList.adapter = NewsAdapter { cardInfo, view ->
                val imageView: ImageView = view.findViewById(R.id.cardImage)
                val titleView: TextView = view.findViewById(R.id.title)
                val extras = FragmentNavigatorExtras(
                    imageView to imageView.transitionName,
                    titleView to titleView.transitionName)
                val bundle = bundleOf("idNews" to cardInfo.id, "linkNews" to cardInfo.link)
                findNavController().navigate(
                    R.id.action_news_list_to_news_details,
                    bundle, null, extras
                )
            }
            viewModel.loadLatestNews(this)
        }

        return rootView
    }
}
