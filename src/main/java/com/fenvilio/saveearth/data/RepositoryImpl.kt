/*
 * Implements Repository by passing each call straight to one of three injected data sources, with
 * no caching or conversion of its own. Environment calls go to environmentDataSource, challenge
 * calls to challengesDataSource, and news calls to newsDataSource. Suspend and threading behaviour
 * therefore come from the data source that handles each call.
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
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * The three data sources arrive through constructor injection; this class holds no other state.
 */
class RepositoryImpl @Inject constructor(
    private val challengesDataSource: ChallengesDataSource,
    private val environmentDataSource: EnvironmentDataSource,
    private val newsDataSource: NewsDataSource
) : Repository {


    override suspend fun getCityByLocation(location: Location): LocationData? {
        return environmentDataSource.getCityByLocation(location)
    }

    override suspend fun getAirQuality(location: Location): AirQuality? {
        return environmentDataSource.getAirQuality(location)
    }

    override suspend fun getCountries(): CountriesData? {
        return environmentDataSource.getCountries()
    }

    override suspend fun getRanks(iso: String): EpiRanks? {
        return environmentDataSource.getRanks(iso)
    }

    override suspend fun loadEpiData() {
        // Returns the Unit result of the data source, so this completes when the EPI load
        // completes.
        return environmentDataSource.loadEpiData()
    }

    override suspend fun getScores(iso: String): EpiScores? {
        return environmentDataSource.getScores(iso)
    }

    override fun loadChallenges(
        levels: Array<Int>,
        categorys: Array<Int>
    ): DataSource.Factory<Int, ChallengeEntity> {
        // The level and category arrays are passed through unchanged, so filtering rules live in
        // challengesDataSource.
        return challengesDataSource.loadChallenges(levels, categorys)
    }

    override fun loadAllChallenges(): DataSource.Factory<Int, ChallengeEntity> {
        return challengesDataSource.loadAllChallenges()
    }

    override fun getCountSelectedChallenges(): Int {
        return challengesDataSource.getCountSelectedChallenges()
    }

    /**
     * Returns the data source's Flow itself, so the collector's context decides where emissions
     * are received.
     */
    override fun getSelectedChallenges(): Flow<List<ChallengeEntity>> =
        challengesDataSource.getSelectedChallenges()

    override  fun getDoneChallenges(): List<ChallengeEntity> =
        challengesDataSource.getDoneChallenges()

    override fun loadChallengesById(id: Int): Flow<ChallengeEntity>? =
        challengesDataSource.loadChallengesById(id)

    override suspend fun updateChallenge(challenge: ChallengeEntity): Int =
        challengesDataSource.updateChallenge(challenge)


    override suspend fun cancelChallenge(idChallenge: Int): Int =
        challengesDataSource.cancelChallenge(idChallenge)

    override suspend fun checkChallengesUpdate() {
        challengesDataSource.checkChallengesUpdate()
    }

    override suspend fun getCountChallenges(): Int {
        return challengesDataSource.getCountChallenges()
    }

    override suspend fun initChallenges() {
        challengesDataSource.initChallenges()
    }

    // News
    override fun getLatestNews(): LiveData<List<News>>? {
        // The LiveData returned by NewsDataSource is never null; the nullable return type only
        // matches the interface.
        return newsDataSource.getLatestNews()
    }

    override fun getNewsById(id: Int): News? {
        // Returns whatever the DAO returns for the id, widened to the interface's nullable type.
        return newsDataSource.getNewsById(id)
    }

    override suspend fun loadBodyNews(link: String): String? {
        // NewsDataSource.loadBodyNews blocks and does not switch dispatcher, so the calling
        // coroutine's dispatcher decides which thread runs the network request.
        return newsDataSource.loadBodyNews(link)
    }


}
