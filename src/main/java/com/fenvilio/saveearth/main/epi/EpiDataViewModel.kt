/*
 * Supplies a screen with three read-only StateFlows: the country list, environmental scores
 * grouped into sections for a chosen category, and the air quality at a location. Each load method
 * launches a coroutine in viewModelScope on Dispatchers.IO, calls one injected use case, maps the
 * domain result into display models and writes it to a private MutableStateFlow. The two EPI
 * loaders share one Job handle, so starting a load cancels the one still running. Scores are
 * turned into labelled, coloured rows by fixed score bands, and AQI values are turned into colour,
 * status and description resource ids by fixed AQI thresholds.
 */
package com.fenvilio.saveearth.main.epi

import android.content.res.Resources
import android.location.Location
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenvilio.epi.domain.models.AirQualityEntity
import com.fenvilio.epi.domain.models.CountryData
import com.fenvilio.epi.domain.models.EpiDataModel
import com.fenvilio.epi.domain.usecases.LoadAirQualityUseCase
import com.fenvilio.epi.domain.usecases.LoadEpiCountriesUseCase
import com.fenvilio.epi.domain.usecases.LoadEpiDataUseCase
import com.fenvilio.saveearth.R
import com.fenvilio.saveearth.main.epi.AirQualityUiState.AirQualityIdleUiState
import com.fenvilio.saveearth.main.epi.AirQualityUiState.AirQualityLoadedUiState
import com.fenvilio.saveearth.main.epi.AirQualityUiState.AirQualityLoadingUiState
import com.fenvilio.saveearth.main.epi.EpiUiState.EpiUiLoaded
import com.fenvilio.saveearth.main.epi.EpiUiState.EpiUiLoading
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel

/**
 * Hilt injects the three use cases and a Resources instance. Resources is used while mapping, so
 * every EPI row label and result text is already resolved to a String when it reaches the UI
 * state.
 */
