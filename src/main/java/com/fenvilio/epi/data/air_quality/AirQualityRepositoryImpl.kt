package com.fenvilio.epi.data.air_quality

import android.location.Location
import com.fenvilio.epi.domain.AirQualityRepository
import com.fenvilio.epi.domain.models.AirQualityEntity
import com.fenvilio.local_data.PreferencesDataSource
import javax.inject.Inject
import kotlinx.coroutines.CancellationException

class AirQualityRepositoryImpl @Inject constructor(
    private val preferencesDataSource: PreferencesDataSource,
    private val cityApi: CityApi,
    private val airQualityApi: AirQualityApi
) : AirQualityRepository {
    /**
     * Any exception from either call, from parsing, or from first() on an empty list falls back to
     * the stored values. A cancellation is passed on to the caller.
     */
    override suspend fun getAirQuality(location: Location): AirQualityEntity {
        try {
            // Coordinates are joined with a comma, e.g. 52.5 and 13.4 give "52.5,13.4"; Retrofit encodes it.
            val cityResponse = cityApi.getCity(key = AIR_CITY_KEY, location = "${location.latitude},${location.longitude}")
            // This call uses a semicolon separator, e.g. "geo:52.5;13.4".
            val response = airQualityApi.getAirQuality(location = "geo:${location.latitude};${location.longitude}", token = AIR_QUALITY_TOKEN)
            // County wins when it is non-null and non-empty; otherwise city is used.
            return AirQualityEntity(
                response.data.aqi,
                response.data.attributions.first().name,
                cityResponse.results.first().components.county.takeIf { !it.isNullOrEmpty() } ?: cityResponse.results.first().components.city,
                cityResponse.results.first().components.country
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Fall back to the last stored values below
        }
        // Only this fallback path returns a null attribution.
        return AirQualityEntity(preferencesDataSource.getLastAqi(), null, preferencesDataSource.getActualCity(), preferencesDataSource.getActualCountry())
    }

    companion object {
        private const val AIR_QUALITY_TOKEN = "AIR_QUALITY_TOKEN_PLACEHOLDER"
        private const val AIR_CITY_KEY = "AIR_CITY_KEY_PLACEHOLDER"
    }
}
