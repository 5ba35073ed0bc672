/*
 * Records a user's new CO2 and pollution impact on the device, then reports it to a callable
 * Firebase function whose reply carries shared totals. The remote call is not awaited. Only a
 * successful reply holding both total keys is stored, as the together values, from a background
 * coroutine.
 */
package com.fenvilio.environmentchallenges.data

import com.fenvilio.local_data.PreferencesDataSource
import com.google.firebase.functions.FirebaseFunctions

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ChallengesImpactManager @Inject constructor(
    private val firebaseFunctions: FirebaseFunctions,
    private val preferencesDataSource: PreferencesDataSource
) {

    suspend fun updateImpactResult(newImpactCo2: Double, newImpactPol: Double) {
        // Local sums are written first, so they persist even when the network call fails.
        saveLocalImpact(newImpactCo2, newImpactPol)
        saveWsImpact(newImpactCo2, newImpactPol)
    }

    private fun saveWsImpact(newImpactCo2: Double, newImpactPol: Double) {
        firebaseFunctions
            .getHttpsCallable(CHALLENGES_RESULTS_FUNCTION)
            .call(
                hashMapOf(
                    POLLUTION_IMPACT to newImpactPol,
                    CO2_IMPACT to newImpactCo2
                )
            ).continueWith { task ->
                task.result?.data as Map<String, *>
            }.addOnCompleteListener {
                if (it.isSuccessful) {
                    val result = it.result
                    if (result != null && result[TOTAL_CO2_IMPACT] != null && result[TOTAL_POLLUTION_IMPACT] != null) {
                        // The completion listener is not a coroutine, so a new scope is launched
                        // to call the suspend saver.
                        CoroutineScope(Dispatchers.Default).launch {
                            saveNewImpact(
                                result[TOTAL_CO2_IMPACT].toString().toDouble(),
                                result[TOTAL_POLLUTION_IMPACT].toString().toDouble()
                            )
                        }
                    }
                }
            }
    }

    private suspend fun saveLocalImpact(newImpactCo2: Double, newImpactPol: Double) {
        val co2Impact = preferencesDataSource.getCo2Impact()
        val poImpact = preferencesDataSource.getPoImpact()
        // Each value is added to the stored total: a stored pollution of 3.5 plus 1.5 saves 5.0.
        preferencesDataSource.savePoImpact(poImpact + newImpactPol)
        preferencesDataSource.saveCo2Impact(co2Impact + newImpactCo2)
    }

    suspend fun saveNewImpact(impactCo2Ws: Double, impactPolWs: Double) {
        preferencesDataSource.saveTogetherPoImpact(impactPolWs)
        preferencesDataSource.saveTogetherCo2Impact(impactCo2Ws)
    }

    companion object {
        private const val CHALLENGES_RESULTS_FUNCTION = "challengesResults"
        private const val CO2_IMPACT = "impactco2"
        private const val POLLUTION_IMPACT = "impactpol"
        private const val TOTAL_CO2_IMPACT = "totalImpactco2"
        private const val TOTAL_POLLUTION_IMPACT = "totalImpactpol"
    }

}
