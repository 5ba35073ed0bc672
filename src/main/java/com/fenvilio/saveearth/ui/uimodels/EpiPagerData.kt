/*
 * Pairs per-page pager data with a list of Int titles; nothing checks their lengths match.
 */
package com.fenvilio.saveearth.ui.uimodels

data class EpiPagerData(
    val array: List<EpiPagerFragData>,
    val titles: ArrayList<Int>
)
