/*
 * Bundles the home card list, new-level notification flag and current level.
 */
package com.fenvilio.saveearth.main.home

data class HomeDisplayData(
    val listCards: List<HomeCard>,
    val notifyNewLevel: Boolean,
    val level: Int
)
