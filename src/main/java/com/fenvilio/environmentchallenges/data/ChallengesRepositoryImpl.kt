/*
 * Keeps a local challenge store in step with bundled JSON assets and turns stored entities into
 * domain models for the rest of the app. loadAssetsChallenges seeds or refreshes the store
 * whenever it is empty, the resolved language changes or the saved asset version is older than the
 * current one. Finishing a challenge through updateChallenge adds its points, may raise the saved
 * level and updates impact totals. loadImpactData then turns those saved points, level and impact
 * values into ImpactData. Preferences hold the shared state: language, version, level, points and
 * impact.
 */
package com.fenvilio.environmentchallenges.data

import com.fenvilio.environmentchallenges.domain.ChallengeModel
import com.fenvilio.environmentchallenges.domain.ChallengesModel
import com.fenvilio.environmentchallenges.domain.ChallengesRepository
import com.fenvilio.environmentchallenges.domain.ImpactData
import com.fenvilio.local_data.PreferencesDataSource
import com.fenvilio.local_data.challenges.ChallengesDataSource
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import java.util.Locale
import javax.inject.Inject

/**
 * Repository that combines the challenge data source with preferences, so level and points logic
 * lives here and not in either store.
 */
class ChallengesRepositoryImpl @Inject constructor(
    private val challengesDataSource: ChallengesDataSource,
    private val jsonTransformer: JsonTransformer,
    private val assetsTransformer: AssetsTransformer,
    private val preferencesDataSource: PreferencesDataSource,
    private val challengesImpactManager: ChallengesImpactManager
) : ChallengesRepository {

    /**
     * Runs only when there is work to do, so it is cheap to call on every start.
     */
    override suspend fun loadAssetsChallenges() {
        val savedLang = preferencesDataSource.getLanguage()
        val version = preferencesDataSource.getChallengeVersion()
        val isVersionOutdated = version < PreferencesDataSource.CHALLENGES_VERSION
        val countChallenge = challengesDataSource.getCountChallenges()
        val lang = Locale.getDefault().language
        // The device language is used only if assets exist for it; any other language falls back
        // to English, e.g. "ja" resolves to "en".
        val existingLang = if (lang in acceptedLanguages) lang else ENGLISH_LANGUAGE

        if (countChallenge == NO_CHALLENGE_STORED ||
            savedLang != existingLang || // if new language
            isVersionOutdated // if outdated version

        ) {
            // For a non-English language, the English list is the base and only the text fields
            // come from the translated file, so ids, images and other fields always come from the
            // English asset.
            val challengesApp = if (existingLang != ENGLISH_LANGUAGE) {
                val jsonEn = assetsTransformer.loadJSONFromAsset("challenges-en.json")
                val jsonApp = assetsTransformer.loadJSONFromAsset("challenges-$lang.json")
                val listApp: List<WsChallenge>? = jsonApp?.let {
                    Gson().fromJson(it, object : TypeToken<List<WsChallenge>>() {}.type)
                }

                val listEn: List<WsChallenge>? = jsonEn?.let {
                    Gson().fromJson(it, object : TypeToken<List<WsChallenge>>() {}.type)
                }
                listEn?.map {
                    // Matches the translated entry by id, not by position, so the two files may
                    // list challenges in a different order.
                    val entityApp = listApp?.first { challengeApp -> challengeApp.id == it.id }
                    entityApp?.let { app ->
                        it.copy(
                            title = app.title,
                            description = app.description,
                            smallDescription = app.smallDescription
                        )
                    } ?: it
                }
            } else {
                val json = assetsTransformer.loadJSONFromAsset("challenges-en.json")
                val list: List<WsChallenge>? = json?.let {
                    Gson().fromJson(it, object : TypeToken<List<WsChallenge>>() {}.type)
                }
                list
            }

            // Indexed by id so each stored row can find its asset entry directly during the update
            // pass.
            val mapApp = challengesApp?.associateBy { it.id }
            val localChallenges = challengesDataSource.loadAllChallenges()
            // A first load inserts every asset challenge; later loads only refresh text and image
            // on existing rows, which keeps the user's selection and progress.
            if (countChallenge == NO_CHALLENGE_STORED) {
                challengesApp?.let { list ->
                    challengesDataSource.insertChallenges(
                        list.map {
                            EntityTransformer.toEntity(it)
                        }
                    )
                }
            } else {
                mapApp?.let {
                    localChallenges.forEach { challenge ->
                        val updateChallenge = mapApp[challenge.id]
                        challengesDataSource.updateChallenge(
                            challenge.copy(
                                title = updateChallenge?.title,
                                description = updateChallenge?.description,
                                smallDescription = updateChallenge?.smallDescription,
                                image = updateChallenge?.image,
                            )
                        )
                    }
                }
            }
            // Version and language are saved only after the store has been written, so if an
            // earlier step throws, the next call retries the reload.
            preferencesDataSource.saveChallengeVersion(PreferencesDataSource.CHALLENGES_VERSION)
            preferencesDataSource.saveLanguage(existingLang)
        }
    }

    override fun loadChallenges(
        levels: Array<Int>,
        categories: Array<Int>
    ): Flow<List<ChallengeModel?>> {
        // Every new emission from the database is mapped again, so callers always see current rows
        // as models.
        return challengesDataSource.loadChallenges(levels, categories).map { list ->
            list.map { EntityTransformer.toModel(it) }
        }
    }

    override suspend fun loadChallengesByLevel(): Flow<ChallengesModel> {
        val level = preferencesDataSource.getLevel()
        // The level is read once when the flow is built, so a later level change is not picked up
        // by this flow.
        return challengesDataSource.loadAllChallengesByLevel(level).map { entities ->
            ChallengesModel(level, challenges = entities.map { EntityTransformer.toModel(it) })
        }
    }

    override fun getCountSelectedChallenges(): Int {
        return challengesDataSource.getCountSelectedChallenges()
    }

    override fun getSelectedChallenges(): Flow<List<ChallengeModel>> {
        return challengesDataSource.getSelectedChallenges().map { it.map { c -> EntityTransformer.toModel(c) } }
    }

    override fun getDoneChallenges(): List<ChallengeModel?> {
        return challengesDataSource.getDoneChallenges().map { EntityTransformer.toModel(it) }
    }

    override fun loadChallengesById(id: Int): Flow<ChallengeModel?> {
        return challengesDataSource.loadChallengesById(id).map { it?.let(EntityTransformer::toModel) }
    }

    override fun getChallengesById(id: Int): ChallengeModel? {
        return challengesDataSource.getChallengesById(id)?.let { EntityTransformer.toModel(it) }
    }

    override fun areChallengesStored(): Boolean {
        // True once at least one challenge row exists.
        return challengesDataSource.getCountChallenges() != NO_CHALLENGE_STORED
    }

    override suspend fun saveLevelChoice(level: Int) {
        preferencesDataSource.saveLevel(level)
    }

    override suspend fun getLevel(): Int {
        return preferencesDataSource.getLevel()
    }

    /**
     * Returns a fixed starter set of six challenge ids for each of levels 1 to 3; any other level
     * gets an empty list.
     */
    override suspend fun getFirstChallenges(): List<ChallengeModel> {
        val listFirstChallenges1 = listOf(17, 19, 29, 36, 38, 52)
        val listFirstChallenges2 = listOf(41, 42, 44, 45, 2, 22)
        val listFirstChallenges3 = listOf(10, 23, 33, 27, 28, 32)
        val challenges = challengesDataSource.loadAllChallenges()
        return when (preferencesDataSource.getLevel()) {
            // The result follows the stored order, not the order of the id lists, because it
            // filters the stored challenges.
            1 -> challenges.filter { it.id in listFirstChallenges1 }.map { EntityTransformer.toModel(it) }
            2 -> challenges.filter { it.id in listFirstChallenges2 }.map { EntityTransformer.toModel(it) }
            3 -> challenges.filter { it.id in listFirstChallenges3 }.map { EntityTransformer.toModel(it) }
            else -> listOf()
        }
    }

    /**
     * Saves the challenge first, then applies its side effects; a completed challenge both awards
     * points and updates impact.
     */
    override suspend fun updateChallenge(challenge: ChallengeModel) {
        challengesDataSource.updateChallenge(EntityTransformer.toEntity(challenge))
        // A challenge counts as finished when all of its steps are done, and only then are its
        // points added.
        if (challenge.doneCount == challenge.steps) {
            updateLevel(challenge.points)
        }
        // Any progress at all updates impact, with coefficients picked by the challenge category.
        if (challenge.doneCount > 0) {
            val pollutionCoef = getPollutionCoefImpactByCat(challenge.category)
            val co2Coef = getCo2CoefImpactByCat(challenge.category)
            challengesImpactManager.updateImpactResult(co2Coef, pollutionCoef)
        }
    }

    override fun loadImpactData(): Flow<ImpactData> {
        // Recomputed on each points emission; level and impact values are read inside the map, so
        // they reflect the moment of that emission.
        return preferencesDataSource.getPoints().map {
            val level = preferencesDataSource.getLevel()
            // The next level shown is level + 1 while below 7; at level 7 it is the current level
            // itself.
            val nextLevel = if (level < 7) level + 1 else level
            val pointsToNextLevel = getSumPointsToNextLevel(it, level)
            val co2Impact = preferencesDataSource.getCo2Impact()
            val poImpact = preferencesDataSource.getPoImpact()
            val togetherCo2Impact = preferencesDataSource.getTogetherCo2Impact()
            val togetherPoImpact = preferencesDataSource.getTogetherPoImpact()

            ImpactData(level, it, pointsToNextLevel, nextLevel, co2Impact, poImpact, togetherCo2Impact, togetherPoImpact)

        }
    }

    override fun notifyNewLevel(): Flow<Boolean> {
        return preferencesDataSource.getNotifyLevel()
    }

    override suspend fun removeNewLevelNotify() {
        return preferencesDataSource.notifyNewLevel(false)
    }

    override suspend fun migrateSharedPrefs() {
        preferencesDataSource.migrateSharedPrefs()
    }

    /**
     * Clears selection, progress and step date but leaves saved points and level untouched.
     */
    override suspend fun cancelChallenge(challenge: ChallengeModel) {
        challengesDataSource.updateChallenge(
            challenge.copy(
                isSelected = false,
                doneCount = 0,
                dateStep = null
            ).let { EntityTransformer.toEntity(it) })
    }

    /**
     * Saves the points, reads the total back and derives the level from it. For example, a total
     * of 65 gives level 3; if the saved level was 2, the new-level notice is set and 3 is saved.
     * The level is only ever raised here, never lowered.
     */
    private suspend fun updateLevel(points: Int) {
        var isNewLevel = false
        val previousLevel = preferencesDataSource.getLevel()
        preferencesDataSource.savePoints(points)
        val newPoints = preferencesDataSource.getTotalPoints()
        val level = getLevelByPoints(newPoints)
        if (previousLevel < level) {
            isNewLevel = true
            preferencesDataSource.notifyNewLevel(true)
        }
        if (isNewLevel) {
            preferencesDataSource.saveLevel(level)
        }
    }

    /**
     * An unknown or null category gets the default of 0.8, the same value as category 3.
     */
    private fun getPollutionCoefImpactByCat(category: Int?): Double {
        var coef: Double = 0.8
        when (category) {
            2 -> coef = 1.0
            3 -> coef = 0.8
            4 -> coef = 0.75
            5 -> coef = 0.6
        }
        return coef
    }

    /**
     * An unknown or null category gets the default of 1.0, the same value as category 3.
     */
    private fun getCo2CoefImpactByCat(category: Int?): Double {
        var coef: Double = 1.0
        when (category) {
            2 -> coef = 0.4
            3 -> coef = 1.0
            4 -> coef = 0.75
            5 -> coef = 0.6
        }
        return coef
    }

    /**
     * Each bound is the first total of the next level. For example, 119 points gives level 3 and
     * 120 gives level 4; from 500 up, the level is 7.
     */
    private fun getLevelByPoints(points: Int): Int {
        return when {
            points < 20 -> 1
            points < 60 -> 2
            points < 120 -> 3
            points < 200 -> 4
            points < 300 -> 5
            points < 500 -> 6
            else -> 7
        }
    }

    /**
     * Uses the same bounds as getLevelByPoints. For example, level 3 with 100 points leaves 120 -
     * 100 = 20; level 7 or any unknown level gives 0.
     */
    private fun getSumPointsToNextLevel(points: Int, level: Int): Int {
        return when (level) {
            1 -> 20 - points
            2 -> 60 - points
            3 -> 120 - points
            4 -> 200 - points
            5 -> 300 - points
            6 -> 500 - points
            else -> 0
        }
    }

    companion object {
        /**
         * A challenge count of zero means the store has never been seeded.
         */
        private const val NO_CHALLENGE_STORED = 0
        /**
         * Language codes that have their own asset file, compared against
         * Locale.getDefault().language.
         */
        private val acceptedLanguages = listOf("ar", "fr", "es", "pt", "de", "it", "hi", "in")
        private const val ENGLISH_LANGUAGE = "en"
    }

}
