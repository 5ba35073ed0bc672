/*
 * Declares blocking Room queries on the environment table, whose implementation Room generates.
 */
package com.fenvilio.local_data.epi

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.fenvilio.local_data.epi.entities.EpiData

@Dao
interface EpiDao {
    @Query("SELECT COUNT(*) FROM environment")
    fun countEpiData(): Int

    @Query("DELETE FROM environment")
    fun deleteAllEpiData()

    /**
     * Rows whose primary key already exists are replaced, so reinserting refreshes them.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAllEpiData(ranks: List<EpiData>)


    /**
     * SQLite LIKE matches ASCII case-insensitively; LIMIT 1 keeps the first match.
     */
    @Query("SELECT * FROM environment where iso LIKE :code LIMIT 1")
    fun getEpiData(code: String): EpiData

    @Query("SELECT iso FROM environment")
    fun getIsos(): Array<String>

    @Query("SELECT country FROM environment")
    fun getCountrys(): Array<String>
}
