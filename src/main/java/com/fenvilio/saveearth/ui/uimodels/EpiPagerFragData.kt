/*
 * Holds one country's data types; the ArrayList is stored as passed, not copied.
 */
package com.fenvilio.saveearth.ui.uimodels

import com.fenvilio.saveearth.ui.epi.pager.EpiDataType

data class EpiPagerFragData(
    val country: String,
    val dataType: ArrayList<EpiDataType>
)
