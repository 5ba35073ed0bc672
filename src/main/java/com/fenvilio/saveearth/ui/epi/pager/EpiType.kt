/*
 * Groups data categories into three themes, Air, Water and EcoSystem, each holding its ordered
 * EpiDataType list.
 */
package com.fenvilio.saveearth.ui.epi.pager

enum class EpiType(val epiDataList: ArrayList<EpiDataType>) {
    Air(arrayListOf(EpiDataType.AirQuality, EpiDataType.AirPollution, EpiDataType.ClimateEnergy)),
    Water(arrayListOf(EpiDataType.WaterQuality, EpiDataType.WaterResources, EpiDataType.Fisheries)),
    EcoSystem(arrayListOf(EpiDataType.Vegetation, EpiDataType.EcoSystem)),
}
