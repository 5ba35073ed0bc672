/*
 * Converts EpiData to EpiDataModel through a JSON round trip, matching fields by name.
 */
@file:JvmName("EpiDataModelKt")

package com.fenvilio.epi.domain.models

import com.fenvilio.local_data.epi.entities.EpiData
import com.google.gson.Gson

fun EpiData.toDataModel(): EpiDataModel {
    return Gson().fromJson(Gson().toJson(this, EpiData::class.java), EpiDataModel::class.java)
}
