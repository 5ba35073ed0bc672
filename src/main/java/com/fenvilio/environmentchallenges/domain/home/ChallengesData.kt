/*
 * Holds impact data, selected challenges and the new-level flag together, so one value carries all
 * three.
 */
package com.fenvilio.environmentchallenges.domain.home

import com.fenvilio.environmentchallenges.domain.ChallengeModel
import com.fenvilio.environmentchallenges.domain.ImpactData

data class ChallengesData(
    val impactData: ImpactData,
    val selectedChallenges: List<ChallengeModel>,
    val notifyNewLevel: Boolean
)
