/*
 * Screen state that is either loading or loaded with display data.
 */
package com.fenvilio.saveearth.main.epi

sealed interface EpiUiState   {
    object EpiUiLoading : EpiUiState
    data class EpiUiLoaded(val epiDisplayModel: EpiDisplayModel): EpiUiState
}
