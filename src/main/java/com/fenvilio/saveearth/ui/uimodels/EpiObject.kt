/*
 * A plain class, not a data class, so instances compare by reference, not fields.
 */
package com.fenvilio.saveearth.ui.uimodels

class EpiObject(
    val title: String,
    val rank:Int,
    val score: Double,
    val rankbaseline: Int,
    val scoreBaseline: Double,
    val result: String,
    val color: Int
)
