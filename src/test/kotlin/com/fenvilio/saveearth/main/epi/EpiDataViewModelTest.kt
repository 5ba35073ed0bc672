/*
 * Tests the EPI view model with in-memory repositories. Each test builds the view model through
 * viewModel and drives it with loadEpiData, loadEpiDataByCountry or the AQI lookups, then checks
 * listEpiFlow or the returned values. Loading runs off the test thread, so the tests poll
 * listEpiFlow until it leaves EpiUiLoading instead of awaiting it. The optional
 * CompletableDeferred lets a test hold back the device-country load while it picks another
 * country, then check which result ends up shown.
 */
package com.fenvilio.saveearth.main.epi

import android.content.Context
import android.location.Location
import androidx.test.core.app.ApplicationProvider
import com.fenvilio.epi.domain.AirQualityRepository
import com.fenvilio.epi.domain.EpiRepository
import com.fenvilio.epi.domain.models.CountryData
import com.fenvilio.epi.domain.models.EpiDataModel
import com.fenvilio.epi.domain.models.EpiResponse
import com.fenvilio.epi.domain.usecases.LoadAirQualityUseCase
import com.fenvilio.epi.domain.usecases.LoadEpiCountriesUseCase
import com.fenvilio.epi.domain.usecases.LoadEpiDataUseCase
import com.fenvilio.saveearth.R
import com.google.gson.Gson
import kotlinx.coroutines.CompletableDeferred
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EpiDataViewModelTest {
    private val resources = ApplicationProvider.getApplicationContext<Context>().resources

    /**
     * The view model over a country whose scores are [scores] (by indicator code; the rest 0). The device's
     * country ("fr") is found once [deviceCountry] completes.
     */
    private fun viewModel(scores: Map<String, Double> = emptyMap(), deviceCountry: CompletableDeferred<Unit>? = null): EpiDataViewModel {
        // Each key gets "_current" appended, e.g. "AIR" becomes "AIR_current". The map then goes
        // through JSON so that Gson fills only those fields of EpiDataModel, and an empty map sets
        // no field.
        val model = Gson().fromJson(Gson().toJson(scores.mapKeys { "${it.key}_current" }), EpiDataModel::class.java)
        val epi = object : EpiRepository {
            override fun getCountries() = emptyList<CountryData>()
            override suspend fun loadEpiData() {}
            // With no deferred, the safe call skips await; otherwise the call suspends until the
            // test completes it. Either way the result is for "fr", whatever the deferred holds.
            override suspend fun getEpiEntities() = deviceCountry?.await().let { EpiResponse("fr", model) }
            // Echoes the requested code, so a chosen country can be told apart from the device's
            // "fr".
            override fun getEpiEntitiesByCountry(iso: String) = EpiResponse(iso, model)
        }
        val air = object : AirQualityRepository {
            // Any air-quality request fails the test at once; none of these tests asks for one.
            override suspend fun getAirQuality(location: Location) = error("not asked")
        }
        return EpiDataViewModel(LoadEpiDataUseCase(epi), LoadEpiCountriesUseCase(epi), LoadAirQualityUseCase(air), resources)
    }

    @Test
    fun eachScoreGetsTheResultAndColourOfItsBandAndNegativeScoresAreLeftOut() {
        // linkedMapOf keeps insertion order, and the expected list follows that order. The values
        // sit on both sides of each band edge: 19.9 and 20, 39.9 and 40, 59.9 and 60, 79.9 and 80,
        // 89.9 and 90. Eleven scores go in and ten cards are expected, because DBT's -1.0 must
        // produce none.
        val vm = viewModel(linkedMapOf("AIR" to 19.9, "HAD" to 20.0, "PME" to 39.9, "APE" to 40.0, "DST" to 59.9,
            "DXT" to 60.0, "CCE" to 79.9, "DCT" to 80.0, "DPT" to 89.9, "DMT" to 90.0, "DBT" to -1.0))
        vm.loadEpiData(EpiType.Air)
        var state = vm.listEpiFlow.value
        // Polls at most 500 times, 10 ms apart, so for about five seconds, while the state is
        // still loading.
        for (i in 1..500) if (state is EpiUiState.EpiUiLoading) Thread.sleep(10).also { state = vm.listEpiFlow.value }
        val cards = (state as EpiUiState.EpiUiLoaded).epiDisplayModel.epiData.values.flatten()
        val veryBad = R.string.epi_very_bad to R.color.redhot
        val bad = R.string.epi_bad to R.color.red
        val acceptable = R.string.epi_acceptable to R.color.orange
        val moderate = R.string.epi_moderate to R.color.yellow
        val good = R.string.epi_good to R.color.teal
        val veryGood = R.string.epi_very_good to R.color.green
        assertEquals(
            listOf(veryBad, bad, bad, acceptable, acceptable, moderate, moderate, good, good, veryGood)
                .map { (text, colour) -> resources.getString(text) to colour },
            cards.map { it.result to it.color })
    }

    @Test
    fun eachAqiGetsTheStatusDescriptionAndColourOfItsBand() {
        val vm = viewModel()
        val veryLow = Triple(R.string.aqi_very_low, R.string.aqi_very_low_des, R.color.green)
        val low = Triple(R.string.aqi_low, R.string.aqi_low_des, R.color.teal)
        val moderate = Triple(R.string.aqi_mod, R.string.aqi_mod_des, R.color.yellow)
        val sensitive = Triple(R.string.aqi_unh_low, R.string.aqi_unh_low_des, R.color.orange)
        val unhealthy = Triple(R.string.aqi_unh, R.string.aqi_unh_des, R.color.red)
        val veryUnhealthy = Triple(R.string.aqi_unh_very, R.string.aqi_unh_very_des, R.color.violet)
        val hazardous = Triple(R.string.aqi_mout_nikommek, R.string.aqi_biohasard, R.color.redhot)
        // The pairs straddle each edge: 30 is still very low while 30.5 is low, and 249.9 is very
        // unhealthy while 250 is hazardous. The values 0 and 500 cover both ends.
        val bands = listOf(0f to veryLow, 30f to veryLow, 30.5f to low, 50f to low, 50.5f to moderate, 100f to moderate,
            100.5f to sensitive, 150f to sensitive, 150.5f to unhealthy, 200f to unhealthy, 200.5f to veryUnhealthy,
            249.9f to veryUnhealthy, 250f to hazardous, 500f to hazardous)
        assertEquals(bands.map { it.second },
            bands.map { (aqi, _) -> Triple(vm.getStatueAqi(aqi), vm.getDescriptionByAqi(aqi), vm.getColorByAqi(aqi)) })
    }

    @Test
    fun aCountryChosenWhileTheDevicesCountryIsStillLoadingStaysShown() {
        val deviceCountry = CompletableDeferred<Unit>()
        val vm = viewModel(deviceCountry = deviceCountry)
        // The first load suspends on the unfinished deferred, so the country choice on the next
        // line reaches the state first.
        vm.loadEpiData(EpiType.Air)
        vm.loadEpiDataByCountry(EpiType.Air, "de")
        fun shown() = (vm.listEpiFlow.value as? EpiUiState.EpiUiLoaded)?.epiDisplayModel?.country
        // Waits up to about five seconds for the "de" result to be shown.
        for (i in 1..500) if (shown() == null) Thread.sleep(10)
        deviceCountry.complete(Unit)
        // Gives the released "fr" load time to finish, so any overwrite of the chosen country
        // would be visible by now.
        Thread.sleep(300)
        assertEquals("de", shown())
    }
}
