/*
 * Room row of the challenges table that Gson can also fill from JSON, with id as the primary key.
 */
package com.fenvilio.saveearth.data.local

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/**
 * Annotated keys, spaces and capitals included, must match the JSON exactly; the last three fields
 * have no annotation, so Gson matches them by property name.
 */
@Entity(tableName = "challenges")
data class ChallengeEntity(
    @PrimaryKey @SerializedName("id") var id: Int,
    @SerializedName("Challenge") var title: String?,
    @SerializedName("Description") var description: String?,
    @SerializedName("Steps") var steps: Int,
    @SerializedName("small_description") var smallDescription: String?,
    @SerializedName("Image") var image: String?,
    @SerializedName("Category") var category: Int?,
    @SerializedName("Level") var level: Int?,
    @SerializedName("Points") var points: Int?,
    @SerializedName("Self gain") var selfGaine: String?,
    @SerializedName("World gain") var WorldGain: String?,
    var  isSelected : Int,
    var doneCount : Int,
    var dateStep : Long
)
