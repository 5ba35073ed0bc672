/*
 * Contract for fetching the air-quality reading at a device location.
 */
package com.fenvilio.epi.domain

import android.location.Location
import com.fenvilio.epi.domain.models.AirQualityEntity

interface AirQualityRepository {
    suspend fun getAirQuality(location: Location): AirQualityEntity
}
