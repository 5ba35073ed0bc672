/*
 * Gson fills each property from the JSON key named in its annotation, so a Kotlin property can be
 * renamed without changing parsing. Only smallDescription is declared nullable.
 */
package com.fenvilio.environmentchallenges.data

import com.google.gson.annotations.SerializedName

data class WsChallenge(@SerializedName("id") val id: Int,
                       @SerializedName("Challenge") val title: String,
                       @SerializedName("Description") val description: String,
                       @SerializedName("Steps") val steps: Int,
                       @SerializedName("small_description") val smallDescription: String?,
                       @SerializedName("Image") val image: String,
                       @SerializedName("Category") val category: Int,
                       @SerializedName("Level") val level: Int,
                       @SerializedName("Points") val points: Int)
