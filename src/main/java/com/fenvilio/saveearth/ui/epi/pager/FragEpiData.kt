/*
 * Shows one page of EPI data. It reads a country and a data-type ordinal from its arguments,
 * inflates the list layout with a new adapter, binds EpiDataViewModel and asks it to load that
 * type for that country.
 */
package com.fenvilio.saveearth.ui.epi.pager

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.fenvilio.saveearth.R
import com.fenvilio.saveearth.databinding.FragEpiBinding
import com.fenvilio.saveearth.ui.epi.EpiDataAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FragEpiData : Hilt_FragEpiData() {


    /**
     * Argument keys; the EPI_TYPE value is stored as an EpiDataType ordinal.
     */
    companion object{
        const val BUNDLE_COUNTRY = "country"
        const val BUNDLE_EPI_TYPE = "EPI_TYPE"
    }
    private val viewModel : EpiDataViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Falls back to "USA" when there are no arguments or no country.
        val country = arguments?.getString(BUNDLE_COUNTRY,null) ?: "USA"
        // Null arguments give AirQuality (ordinal 3), but arguments without the key give 0, which
        // is WaterQuality.
        val epiTypeOrdinal = arguments?.getInt(BUNDLE_EPI_TYPE,0)?: EpiDataType.AirQuality.ordinal

        val screen = DataBindingUtil.inflate<FragEpiBinding>(inflater, R.layout.frag_epi, container, false)
        val adapter = EpiDataAdapter()
        screen.epiList.adapter = adapter
        screen.viewmodel = viewModel
        // values()[ordinal] throws if the ordinal is outside 0..7.
        viewModel.loadEpiData(EpiDataType.values()[epiTypeOrdinal],country)
        return screen.root
    }

}
