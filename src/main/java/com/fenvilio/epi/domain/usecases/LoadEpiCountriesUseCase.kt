/*
 * Injected use case whose suspending execute returns the CountryData list from
 * EpiRepository.getCountries unchanged.
 */
package com.fenvilio.epi.domain.usecases

import com.fenvilio.epi.domain.EpiRepository
import com.fenvilio.epi.domain.models.CountryData

import javax.inject.Inject

class LoadEpiCountriesUseCase @Inject constructor(
    private val epiRepository: EpiRepository
    ){

    suspend fun execute(): List<CountryData> {
        return epiRepository.getCountries()
    }
}
