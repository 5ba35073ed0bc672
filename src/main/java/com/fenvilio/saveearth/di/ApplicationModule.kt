package com.fenvilio.saveearth.di

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import androidx.room.Room
import com.fenvilio.environmentchallenges.data.Consts
import com.fenvilio.saveearth.data.local.AppDatabase
import com.fenvilio.saveearth.data.local.Dao
import com.fenvilio.saveearth.data.local.EpiDao
import com.fenvilio.saveearth.data.local.NewsDao
import com.fenvilio.saveearth.data.remote.AirQualityApi
import com.fenvilio.saveearth.data.remote.ChallengeApi
import com.fenvilio.saveearth.data.remote.CityApi
import com.fenvilio.saveearth.data.remote.NewsFireBaseApi
import com.fenvilio.saveearth.data.remote.VersionChallengeApi
import com.google.gson.GsonBuilder
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * What the data sources behind Repository inject, besides the bindings the current version's
 * modules already provide (SharedPreferences, AssetManager, FirebaseFunctions, Resources,
 * TelephonyManager).
 */
@Module
@InstallIn(SingletonComponent::class)
class ApplicationModule {

    /**
     * One database for Repository, in its own file beside the current version's: Room flows and
     * LiveData are only invalidated by writes through the same instance.
     */
    @Provides
    @Singleton
    fun provideDataBase(@ApplicationContext context: Context): AppDatabase {
        return Room.databaseBuilder(context, AppDatabase::class.java, DATABASE_NAME)
            .fallbackToDestructiveMigration()
            .build()
    }

    @Provides
    fun provideChallengeDao(appDatabase: AppDatabase): Dao = appDatabase.challengeDao()

    @Provides
    fun provideEpiDao(appDatabase: AppDatabase): EpiDao = appDatabase.epiDao()

    @Provides
    fun provideNewsDao(appDatabase: AppDatabase): NewsDao = appDatabase.newsDao()

    /**
     * The active network when asked, or null when there is none.
     */
    @Provides
    fun provideNetworkInfo(@ApplicationContext context: Context): NetworkInfo? =
        (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo

    @Provides
    fun provideCityApi(): CityApi = provideRetrofit().create(CityApi::class.java)

    @Provides
    fun provideAirQualityApi(): AirQualityApi = provideRetrofit().create(AirQualityApi::class.java)

    @Provides
    fun provideNewsFireBaseApi(): NewsFireBaseApi = provideRetrofit().create(NewsFireBaseApi::class.java)

    @Provides
    fun provideVersionChallengeApi(): VersionChallengeApi =
        provideRetrofit().create(VersionChallengeApi::class.java)

    @Provides
    fun provideChallengeApi(): ChallengeApi = provideRetrofit().create(ChallengeApi::class.java)

    /**
     * The interfaces take full URLs (@Url) but VersionChallengeApi, whose relative path resolves
     * against the challenges server.
     */
    private fun provideRetrofit(): Retrofit {
        val gson = GsonBuilder()
            .setLenient()
            .create()
        return Retrofit.Builder()
            .baseUrl(System.getProperty("saveearth.server") ?: Consts.WS_FIREBASE_URL)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
    }

    companion object {
        private const val DATABASE_NAME = "save_earth.db"
    }
}
