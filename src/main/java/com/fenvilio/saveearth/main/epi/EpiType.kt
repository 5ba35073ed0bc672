/*
 * Groups data categories into three titled sections and lists each section's categories in a fixed
 * order.
 */
package com.fenvilio.saveearth.main.epi

import com.fenvilio.saveearth.R

/**
 * Each list is a single mutable instance held by its enum constant, so any change to it is seen by
 * every caller.
 */
enum class EpiType(val epiDataList: ArrayList<EpiDataType>, val title: Int) {
    Air(
        arrayListOf(EpiDataType.AirQuality, EpiDataType.AirPollution, EpiDataType.ClimateEnergy),
        R.string.air_quality
    ),
    Water(
        arrayListOf(
            EpiDataType.WaterQuality,
            EpiDataType.WaterResources,
            EpiDataType.Fisheries
        ),
        R.string.main_card_water_title
    ),
    EcoSystem(
        arrayListOf(EpiDataType.Vegetation, EpiDataType.EcoSystem),
        R.string.main_card_eco_title
    )
}
