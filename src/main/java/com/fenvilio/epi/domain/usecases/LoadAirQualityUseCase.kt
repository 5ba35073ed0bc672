/*
 * Injected use case that hands an Android Location to AirQualityRepository.getAirQuality and
 * returns its AirQualityEntity unchanged; execute must run inside a coroutine.
 */
package com.fenvilio.epi.domain.usecases

import android.location.Location

import com.fenvilio.epi.domain.AirQualityRepository
import com.fenvilio.epi.domain.models.AirQualityEntity

import javax.inject.Inject

class LoadAirQualityUseCase @Inject constructor(
    private val airQualityRepository: AirQualityRepository
) {
    suspend fun execute(location: Location): AirQualityEntity {
        return airQualityRepository.getAirQuality(location)
    }
}
