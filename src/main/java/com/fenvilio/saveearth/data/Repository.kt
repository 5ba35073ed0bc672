/*
 * Declares one data-access contract covering location and air quality, country EPI rankings and
 * scores, challenges, and news. Suspend members are meant for coroutine callers. The paging
 * factories, Flow and LiveData members hand back observable sources rather than finished values.
 */
package com.fenvilio.saveearth.data

import android.location.Location
import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import com.fenvilio.saveearth.data.local.ChallengeEntity
import com.fenvilio.saveearth.data.local.entities.EpiRanks
import com.fenvilio.saveearth.data.local.entities.EpiScores
import com.fenvilio.saveearth.data.local.entities.News
import com.fenvilio.saveearth.data.models.AirQuality
import com.fenvilio.saveearth.data.models.CountriesData
import com.fenvilio.saveearth.data.models.LocationData
import kotlinx.coroutines.flow.Flow

interface Repository {

    /**
     * Returns null when no city data is available for the given location.
     */
    suspend fun getCityByLocation(location: Location): LocationData?
    suspend fun getAirQuality(location: Location): AirQuality?
    suspend fun getCountries(): CountriesData?
    suspend fun getRanks(iso: String): EpiRanks?
    suspend fun getScores(iso: String): EpiScores?
    suspend fun loadEpiData()

    // challenge
    fun loadChallenges(
        levels: Array<Int>,
        categorys: Array<Int>
    ): DataSource.Factory<Int, ChallengeEntity>

    /**
     * Unlike loadChallenges, this factory applies no level or category filter.
     */
    fun loadAllChallenges(): DataSource.Factory<Int, ChallengeEntity>
    fun getCountSelectedChallenges(): Int
    /**
     * Returns a Flow of the selected challenges, so collectors get a stream rather than a
     * snapshot.
     */
    fun getSelectedChallenges(): Flow<List<ChallengeEntity>>
    fun getDoneChallenges(): List<ChallengeEntity>
    /**
     * Both the Flow and its absence are allowed here, so callers must handle a null result.
     */
    fun loadChallengesById(id: Int): Flow<ChallengeEntity>?
    suspend fun updateChallenge(challenge: ChallengeEntity): Int
    suspend fun cancelChallenge(idChallenge: Int): Int
    suspend fun checkChallengesUpdate()
    suspend fun getCountChallenges(): Int
    suspend fun initChallenges()

    // News
    fun getLatestNews(): LiveData<List<News>>?
    fun getNewsById(id: Int): News?
    suspend fun loadBodyNews(link: String): String?
}
