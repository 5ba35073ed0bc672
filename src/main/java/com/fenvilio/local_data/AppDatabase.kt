package com.fenvilio.local_data

import androidx.room.Database
import androidx.room.RoomDatabase

import com.fenvilio.local_data.challenges.ChallengeEntity
import com.fenvilio.local_data.challenges.ChallengesDao
import com.fenvilio.local_data.epi.EpiDao
import com.fenvilio.local_data.epi.entities.EpiData

/**
 * Any column change in EpiData or ChallengeEntity needs a higher version, since Room checks the
 * stored schema against it.
 */
@Database(entities = [EpiData::class,ChallengeEntity::class], version = 57)
abstract class AppDatabase : RoomDatabase() {

    abstract fun epiDao(): EpiDao

    abstract fun challengeDao(): ChallengesDao
}
