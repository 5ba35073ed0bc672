/*
 * Converts challenges between their web service, database and domain forms. Booleans are stored as
 * 1 or 0 and dates as epoch milliseconds, with 0 meaning no date, so toModel reverses the domain
 * toEntity.
 */
package com.fenvilio.environmentchallenges.data

import com.fenvilio.environmentchallenges.domain.ChallengeModel
import com.fenvilio.local_data.challenges.ChallengeEntity

import java.util.Date

object EntityTransformer {
    /**
     * A challenge fresh from the service starts unselected, with a done count of zero and no step
     * date.
     */
    fun toEntity(challenge: WsChallenge): ChallengeEntity = with(challenge) {
        ChallengeEntity(
            id,
            title,
            description,
            steps,
            smallDescription,
            image,
            category,
            level,
            points,
            isSelected = 0,
            doneCount = 0,
            dateStep = 0L
        )
    }

    fun toEntity(challenge: ChallengeModel): ChallengeEntity = with(challenge) {
        ChallengeEntity(
            id,
            title,
            description,
            steps,
            smallDescription,
            image,
            category,
            level,
            points,
            isSelected = if (isSelected) 1 else 0,
            doneCount = doneCount,
            dateStep = dateStep?.time ?: 0L
        )
    }

    /**
     * Null text becomes an empty string, a null category or level becomes 1, and null points
     * become 0. For example, a dateStep of 0 gives a null Date.
     */
    fun toModel(challenge: ChallengeEntity): ChallengeModel = with(challenge) {
        ChallengeModel(
            id,
            title ?: "",
            description ?: "",
            steps,
            image,
            smallDescription,
            category ?: 1,
            level ?: 1,
            points ?: 0,
            isSelected == 1,
            doneCount,
            if (dateStep == 0L) null else Date(dateStep)
        )
    }
}
