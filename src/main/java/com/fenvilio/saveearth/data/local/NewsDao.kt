/*
 * Room DAO for the News table: getAll's LiveData re-emits after each table change, and inserts
 * replace rows that share an id.
 */
package com.fenvilio.saveearth.data.local

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.fenvilio.saveearth.data.local.entities.News

@Dao
interface NewsDao {

    @Query("SELECT * FROM News")
    fun getAll(): LiveData<List<News>>

    /**
     * This is a blocking call, and Room refuses main-thread queries by default.
     */
    @Query("SELECT * FROM News WHERE id IN (:id)")
    fun getNewsById(id: Int): News

    @Query("DELETE FROM News")
    fun deletAllNews()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAllNews(news: List<News>)

}
