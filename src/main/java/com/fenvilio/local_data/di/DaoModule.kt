package com.fenvilio.local_data.di

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager
import androidx.room.Room
import com.fenvilio.local_data.AppDatabase
import com.fenvilio.local_data.PreferencesDataSource
import com.fenvilio.local_data.challenges.ChallengesDao
import com.fenvilio.local_data.epi.EpiDao
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class DaoModule {

    /**
     * One database for the app: Room flows are only invalidated by writes through the same
     * instance.
     */
    @Provides
    @Singleton
    fun provideMyDatabase(@ApplicationContext context: Context): AppDatabase {
        return Room.databaseBuilder(context, AppDatabase::class.java, DATABASE_NAME)
            .fallbackToDestructiveMigration()
            .build()
    }

    @Provides
    internal fun provideChallengeDao(appDatabase: AppDatabase): ChallengesDao = appDatabase.challengeDao()

    @Provides
    internal fun provideEpiDao(appDatabase: AppDatabase): EpiDao = appDatabase.epiDao()

    /**
     * The legacy values that PreferencesDataSource migrates were written to the default
     * preferences.
     */
    @Provides
    internal fun provideSharedPreferences(@ApplicationContext context: Context): SharedPreferences =
        PreferenceManager.getDefaultSharedPreferences(context)

    /**
     * Singleton: a second DataStore on the same "challenges" file would throw.
     */
    @Provides
    @Singleton
    fun provideDataStoreRepository(
        @ApplicationContext app: Context,
        sharedPreferences: SharedPreferences
    ): PreferencesDataSource = PreferencesDataSource(app, sharedPreferences)

    companion object {
        private const val DATABASE_NAME = "environment_challenges.db"
    }
}
