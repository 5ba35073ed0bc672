/*
 * Contract the domain layer uses for challenge data: loading, selecting, updating and cancelling
 * challenges, plus tracking levels and impact. Members that return Flow are observed by
 * collecting; the others return a result directly.
 */
package com.fenvilio.environmentchallenges.domain

import kotlinx.coroutines.flow.Flow

interface ChallengesRepository {
    suspend fun loadChallengesByLevel(): Flow<ChallengesModel>
    fun loadChallengesById(id: Int): Flow<ChallengeModel?>
    suspend fun loadAssetsChallenges()
    fun areChallengesStored(): Boolean
    fun getSelectedChallenges(): Flow<List<ChallengeModel>>
    fun getDoneChallenges(): List<ChallengeModel?>
    suspend fun getFirstChallenges(): List<ChallengeModel>
    fun getChallengesById(id: Int): ChallengeModel?
    fun getCountSelectedChallenges(): Int
    suspend fun updateChallenge(challenge: ChallengeModel)
    suspend fun migrateSharedPrefs()
    suspend fun cancelChallenge(challenge: ChallengeModel)
    fun loadImpactData(): Flow<ImpactData>
    /**
     * Takes arrays of levels and categories; like getDoneChallenges, its list may hold null
     * entries.
     */
    fun loadChallenges(levels: Array<Int>, categories: Array<Int>): Flow<List<ChallengeModel?>>
    fun notifyNewLevel(): Flow<Boolean>
    suspend fun saveLevelChoice(level: Int)
    suspend fun getLevel(): Int
    suspend fun removeNewLevelNotify()
}
