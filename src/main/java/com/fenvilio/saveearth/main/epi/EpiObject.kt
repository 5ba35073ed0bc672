/*
 * One ranked, scored entry with result text and a color resource.
 */
package com.fenvilio.saveearth.main.epi

import androidx.annotation.ColorRes

data class EpiObject(
    val title: String,
    val rank: Int,
    val score: Double,
    val result: String,
    @ColorRes val color: Int
)
