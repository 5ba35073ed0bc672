/*
 * Room row of the challenges table keyed by id; ChallengesDao queries compare isSelected and
 * doneCount with 1, and image, selfGaine and WorldGain default to null.
 */
package com.fenvilio.local_data.challenges

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "challenges")
data class ChallengeEntity(
    @PrimaryKey val id: Int,
    val title: String?,
    val description: String?,
    val steps: Int,
    val smallDescription: String?,

    val image: String? = null,
    val category: Int?,
    val level: Int?,
    val points: Int?,
    val selfGaine: String? = null,
    val WorldGain: String? = null,
    val isSelected:Int,
    val doneCount:Int,
    val dateStep:Long,
)
