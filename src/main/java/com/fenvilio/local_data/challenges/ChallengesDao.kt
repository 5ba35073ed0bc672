/*
 * Flow-returning queries on the challenges table re-run and re-emit whenever the table changes;
 * the other methods run synchronously on the calling thread.
 */
package com.fenvilio.local_data.challenges

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import kotlinx.coroutines.flow.Flow

@Dao
interface ChallengesDao {

    /**
     * Each array is expanded into its own IN list, and both filters must match, so an empty array
     * matches no row.
     */
    @Query(
        "SELECT * FROM challenges" +
                " WHERE category in(:cats) and level in(:levels) ORDER BY category"
    )
    fun getChallengesByLevelAndCategory(
        levels: Array<Int>,
        cats: Array<Int>
    ):Flow<List<ChallengeEntity>>

    @Query(
        "SELECT * FROM challenges" +
                " WHERE level in(:level) ORDER BY category"
    )
    fun getChallengesByLevel(
        level: Int,
    ):List<ChallengeEntity>


    @Query("select * from challenges")
     fun getAll(): List<ChallengeEntity>


    /**
     * A challenge whose id already exists replaces the stored row instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(challenges: List<ChallengeEntity>)

    /**
     * Matches the stored row by primary key id and overwrites all of its columns; no row changes
     * if that id is absent.
     */
    @Update
    fun updateChallenge(challenge: ChallengeEntity)

    @Query("select count(*) from challenges")
    fun countChallenges(): Int



    @Query("select * from challenges where id = :id limit 1 ")
    fun loadLiveChallengeById(id:Int):Flow<ChallengeEntity>


    @Query("select * from challenges where id = :id limit 1 ")
    fun loadChallengeById(id:Int):ChallengeEntity

    @Query("select * from challenges where isSelected = 1")
    fun loadSelectedChallenge():Flow<List<ChallengeEntity>>


    @Query("select count(*) from challenges where isSelected = 1")
    fun getCountSelectedChallenges():Int

    /**
     * Returns rows whose doneCount is exactly 1 as well as every selected row.
     */
    @Query("select * from challenges where doneCount = 1 or isSelected=1")
    fun getDoneChallenges():List<ChallengeEntity>



    @Query("select * from challenges where level in(:level) order by level asc")
    fun getAll(level: Int):Flow<List<ChallengeEntity>>
}
