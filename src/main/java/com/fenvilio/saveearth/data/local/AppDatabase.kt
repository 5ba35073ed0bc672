/*
 * Room database over five entity tables; Room generates the bodies of the three DAO accessors
 * below.
 */
package com.fenvilio.saveearth.data.local

import androidx.room.Database
import androidx.room.RoomDatabase
import com.fenvilio.saveearth.data.local.entities.EpiRanks
import com.fenvilio.saveearth.data.local.entities.EpiScores
import com.fenvilio.saveearth.data.local.entities.News

@Database(
    entities = [ChallengeEntity::class,Leaf::class, News::class, EpiRanks::class, EpiScores::class],
    version = 26
)
abstract class AppDatabase : RoomDatabase() {
    abstract fun challengeDao(): com.fenvilio.saveearth.data.local.Dao
    abstract fun epiDao(): EpiDao
    abstract fun newsDao():NewsDao
}
