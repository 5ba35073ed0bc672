/*
 * Domain form of a challenge: the fetched fields plus per-user state, namely selection, a done
 * count and an optional step date.
 */
package com.fenvilio.environmentchallenges.domain

import java.util.Date

data class ChallengeModel(val id: Int, val title: String, val description: String, val steps: Int,
                          val image: String?, val smallDescription: String?, val category: Int, val level: Int,
                          val points: Int, val isSelected: Boolean, val doneCount: Int, val dateStep: Date?)
