/*
 * A fragment that shows index data for one category (Air, Water or EcoSystem), chosen by the
 * "EPI_TYPE" argument. onCreateView sets the toolbar title, observes the view model's countries
 * LiveData and asks it to load. Each emission builds a country picker dialog and rebuilds a pager
 * of FragEpiData pages for the chosen country. For Air, it also obtains location permission and
 * passes the best last known location to the view model's AQI loading.
 */
package com.fenvilio.saveearth.ui.epi

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.fenvilio.saveearth.R
import com.fenvilio.saveearth.data.models.CountriesData
import com.fenvilio.saveearth.databinding.FragEpiGlobalBinding
import com.fenvilio.saveearth.ui.epi.pager.EpiType
import com.fenvilio.saveearth.ui.epi.pager.FragEpiData
import com.fenvilio.saveearth.ui.epi.pager.MyPagerAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EpiFrag: Hilt_EpiFrag() {
    /**
     * The view model is scoped to this fragment through viewModels().
     */
    private val viewModel: EpiViewModel by viewModels()
    lateinit var binding: FragEpiGlobalBinding
    private lateinit var epiType: EpiType

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.frag_epi_global, container, false)

        // A missing argument falls back to ordinal 0. Any value must be a valid EpiType ordinal,
        // or the array lookup below throws.
        val epiTypeInt = arguments?.getInt("EPI_TYPE", 0) ?: 0
        epiType = EpiType.values()[epiTypeInt]

        // This when is exhaustive over EpiType, so a new type needs a title branch here.
        binding.toolbar.title = when(epiType) {
            EpiType.Air -> getString(R.string.air_quality)
            EpiType.Water -> getString(R.string.main_card_water_title)
            EpiType.EcoSystem -> getString(R.string.main_card_eco_title)
        }
        toolbar = binding.toolbar
        binding.viewModel = viewModel

        initCountriesObserver()
        viewModel.loadCountries()
        if(epiType == EpiType.Air) loadAirQuality()
        return binding.root
    }

    private fun initCountriesObserver() {
        // Each emission replaces both the dialog and the pager, showing actualCountry first.
        // Resetting the click listener means only the newest dialog opens.
        viewModel.countriesLiveData.observe(viewLifecycleOwner, Observer { countriesData ->
            val spinnerDialog = buildCountrySpinner(countriesData)
            loadEpiData(countriesData)

            binding.llCountry.setOnClickListener { spinnerDialog.show() }
        })
    }

    /**
     * A null countryIndex selects countriesData.actualCountry. Otherwise the iso of that list
     * entry is used, for example index 2 gives countries[2].iso.
     */
    private fun loadEpiData(countriesData: CountriesData, countryIndex: Int? = null) {
        val countryIso = countryIndex?.let{ countriesData.countries[countryIndex].iso} ?: countriesData.actualCountry
        binding.country.text = countryIso
        // Titles and pages are mapped from the same epiDataList in the same order, so tab i
        // matches page i.
        val titles = epiType.epiDataList.map { it.stringId }.toTypedArray()
        val epiData = epiType.epiDataList.map {
            FragEpiData().apply {
                // Each page receives the country iso and the ordinal of its own epiDataList entry
                // under "EPI_TYPE", not the fragment's EpiType ordinal.
                arguments = bundleOf(
                    "country" to countryIso,
                    "EPI_TYPE" to it.ordinal
                )
            }
        }
        // A fresh adapter replaces all pages. childFragmentManager is used because the pages are
        // nested inside this fragment.
        val adapter = MyPagerAdapter(requireContext(), childFragmentManager, titles)
        adapter.frags = epiData
        // Up to three pages on each side of the current one stay alive.
        binding.pager.offscreenPageLimit = 3
        binding.pager.adapter = adapter

    }

    /**
     * Goes through the enabled providers and keeps the cached fix with the smallest accuracy
     * value, which is the tightest radius in meters. Providers without a fix are skipped, and the
     * result is null if none has one.
     */
    private fun getLastKnownLocation(): Location? {
        lateinit var currentLocation: Location
        val mLocationManager = activity?.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val providers: List<String> = mLocationManager.getProviders(true)
        var bestLocation: Location? = null
        for (provider in providers) {
            currentLocation = mLocationManager.getLastKnownLocation(provider) ?: continue
            // Keep the most accurate known location
            if (bestLocation == null || currentLocation.accuracy < bestLocation.accuracy) {
                bestLocation = currentLocation
            }
        }
        return bestLocation
    }

    /**
     * Only coarse location is checked, but both coarse and fine are requested. Request code 48
     * ties this call to onRequestPermissionsResult.
     */
    private fun loadAirQuality() {
        if (ContextCompat.checkSelfPermission(requireContext(),
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED ) {
             requestPermissions(
                 arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION),
                 48
                 )
        } else {
            // The location may be null and is passed to the view model unchanged.
            viewModel.loadAqiData(getLastKnownLocation())
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
            // Only the first result, which is coarse location, decides success.
            if (requestCode == 48) {
                // If request is cancelled, the result arrays are empty.
                if ((grantResults.isNotEmpty()
                            && grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                    viewModel.loadAqiData(getLastKnownLocation())
                } else {
                    // A denial or a cancelled request, which leaves empty result arrays, ends here
                    // instead of loading.
                    Toast.makeText(context, getString(R.string.aqi_permission), Toast.LENGTH_LONG).show()
                }
            }

    }

    /**
     * Builds a single-choice list of country names with actualCountry preselected. indexOfFirst
     * returns -1 when actualCountry is not listed, and coerceAtLeast(0) turns that into the first
     * entry.
     */
    private fun buildCountrySpinner(countriesData: CountriesData): AlertDialog {
        val nameArray = countriesData.countries.map { it.name }.toTypedArray()
        val actualCountryIndex = countriesData.countries.indexOfFirst { it.iso == countriesData.actualCountry }.coerceAtLeast(0)

        return AlertDialog.Builder(requireContext())
            .setSingleChoiceItems(nameArray, actualCountryIndex, null)
            .setPositiveButton(android.R.string.ok) { dialog, _ ->
                dialog.dismiss()
                // The checked position is read from the list view and reloads the pager for that
                // country. Cancel just closes without reloading.
                loadEpiData(countriesData, (dialog as AlertDialog).listView.checkedItemPosition)
            }
            .setNegativeButton(android.R.string.cancel) { dialog, _ -> dialog.dismiss() }
            .create()

    }

}
