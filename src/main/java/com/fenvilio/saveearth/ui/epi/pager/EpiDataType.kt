/*
 * Lists the EPI data categories with their label string resources; FragEpiData receives these
 * ordinals as arguments.
 */
package com.fenvilio.saveearth.ui.epi.pager

import com.fenvilio.saveearth.R

enum class EpiDataType(val stringId : Int) {
    WaterQuality(R.string.quality),WaterResources(R.string.ressource),Fisheries(R.string.fisheries) ,AirQuality(R.string.quality),AirPollution(R.string.pollution),ClimateEnergy(R.string.climate),Vegetation(R.string.vegetation)
    ,EcoSystem(R.string.ecosystem)
}
