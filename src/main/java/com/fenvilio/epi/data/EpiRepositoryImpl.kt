/*
 * Serves environmental performance data per country from a local data source, which is seeded once
 * from a bundled JSON asset when empty. Country lists come from the platform's locales, filtered
 * to codes the source knows. Lookups convert two-letter codes to three-letter ones through
 * CountryManager before querying, and each response carries the code it used.
 */
package com.fenvilio.epi.data

import com.fenvilio.epi.domain.EpiRepository
import com.fenvilio.epi.domain.models.CountryData
import com.fenvilio.epi.domain.models.EpiResponse
import com.fenvilio.epi.domain.models.toDataModel
import com.fenvilio.local_data.epi.EnvironmentDataSource
import com.fenvilio.local_data.epi.entities.EpiData
import com.google.gson.Gson
import java.util.Locale
import javax.inject.Inject
import org.json.JSONArray

class EpiRepositoryImpl @Inject constructor(
	private val dataSource: EnvironmentDataSource,
	private val assetsTransformer: AssetsTransformer,
	private val countryManager: CountryManager
) : EpiRepository {
	
	override fun getCountries(): List<CountryData> {
		val locales = Locale.getAvailableLocales()
		val epiCountries = dataSource.getEpiCountries()
		val countries = mutableListOf<CountryData>()
		for (locale in locales) {
			val country = locale.displayCountry
			try {
				val countryCode3 = locale.isO3Country
				val countryCode2 = locale.country
				// Skips locales with no three-letter country code or a blank display name, such as
				// language-only locales.
				if (countryCode3.isNotEmpty() && country.trim { it <= ' ' }.isNotEmpty()) {
					// Several locales share one country (en_GB, cy_GB), so a name already added is
					// dropped; codes are compared in uppercase against the source's set.
					if (countries.none { it.name == country } && countryCode3.uppercase() in epiCountries) {
						countries.add(CountryData(country, countryCode2))
					}
				}
			} catch (e: Exception) {
			}
		}
		countries.sortWith { a, b -> a.name.compareTo(b.name) }
		return countries
	}
	
	override suspend fun loadEpiData() {
		val isDataEmpty = dataSource.isDataEmpty()
		// Seeding only when the store is empty keeps repeated calls from inserting the data again.
		if (isDataEmpty) {
			val assetsFileContent = assetsTransformer.loadJSONFromAsset("epis.json")
			val jsonArray = JSONArray(assetsFileContent)
			dataSource.insertAllData(toEpiListObjects(jsonArray, EpiData::class.java))
		}
	}
	
	override suspend fun getEpiEntities(): EpiResponse {
		val countryCode = countryManager.getActualCountry()
		return EpiResponse(countryCode, dataSource.getEpiData(countryManager.iso2ToIso3(countryCode)).toDataModel())
	}
	
	override fun getEpiEntitiesByCountry(iso: String): EpiResponse {
		return EpiResponse(iso, dataSource.getEpiData(countryManager.iso2ToIso3(iso)).toDataModel())
	}
	
	private fun <T> toEpiListObjects(jsonArray: JSONArray, objectClass: Class<T>): List<T> {
		val entities = mutableListOf<T>()
		for (i in 0 until jsonArray.length()) {
			val item = jsonArray.getJSONObject(i)
			// Each array element is serialised back to text and parsed by Gson into the requested
			// class.
			entities.add(Gson().fromJson(item.toString(), objectClass))
		}
		return entities
	}
}
