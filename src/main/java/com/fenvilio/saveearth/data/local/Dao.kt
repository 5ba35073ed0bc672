/*
 * Declares the SQL behind every read and write of the challenges table. It covers paged lists
 * filtered by level and category, one-shot lists and counts, and Flows that follow a single row or
 * the rows in progress. Single-statement updates move a challenge between the isSelected states,
 * and inserts replace any stored row with the same id.
 */
package com.fenvilio.saveearth.data.local

import androidx.paging.DataSource
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import kotlinx.coroutines.flow.Flow

/**
 * The challenges table. isSelected is 0 for a challenge not taken up, 1 while it is being done and
 * 2 once its last step is done.
 */
@androidx.room.Dao
interface Dao {

    /**
     * Each array is expanded into one placeholder per element. A row must match one listed
     * category and one listed level, and rows come out grouped by category.
     */
    @Query(
        "SELECT * FROM challenges" +
                " WHERE category in(:cats) and level in(:levels) ORDER BY category"
    )
    fun getChallenges(
        levels: Array<Int>,
        cats: Array<Int>
    ): DataSource.Factory<Int, ChallengeEntity>

    /**
     * With one bound value, in(:level) matches exactly that level.
     */
    @Query("select * from challenges where level in(:level) ORDER BY category")
    fun getAll(level: Int): DataSource.Factory<Int, ChallengeEntity>

    @Query("select * from challenges")
    fun getAll(): List<ChallengeEntity>

    @Query("select count(*) from challenges where isSelected = 1")
    fun getCountSelectedChallenges(): Int

    @Query("select * from challenges where isSelected = 1")
    fun loadSelectedChallenge(): Flow<List<ChallengeEntity>>

    @Query("select * from challenges where isSelected = 2")
    fun getDoneChallenges(): List<ChallengeEntity>

    @Query("select * from challenges where id = :id limit 1 ")
    fun loadLiveChallengeById(id: Int): Flow<ChallengeEntity>

    @Query("select * from challenges where id = :id limit 1 ")
    fun loadChallengeById(id: Int): ChallengeEntity

    @Query("select count(*) from challenges")
    fun countChallenges(): Int

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(challenges: List<ChallengeEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(challenge: ChallengeEntity)

    @Update
    fun update(challenge: ChallengeEntity)

    /**
     * Taking a challenge up, or up again once finished, starts its steps from zero.
     */
    @Query("update challenges set isSelected = 1, dateStep = :date, doneCount = 0 where id = :id")
    fun selectChallenge(id: Int, date: Long)

    /**
     * The done count is stored as passed, unlike selectChallenge, which sets it to zero.
     */
    @Query("update challenges set isSelected = 2, dateStep = :date, doneCount = :doneCount where id = :id")
    fun finishChallenge(id: Int, date: Long, doneCount: Int)

    @Query("update challenges set dateStep = :date, doneCount = :doneCount where id = :id")
    fun updateChallengeStep(id: Int, date: Long, doneCount: Int)

    /**
     * Only the state goes back to 0; dateStep and doneCount keep their values until
     * selectChallenge resets them.
     */
    @Query("update challenges set isSelected = 0 where id = :id")
    fun unselectChallenge(id: Int)
}
