/*
 * Declares Room access to the EpiRanks and EpiScores tables. It offers bulk inserts, whole-table
 * deletes and counts, listings sorted by iso, and lookups of one row by iso.
 */
package com.fenvilio.saveearth.data.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.fenvilio.saveearth.data.local.entities.EpiRanks
import com.fenvilio.saveearth.data.local.entities.EpiScores

@Dao
interface EpiDao {

    /**
     * REPLACE means that a row whose key clashes with a stored row replaces that row instead of
     * failing the insert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAllRanks(list: List<EpiRanks>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAllScores(list: List<EpiScores>)

    @Query("DELETE FROM EpiScores")
    fun deleteAllScores()

    @Query("DELETE FROM EpiRanks")
    fun deleteAllRanks()

    @Query("SELECT count(*) FROM EpiScores ")
    fun countScores(): Int

    @Query("SELECT count(*) FROM EpiRanks ")
    fun countRanks(): Int

    /**
     * Both listings sort by iso. If iso values are distinct, index i here matches index i of
     * getIsos.
     */
    @Query("SELECT country FROM EpiRanks ORDER BY iso ASC")
    fun getCountrys(): Array<String>

    @Query("SELECT iso FROM EpiRanks ORDER BY iso ASC")
    fun getIsos(): Array<String>

    /**
     * Null when no row has this iso.
     */
    @Query("SELECT * FROM EpiRanks WHERE iso=:iso")
    fun getRanks(iso: String): EpiRanks?

    @Query("SELECT * FROM EpiScores WHERE iso=:iso")
    fun getScores(iso: String): EpiScores?
}
