/*
 * Lists data categories, each with a string resource ID for its label.
 */
package com.fenvilio.saveearth.main.epi

import androidx.annotation.StringRes
import com.fenvilio.saveearth.R

enum class EpiDataType(@StringRes val stringId: Int) {
    WaterQuality(R.string.quality),
    WaterResources(R.string.ressource),
    Fisheries(R.string.fisheries),
    /**
     * Uses the same label resource as WaterQuality, so the label alone cannot tell the two apart.
     */
    AirQuality(R.string.quality),
    AirPollution(R.string.pollution),
    ClimateEnergy(R.string.climate),
    Vegetation(R.string.vegetation),
    EcoSystem(R.string.ecosystem)
}
