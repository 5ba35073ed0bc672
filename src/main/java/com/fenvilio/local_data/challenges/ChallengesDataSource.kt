/*
 * Forwards each call to one ChallengesDao method and returns its result unchanged. Flow-returning
 * methods emit again whenever the challenges table changes, while the List, count and single-row
 * methods block the calling thread until Room answers.
 */
package com.fenvilio.local_data.challenges

import android.content.Context

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

const val PREFERENCES_NAME = "challenges"
class ChallengesDataSource @Inject constructor(
    private val challengeDao: ChallengesDao,
) {

    val Context.dataStore: DataStore<Preferences> by  preferencesDataStore(name = PREFERENCES_NAME)


    /**
     * Levels come first, matching the DAO's parameter order, and a row must match both arrays.
     */
    fun loadChallenges(levels:Array<Int>,categories:Array<Int>):Flow<List<ChallengeEntity>>{
        return challengeDao.getChallengesByLevelAndCategory(levels,categories)
    }

    fun loadAllChallenges(): List<ChallengeEntity> {
        return challengeDao.getAll()
    }

    /**
     * Live variant ordered by level; getAllChallengesByLevel returns a single snapshot ordered by
     * category.
     */
    fun loadAllChallengesByLevel(actualLevel:Int): Flow<List<ChallengeEntity>> {
        return challengeDao.getAll(actualLevel)
    }


    fun getAllChallengesByLevel(actualLevel:Int): List<ChallengeEntity> {
        return challengeDao.getChallengesByLevel(actualLevel)
    }

    fun getCountSelectedChallenges(): Int {
        return challengeDao.getCountSelectedChallenges()
    }


    fun getSelectedChallenges(): Flow<List<ChallengeEntity>> {
        return challengeDao.loadSelectedChallenge()
    }

    fun getDoneChallenges(): List<ChallengeEntity> {
        return challengeDao.getDoneChallenges()
    }

    /**
     * Widens the Flow element to nullable, so collectors must handle a null challenge.
     */
    fun loadChallengesById(id:Int): Flow<ChallengeEntity?> {
        return challengeDao.loadLiveChallengeById(id)
    }
    fun getChallengesById(id:Int): ChallengeEntity? {
        return challengeDao.loadChallengeById(id)
    }

    fun getCountChallenges(): Int {
        return challengeDao.countChallenges()
    }
    /**
     * Existing ids are replaced, so re-inserting the same list keeps one row per id.
     */
    fun insertChallenges(challenges:List<ChallengeEntity>) {
        return challengeDao.insertAll(challenges)
    }

    fun updateChallenge(challenge:ChallengeEntity) {
        return challengeDao.updateChallenge(challenge)
    }
}
