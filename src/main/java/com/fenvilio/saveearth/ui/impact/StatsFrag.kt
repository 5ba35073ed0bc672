/*
 * Hosts the impact screen: each new view inflates the layout, binds it to ImpactViewModel and
 * calls initModel, so figures are re-read from preferences whenever the view is recreated.
 */
package com.fenvilio.saveearth.ui.impact

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.fenvilio.saveearth.R
import com.fenvilio.saveearth.databinding.FragImpactBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class StatsFrag : Hilt_StatsFrag() {

    private val viewModel: ImpactViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding: FragImpactBinding = DataBindingUtil.inflate(inflater, R.layout.frag_impact, container, false)
        // Hands the layout's toolbar to the inherited toolbar property.
        toolbar = binding.toolbar
        binding.viewModel = viewModel
        viewModel.initModel()
        return binding.root
    }
}
