/*
 * Contract for country listings and EPI data, either for all countries or filtered by an ISO
 * country code.
 */
package com.fenvilio.epi.domain

import com.fenvilio.epi.domain.models.CountryData
import com.fenvilio.epi.domain.models.EpiResponse

interface EpiRepository {
    fun getCountries(): List<CountryData>
    suspend fun loadEpiData()
    suspend fun getEpiEntities(): EpiResponse
    fun getEpiEntitiesByCountry(iso: String): EpiResponse
}
