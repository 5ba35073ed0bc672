/*
 * Represents the air quality screen as one of three states.
 */
package com.fenvilio.saveearth.main.epi

sealed interface AirQualityUiState {
    object AirQualityIdleUiState : AirQualityUiState
    object AirQualityLoadingUiState : AirQualityUiState
    /**
     * Only this state carries display data.
     */
    data class AirQualityLoadedUiState(val airQualityDisplayModel: AirQualityDisplayModel) :
        AirQualityUiState
}
