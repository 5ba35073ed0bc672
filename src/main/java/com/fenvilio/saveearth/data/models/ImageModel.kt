/*
 * Image given by URL or integer resource; the defaults are an empty string and -1.
 */
package com.fenvilio.saveearth.data.models

data class ImageModel(
    val url: String = "",
    val res : Int =-1
    )