@HiltViewModel
class EpiDataViewModel @Inject constructor(
	private val epiUseCase: LoadEpiDataUseCase,
	private val epiCountriesUseCase: LoadEpiCountriesUseCase,
	private val airQualityUseCase: LoadAirQualityUseCase,
	private val resources: Resources
) : ViewModel() {

	/**
	 * Starts in the loading state, so a collector that subscribes before any load call sees
	 * loading rather than stale or empty data.
	 */
	private val _listEpiFlow: MutableStateFlow<EpiUiState> = MutableStateFlow(EpiUiLoading)
	val listEpiFlow: StateFlow<EpiUiState> = _listEpiFlow

	/**
	 * Stays empty until loadCountries finishes, so the UI must treat an empty list as "not loaded
	 * yet".
	 */
	private val _listCountriesFlow: MutableStateFlow<List<EpiCountryModel>> =
		MutableStateFlow(emptyList())
	val listCountriesFlow: StateFlow<List<EpiCountryModel>> = _listCountriesFlow

	/**
	 * Idle is both the initial state and the state left behind when loadAirQuality gets no
	 * location.
	 */
	private val _airQualityFlow: MutableStateFlow<AirQualityUiState> =
		MutableStateFlow(AirQualityIdleUiState)
	val airQualityFlow: StateFlow<AirQualityUiState> = _airQualityFlow

	/**
	 * Shared by loadEpiData and loadEpiDataByCountry. Cancelling it before each launch stops an
	 * older, slower response from overwriting the flow after a newer request has been made.
	 */
	private var epiJob: Job? = null

	/**
	 * Each call replaces the whole list in the use case's order, keeping only each country's name
	 * and iso. Calls are not cancelled against each other, so with overlapping calls the list is
	 * set by whichever finishes last.
	 */
	fun loadCountries() {
		viewModelScope.launch(Dispatchers.IO) {
			val list = epiCountriesUseCase.execute()
			_listCountriesFlow.value = list.map {
				toCountryDisplayModel(it)
			}
		}
	}

	/**
	 * Loading is set first even for a null location, which then moves straight to Idle. Because
	 * StateFlow keeps only the latest value, a collector may never see the brief Loading state.
	 */
	fun loadAirQuality(location: Location?) {
		viewModelScope.launch(Dispatchers.IO) {
			_airQualityFlow.value = AirQualityLoadingUiState
			when (location) {
				null -> _airQualityFlow.value = AirQualityIdleUiState
				else -> {
					// Called only with a non-null location; the when branch above handles null
					// before the use case can see it.
					val airQuality = airQualityUseCase.execute(location)
					_airQualityFlow.value = toDisplayModel(airQuality)
				}
			}
		}
	}

	/**
	 * Loads data with no country argument. It does not reset the flow to loading first, so the
	 * previous Loaded state stays visible until the new result replaces it.
	 */
	fun loadEpiData(epiType: EpiType) {
		epiJob?.cancel()
		epiJob = viewModelScope.launch(Dispatchers.IO) {
			val epiResponse = epiUseCase.execute()
			_listEpiFlow.value = EpiUiLoaded(
				EpiDisplayModel(epiResponse.country, toDisplayModel(epiResponse.epiDataModel, epiType))
			)
		}
	}

	fun loadEpiDataByCountry(epiType: EpiType, countryIso: String) {
		// Set synchronously on the calling thread, before the cancel and launch, so the screen
		// shows loading at once when the country changes.
		_listEpiFlow.value = EpiUiLoading
		// The load before this one is cancelled, so only the country chosen last is shown.
		epiJob?.cancel()
		epiJob = viewModelScope.launch(Dispatchers.IO) {
			val epiResponse = epiUseCase.execute(countryIso)
			_listEpiFlow.value = EpiUiLoaded(
				EpiDisplayModel(epiResponse.country, toDisplayModel(epiResponse.epiDataModel, epiType))
			)
		}
	}

	/**
	 * The AQI number is shown as its toString text, and a null city or source becomes an empty
	 * string. Status, description and colour are passed as resource ids from the three AQI helpers
	 * below, not as resolved text.
	 */
	private fun toDisplayModel(airQuality: AirQualityEntity): AirQualityLoadedUiState {
		return AirQualityLoadedUiState(
			AirQualityDisplayModel(
				airQuality.aqi.toString(),
				getStatueAqi(airQuality.aqi),
				airQuality.city ?: "",
				getDescriptionByAqi(airQuality.aqi),
				airQuality.source ?: "",
				getColorByAqi(airQuality.aqi)
			)
		)
	}

	private fun toCountryDisplayModel(countryData: CountryData): EpiCountryModel {
		return EpiCountryModel(countryData.name, countryData.iso)
	}

	/**
	 * A LinkedHashMap keeps insertion order, so sections appear in the order they are put in here.
	 * Air and Water build three sections each and EcoSystem builds two. A section whose scores are
	 * all negative keeps its key with an empty list.
	 */
	private fun toDisplayModel(
		epiData: EpiDataModel,
		epiType: EpiType
	): Map<EpiDataType, List<EpiObject>> {
		val listEpiObject: LinkedHashMap<EpiDataType, List<EpiObject>> = linkedMapOf()
		when (epiType) {
			EpiType.Air -> {
				listEpiObject[EpiDataType.AirQuality] = toAirQuality(epiData)
				listEpiObject[EpiDataType.AirPollution] = toAirPollution(epiData)
				listEpiObject[EpiDataType.ClimateEnergy] = toClimateEnergy(epiData)
			}
			EpiType.Water -> {
				listEpiObject[EpiDataType.WaterQuality] = toWaterQuality(epiData)
				listEpiObject[EpiDataType.Fisheries] = toFisheries(epiData)
				listEpiObject[EpiDataType.WaterResources] = toWaterResources(epiData)
			}
			EpiType.EcoSystem -> {
				listEpiObject[EpiDataType.Vegetation] = toVegetation(epiData)
				listEpiObject[EpiDataType.EcoSystem] = toEcoSystem(epiData)
			}
		}
		return listEpiObject
	}

	/**
	 * Every section builder follows one pattern: one row per indicator, holding the resolved
	 * label, rank, score, and the band text and colour derived from that score. Rows with a
	 * negative score are then dropped, so a score of -1 never appears, while 0 stays and is banded
	 * "very bad".
	 */
	private fun toAirQuality(epiData: EpiDataModel) = listOf(
		EpiObject(
			resources.getString(R.string.air_quality),
			epiData.AIR_rnk_current,
			epiData.AIR_current,
			getResultByScore(epiData.AIR_current),
			getColorByScore(epiData.AIR_current)
		),
		EpiObject(
			resources.getString(R.string.Household_Solid_Fuels),
			epiData.HAD_rnk_current,
			epiData.HAD_current,
			getResultByScore(epiData.HAD_current),
			getColorByScore(epiData.HAD_current)
		),
		EpiObject(
			resources.getString(R.string.PM_Exposure),
			epiData.PME_rnk_current,
			epiData.PME_current,
			getResultByScore(epiData.PME_current),
			getColorByScore(epiData.PME_current)
		)
	).filter { it.score >= 0 }

	/**
	 * Three rows before filtering; as in every builder, the text and colour are computed even for
	 * rows the filter then removes.
	 */
	private fun toAirPollution(epiData: EpiDataModel) = listOf(
		EpiObject(
			resources.getString(R.string.Air_Pollution),
			epiData.APE_rnk_current,
			epiData.APE_current,
			getResultByScore(epiData.APE_current),
			getColorByScore(epiData.APE_current)
		),
		EpiObject(
			resources.getString(R.string.SO2_Emissions_Intensity),
			epiData.DST_rnk_current,
			epiData.DST_current,
			getResultByScore(epiData.DST_current),
			getColorByScore(epiData.DST_current)
		),
		EpiObject(
			resources.getString(R.string.NOX_Emissions_Intensity),
			epiData.DXT_rnk_current,
			epiData.DXT_current,
			getResultByScore(epiData.DXT_current),
			getColorByScore(epiData.DXT_current)
		)
	).filter { it.score >= 0 }

	/**
	 * Five rows, the longest list in the Air category.
	 */
	private fun toClimateEnergy(epiData: EpiDataModel) = listOf(
		EpiObject(
			resources.getString(R.string.Climate_and_Energy),
			epiData.CCE_rnk_current,
			epiData.CCE_current,
			getResultByScore(epiData.CCE_current),
			getColorByScore(epiData.CCE_current)
		),
		EpiObject(
			resources.getString(R.string.CO2_Emissions_Intensity_Total),
			epiData.DCT_rnk_current,
			epiData.DCT_current,
			getResultByScore(epiData.DCT_current),
			getColorByScore(epiData.DCT_current)
		),
		EpiObject(
			resources.getString(R.string.CO2_Emissions_Intensity_Power),
			epiData.DPT_rnk_current,
			epiData.DPT_current,
			getResultByScore(epiData.DPT_current),
			getColorByScore(epiData.DPT_current)
		),
		EpiObject(
			resources.getString(R.string.Methane_Emissions_Intensity),
			epiData.DMT_rnk_current,
			epiData.DMT_current,
			getResultByScore(epiData.DMT_current),
			getColorByScore(epiData.DMT_current)
		),
		EpiObject(
			resources.getString(R.string.Black_Carbon_Emissions_Intensity),
			epiData.DBT_rnk_current,
			epiData.DBT_current,
			getResultByScore(epiData.DBT_current),
			getColorByScore(epiData.DBT_current)
		)
	).filter { it.score >= 0 }

	/**
	 * Three rows for the Water category's first section.
	 */
	private fun toWaterQuality(epiData: EpiDataModel) = listOf(
		EpiObject(
			resources.getString(R.string.Water_and_Sanitation),
			epiData.H2O_rnk_current,
			epiData.H2O_current,
			getResultByScore(epiData.H2O_current),
			getColorByScore(epiData.H2O_current)
		),
		EpiObject(
			resources.getString(R.string.Drinking_Water),
			epiData.UWD_rnk_current,
			epiData.UWD_current,
			getResultByScore(epiData.UWD_current),
			getColorByScore(epiData.UWD_current)
		),
		EpiObject(
			resources.getString(R.string.Sanitation),
			epiData.USD_rnk_current,
			epiData.USD_current,
			getResultByScore(epiData.USD_current),
			getColorByScore(epiData.USD_current)
		)
	).filter { it.score >= 0 }

	/**
	 * Three rows; the same negative-score filter applies.
	 */
	private fun toFisheries(epiData: EpiDataModel) = listOf(
		EpiObject(
			resources.getString(R.string.Fisheries),
			epiData.FSH_rnk_current,
			epiData.FSH_current,
			getResultByScore(epiData.FSH_current),
			getColorByScore(epiData.FSH_current)
		),
		EpiObject(
			resources.getString(R.string.Fish_Stock_Status),
			epiData.FSS_rnk_current,
			epiData.FSS_current,
			getResultByScore(epiData.FSS_current),
			getColorByScore(epiData.FSS_current)
		),
		EpiObject(
			resources.getString(R.string.Regional_Marine_Trophic_Index),
			epiData.MTR_rnk_current,
			epiData.MTR_current,
			getResultByScore(epiData.MTR_current),
			getColorByScore(epiData.MTR_current)
		)
	).filter { it.score >= 0 }

	/**
	 * Two rows, so this section can shrink to one or zero entries after filtering.
	 */
	private fun toWaterResources(epiData: EpiDataModel) = listOf(
		EpiObject(
			resources.getString(R.string.epi_water_res),
			epiData.WRS_rnk_current,
			epiData.WRS_current,
			getResultByScore(epiData.WRS_current),
			getColorByScore(epiData.WRS_current)
		),
		EpiObject(
			resources.getString(R.string.epi_water_treatment),
			epiData.WWT_rnk_current,
			epiData.WWT_current,
			getResultByScore(epiData.WWT_current),
			getColorByScore(epiData.WWT_current)
		)
	).filter { it.score >= 0 }

	/**
	 * Three rows for the first EcoSystem section.
	 */
	private fun toVegetation(epiData: EpiDataModel) = listOf(
		EpiObject(
			resources.getString(R.string.epi_tree_cover_loss),
			epiData.TCL_rnk_current,
			epiData.TCL_current,
			getResultByScore(epiData.TCL_current),
			getColorByScore(epiData.TCL_current)
		),
		EpiObject(
			resources.getString(R.string.epi_agriculture),
			epiData.AGR_rnk_current,
			epiData.AGR_current,
			getResultByScore(epiData.AGR_current),
			getColorByScore(epiData.AGR_current)
		),
		EpiObject(
			resources.getString(R.string.epi_sustanble_nitro),
			epiData.SNM_rnk_current,
			epiData.SNM_current,
			getResultByScore(epiData.SNM_current),
			getColorByScore(epiData.SNM_current)
		)
	).filter { it.score >= 0 }

	/**
	 * Eight rows, the longest list in this class, all using the shared banding and filter.
	 */
	private fun toEcoSystem(epiData: EpiDataModel) = listOf(
		EpiObject(
			resources.getString(R.string.epi_ecosystem_vitality),
			epiData.ECO_rnk_current,
			epiData.ECO_current,
			getResultByScore(epiData.ECO_current),
			getColorByScore(epiData.ECO_current)
		),
		EpiObject(
			resources.getString(R.string.epi_biodiversity),
			epiData.BDH_rnk_current,
			epiData.BDH_current,
			getResultByScore(epiData.BDH_current),
			getColorByScore(epiData.BDH_current)
		),
		EpiObject(
			resources.getString(R.string.epi_marine_protected_areas),
			epiData.MPA_rnk_current,
			epiData.MPA_current,
			getResultByScore(epiData.MPA_current),
			getColorByScore(epiData.MPA_current)
		),
		EpiObject(
			resources.getString(R.string.epi_biome_protection_g),
			epiData.TBG_rnk_current,
			epiData.TBG_current,
			getResultByScore(epiData.TBG_current),
			getColorByScore(epiData.TBG_current)
		),
		EpiObject(
			resources.getString(R.string.epi_biom_protection_n),
			epiData.TBN_rnk_current,
			epiData.TBN_current,
			getResultByScore(epiData.TBN_current),
			getColorByScore(epiData.TBN_current)
		),
		EpiObject(
			resources.getString(R.string.epi_species_protection),
			epiData.SPI_rnk_current,
			epiData.SPI_current,
			getResultByScore(epiData.SPI_current),
			getColorByScore(epiData.SPI_current)
		),
		EpiObject(
			resources.getString(R.string.epi_representativeness_index),
			epiData.PAR_rnk_current,
			epiData.PAR_current,
			getResultByScore(epiData.PAR_current),
			getColorByScore(epiData.PAR_current)
		),
		EpiObject(
			resources.getString(R.string.epi_species_habitat_index),
			epiData.SHI_rnk_current,
			epiData.SHI_current,
			getResultByScore(epiData.SHI_current),
			getColorByScore(epiData.SHI_current)
		)
	).filter { it.score >= 0 }

	/**
	 * Each band includes its lower bound: 19.9 gives very bad, 20 gives bad, 59.99 gives
	 * acceptable, 80 gives good, and 90 or more gives very good. The good band spans only 80 to
	 * 90, half the width of the others.
	 */
	private fun getResultByScore(score: Double): String {
		return when {
			score < 20 -> resources.getString(R.string.epi_very_bad) // very bad
			score < 40 -> resources.getString(R.string.epi_bad) // bad
			score < 60 -> resources.getString(R.string.epi_acceptable) // acceptable
			score < 80 -> resources.getString(R.string.epi_moderate) // moderate
			score < 90 -> resources.getString(R.string.epi_good) // good
			else -> resources.getString(R.string.epi_very_good) //very good
		}
	}


	/**
	 * Uses the same bands as getResultByScore, so a row's label and colour always agree. The return
	 * value is a colour resource id, not a colour value.
	 */
	private fun getColorByScore(score: Double): Int {
		return when {
			// Example: a score of 75 fails the first three checks and stops at the fourth, giving
			// yellow; getResultByScore gives moderate for the same value.
			score < 20 -> R.color.redhot// very bad
			score < 40 -> R.color.red // bad
			score < 60 -> R.color.orange // acceptable
			score < 80 -> R.color.yellow // moderate
			score < 90 -> R.color.teal // good
			else -> R.color.green //very good
		}
	}

	/**
	 * Thresholds up to 200 include their upper bound, while the next one excludes it: 50 gives
	 * teal, 50.5 gives yellow, 200 gives red, 249.9 gives violet, and 250 or more gives redhot.
	 * Lower AQI maps to greener colours, the reverse direction of the EPI score colours.
	 */
	fun getColorByAqi(aqi: Float): Int {
		return when {
			aqi <= 30f -> R.color.green
			aqi <= 50f -> R.color.teal
			aqi <= 100f -> R.color.yellow
			aqi <= 150f -> R.color.orange
			aqi <= 200f -> R.color.red
			aqi < 250f -> R.color.violet
			else -> R.color.redhot
		}
	}

	/**
	 * Uses the same six thresholds as getColorByAqi, so for any AQI the description matches the
	 * colour band; for example, 120 gives the unh_low description.
	 */
	fun getDescriptionByAqi(aqi: Float): Int {
		return when {
			aqi <= 30f -> R.string.aqi_very_low_des
			aqi <= 50f -> R.string.aqi_low_des
			aqi <= 100f -> R.string.aqi_mod_des
			aqi <= 150f -> R.string.aqi_unh_low_des
			aqi <= 200f -> R.string.aqi_unh_des
			aqi < 250f -> R.string.aqi_unh_very_des
			else -> R.string.aqi_biohasard
		}
	}

	/**
	 * Uses the same thresholds again, so status, description and colour always come from the same
	 * band; for example, 45 gives aqi_low.
	 */
	fun getStatueAqi(aqi: Float): Int {
		return when {
			aqi <= 30f -> R.string.aqi_very_low
			aqi <= 50f -> R.string.aqi_low
			aqi <= 100f -> R.string.aqi_mod
			aqi <= 150f -> R.string.aqi_unh_low
			aqi <= 200f -> R.string.aqi_unh
			aqi < 250f -> R.string.aqi_unh_very
			else -> R.string.aqi_mout_nikommek
		}
	}
}
