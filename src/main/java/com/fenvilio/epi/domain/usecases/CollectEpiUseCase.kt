/*
 * Injected use case whose suspending execute awaits EpiRepository.loadEpiData and returns nothing.
 */
package com.fenvilio.epi.domain.usecases

import com.fenvilio.epi.domain.EpiRepository

import javax.inject.Inject

class CollectEpiUseCase @Inject constructor(
    private val epiRepository: EpiRepository
) {

    suspend fun execute() {
        epiRepository.loadEpiData()
    }
}
