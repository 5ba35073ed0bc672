/*
 * Injected use case with two suspending execute overloads over EpiRepository: one passes an iso
 * string to getEpiEntitiesByCountry, the other calls getEpiEntities.
 */
package com.fenvilio.epi.domain.usecases

import com.fenvilio.epi.domain.EpiRepository
import com.fenvilio.epi.domain.models.EpiResponse

import javax.inject.Inject

class LoadEpiDataUseCase @Inject constructor(
    private val epiRepository: EpiRepository
) {

    suspend fun execute(iso: String): EpiResponse {
        return epiRepository.getEpiEntitiesByCountry(iso)
    }

    suspend fun execute(): EpiResponse {
        return epiRepository.getEpiEntities()
    }
}
