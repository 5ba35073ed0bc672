/*
 * Loads air-quality readings for a location into a bindable card, and the country list into a live
 * event. observableAirQuality acts as a loading flag around the AQI fetch, while the card and its
 * visibility are read through data binding. Both loads run in coroutines, and loadAqiData chains
 * the AQI fetch, then the city lookup, then building the card.
 */
package com.fenvilio.saveearth.ui.epi

import android.location.Location
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import com.fenvilio.saveearth.data.Repository
import com.fenvilio.saveearth.data.models.CountriesData
import com.fenvilio.saveearth.ui.uimodels.CardAirePollution
import com.fenvilio.saveearth.utils.SingleLiveEvent
import com.fenvilio.saveearth.utils.Utils
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

@HiltViewModel
class EpiViewModel @Inject constructor(private val repository: Repository): ViewModel(){

    val observableAirQuality = ObservableBoolean()
    val countriesLiveData = SingleLiveEvent<CountriesData>()
    val observableCard = ObservableField<CardAirePollution>()
    val observableCardVisibility = ObservableBoolean()

    fun loadAqiData(location: Location?){
        // Visibility is set before the null check, so the card area shows even when no load
        // starts.
        observableCardVisibility.set(true)
        if (location==null) return
        observableAirQuality.set(true)
        GlobalScope.launch {
            val airQualityData = repository.getAirQuality(location)
            // A missing AQI ends the load here, with no card set and no city lookup, and clears the
            // loading flag.
            if (airQualityData?.aqi==null) {
                observableAirQuality.set(false)
                return@launch
            }
            val description = Utils.getDescripyionbyAqi(airQualityData.aqi)
            // Runs only after a valid AQI; a null city still yields a card, with a null name.
            val city = repository.getCityByLocation(location)
            observableCard.set(CardAirePollution(city?.city,airQualityData.aqi,description, airQualityData.source,Utils.getColorByAqi(airQualityData.aqi)))
            observableAirQuality.set(false)
        }
    }

    fun loadCountries(){
        // The result is posted from the IO thread rather than set.
        CoroutineScope(Dispatchers.IO).launch {
            countriesLiveData.postValue(repository.getCountries())
        }
    }
}
