/*
 * Keeps the challenge catalogue in a local database in step with bundled JSON assets and a remote
 * source, and records progress and impact totals in SharedPreferences. initChallenges seeds or
 * refreshes rows from a language-specific asset file. checkChallengesUpdate asks the remote
 * service for a version number and, when it is newer or the device language changed, merges remote
 * challenges while keeping local selection and progress. updateChallenge advances a challenge step
 * by step, adding per-category CO2 and pollution impact and asking a Firebase callable function
 * for shared totals. The saved language and version preferences tie these paths together.
 */
package com.fenvilio.saveearth.data

import android.content.SharedPreferences
import android.content.res.AssetManager
import androidx.paging.DataSource
import com.fenvilio.saveearth.data.local.ChallengeEntity
import com.fenvilio.saveearth.data.local.Dao
import com.fenvilio.saveearth.data.remote.ChallengeApi
import com.fenvilio.saveearth.data.remote.VersionChallengeApi
import com.fenvilio.saveearth.utils.Utils
import com.google.firebase.functions.FirebaseFunctions
import kotlinx.coroutines.flow.Flow
import org.json.JSONArray
import org.json.JSONObject
import java.util.Locale
import javax.inject.Inject

/**
 * Holds no state of its own: every method reads current values from the DAO or SharedPreferences,
 * so results depend on what earlier calls stored there.
 */
class ChallengesDataSource @Inject constructor(
    val prefs: SharedPreferences,
    val challengeDao: Dao,
    val assets: AssetManager,
    val versionChallengeApi: VersionChallengeApi,
    val challengeApi: ChallengeApi,
    val firebaseFunctions: FirebaseFunctions
) {
    companion object {
        const val pref_TotalPoints = "TotalPoints"
        const val versionEpisPref = "VersionEpis"
        const val versionEpirPref = "VersionEpir"
        /**
         * Holds the same key string as VersionWs, so reads or writes through either name reach the
         * same preference.
         */
        const val versionWsPref = "VersionWsSaveEarth"
        const val VersionWs = "VersionWsSaveEarth"
        const val total_TogetherImpactCo2 = "TotalTogetherImpactCo2"
        const val total_TogetherImpactPo = "TotalTogetherImpactPollution"
        const val Notify_New_Total = "Notify_New_Total"

        val pref_actual_level = "level"

        const val total_ImpactCo2 = "TotalImpactCo2"
        const val total_ImpactPo = "total_impact_po"

        const val prefSavedLang = "SavedLang"
    }

    fun loadChallenges(levels: Array<Int>, categorys: Array<Int>) =
        challengeDao.getChallenges(levels, categorys)

    /**
     * Uses the stored level, or 1 when no level has been saved.
     */
    fun loadAllChallenges(): DataSource.Factory<Int, ChallengeEntity> {
        val level: Int = prefs.getInt(pref_actual_level, 1)
        return challengeDao.getAll(
                level
        )
    }

    fun getCountSelectedChallenges(): Int {
        return challengeDao.getCountSelectedChallenges()
    }

    fun getSelectedChallenges(): Flow<List<ChallengeEntity>> {
        return challengeDao.loadSelectedChallenge()
    }

    fun getDoneChallenges(): List<ChallengeEntity> {
        return challengeDao.getDoneChallenges()
    }

    fun loadChallengesById(id: Int): Flow<ChallengeEntity>? {
        return challengeDao.loadLiveChallengeById(id)
    }

    fun getCountChallenges(): Int {
        return challengeDao.countChallenges()
    }

    /**
     * Parses the whole asset only when the table is empty or the saved language differs from the
     * current locale. Any exception, such as a missing asset or a missing JSON key, is swallowed,
     * leaving the database and preferences as they were when it was thrown.
     */
    fun initChallenges() {
        try {

            var savedLang = prefs.getString(prefSavedLang, "en")

            var challengesList = ArrayList<ChallengeEntity>()
            // An empty table always reloads, whatever the saved language.
            if (challengeDao.countChallenges() != 0) {
                if (savedLang == Locale.getDefault().language) {
                    return
                }
            }
            // The current locale picks the file, for example "challenges-fr.json" for French and
            // "challenges.json" for unlisted languages.
            val jsonResponse = Utils.loadJSONFromAsset(assets, "challenges${getIsoByLang()}.json")
            val jsonarray = JSONArray(jsonResponse)


            for (i in 0 until jsonarray.length()) {
                val jsondataObj: JSONObject = jsonarray.getJSONObject(i)
                // Every entity built from the asset gets 0, 0 and 0L in its last three fields.
                val challenge = ChallengeEntity(
                    jsondataObj.getInt("id"),
                    jsondataObj.getString("Challenge"),
                    jsondataObj.getString("Description"),
                    jsondataObj.getInt("Steps"),
                    jsondataObj.getString("small_description"),
                    jsondataObj.getString("Image"),
                    jsondataObj.getInt("Category"),
                    jsondataObj.getInt("Level"),
                    jsondataObj.getInt("Points"),
                    jsondataObj.getString("Self gain"),
                    jsondataObj.getString("World gain"),
                    0, 0, 0L
                )

                challengesList.add(challenge)
            }

            var savedChallenges = challengeDao.getAll()

            var mapSavedChallenges = savedChallenges.map { it.id to it }.toMap()

            // Resetting the version preferences to -1 places them below any non-negative remote
            // version, so the next checkChallengesUpdate fetches remote data.
            if (mapSavedChallenges.isEmpty()) {
                //reinitializes the version preferences (prefs) too.
                challengeDao.insertAll(challengesList)
                prefs.edit()?.putInt(versionEpisPref, -1)?.apply()
                prefs.edit()?.putInt(versionEpirPref, -1)?.apply()
                prefs.edit()?.putInt(VersionWs, -1)?.apply()
            } else {
                // Ids missing from the database are inserted; for stored ids only text and image
                // fields are copied, so steps, points, level, category and progress stay as
                // stored. Rows absent from the asset are left in place.
                challengesList.forEach {
                    var saveChallenge = mapSavedChallenges[it.id]
                    if (saveChallenge == null) {
                        challengeDao.insert(it)
                    } else {
                        saveChallenge.title = it.title
                        saveChallenge.description = it.description
                        saveChallenge.image = it.image
                        saveChallenge.smallDescription = it.smallDescription
                        saveChallenge.selfGaine = it.selfGaine
                        saveChallenge.WorldGain = it.WorldGain
                        challengeDao.update(saveChallenge)
                    }
                }

            }

            // Written last, so the next call returns early only after a load that reached this
            // point.
            prefs.edit()?.putString(prefSavedLang, Locale.getDefault().language)?.apply()

        } catch (e: Exception) {
        }
    }

    /**
     * Returns 0 after selecting an unselected challenge or recording a middle step, 2 when the
     * step completes the challenge, and 1 on any exception. Example: steps 4, doneCount 3 gives
     * andOne 4, which equals steps, so the challenge is finished and its points are added to the
     * total.
     */
    suspend fun updateChallenge(challenge: ChallengeEntity): Int {
        return try {
            if (challenge.isSelected != 1) {
                challengeDao.selectChallenge(
                        challenge.id,
                        System.currentTimeMillis()
                )
            } else {
                val andOne = challenge.doneCount + 1

                // The points of one step: 10 points over 4 steps give a coef of 2.5.
                val coef = challenge.points?.div(challenge.steps.toFloat())!!
                // Impact is saved before the DAO write, so if that write throws, the impact stays
                // counted even though the method returns 1.
                updateImpactResult(challenge, coef)
                challenge.doneCount = andOne
                // Only the step that makes the count exactly equal to steps finishes the challenge
                // and adds its points.
                if (challenge.steps == andOne) {
                    challengeDao.finishChallenge(
                            challenge.id,
                            System.currentTimeMillis(),
                            andOne
                    )
                    prefs.edit()
                        .putInt(
                            pref_TotalPoints,
                            prefs.getInt(pref_TotalPoints, 0) + challenge.points!!
                        ).apply()

                    return 2
                } else
                    challengeDao.updateChallengeStep(
                            challenge.id,
                            System.currentTimeMillis(),
                            andOne
                    )
            }
            0
        } catch (e: Exception) {
            1
        }
    }

    /**
     * Always returns 3, a code distinct from those of updateChallenge.
     */
    suspend fun cancelChallenge(idChallenge: Int): Int {
        challengeDao.unselectChallenge(idChallenge)
        return 3
    }

    suspend fun checkChallengesUpdate() {


        // Exceptions from this call are outside the try and reach the caller; an unsuccessful
        // response does nothing.
        val response = versionChallengeApi.getVersion()
        if (response.isSuccessful) {
            try {
                // 13 is used when no version has been stored yet.
                val actualVersionPref = prefs.getInt(
                        VersionWs,
                        13
                )
                var savedLang = prefs.getString(prefSavedLang, "en")
                // A null body throws here and is swallowed.
                val lastVersionChallegens = response.body()!!
                if (actualVersionPref < lastVersionChallegens || savedLang != Locale.getDefault().language) {
                    //fetch the new and modifed challenges.
                    loadChallenges(lastVersionChallegens)
                }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Each remote challenge is merged with its local row and written back. The version and
     * language are saved only when the response is successful and has a body.
     */
    private suspend fun loadChallenges(version: Int) {
        // Fetches, for example, "Challenges-fr/data.json" for French.
        val response =
            challengeApi.loadChallenges("Challenges${getIsoByLang()}/data.json")

        if (response.isSuccessful && response.body() != null) {

            response.body()?.forEach {
                var challenge = checkWsChallenge(it)
                challengeDao.update(challenge)

            }
            prefs.edit()?.putInt(VersionWs, version)?.apply();
            prefs.edit()?.putString(prefSavedLang, Locale.getDefault().language)?.apply()
        }
    }

    private fun getIsoByLang(): String {
        return when (Locale.getDefault().language) {
            "fr" -> "-fr"
            "pt" -> "-pt"
            "es" -> "-es"
            "de" -> "-de"
            "ar" -> "-ar"
            else -> ""
        }
    }

    /**
     * Keeps the local selection flag and dateStep. For a selected challenge the local doneCount is
     * kept, and the local step count too when the remote count would not exceed progress: local
     * steps 5, done 3, remote steps 3 keeps steps 5. For an unselected one doneCount is clamped to
     * the remote steps: remote 2, local done 4 gives 2.
     */
    private fun checkWsChallenge(challengWs: ChallengeEntity): ChallengeEntity {
        var challengeLocal = challengeDao.loadChallengeById(challengWs.id)

        challengWs.isSelected = challengeLocal.isSelected
        challengWs.dateStep = challengeLocal.dateStep

        if (challengeLocal.isSelected == 1) {
            if (challengWs.steps <= challengeLocal.doneCount) {

                challengWs.steps = challengeLocal.steps
            }
            challengWs.doneCount = challengeLocal.doneCount

        } else {
            if (challengWs.steps < challengeLocal.doneCount) {
                challengWs.doneCount = challengWs.steps
            } else
                challengWs.doneCount = challengeLocal.doneCount
        }

        return challengWs
    }

    /**
     * Sends the local totals as they stand before this step to the callable "challengesResults".
     * The reply is handled asynchronously, while saveLocalImpact runs at once. A failed call or
     * cast leaves the task unsuccessful, and the listener then does nothing.
     */
    private fun updateImpactResult(challenge: ChallengeEntity, coef: Float) {

        val impactCo2 = prefs.getFloat(total_ImpactCo2, 0.0f)
        val impactPol = prefs.getFloat(total_ImpactPo, 0.0f)
        firebaseFunctions
            .getHttpsCallable("challengesResults")
            .call(hashMapOf("impactpol" to impactPol, "impactco2" to impactCo2))
            .continueWith { task ->
                task.result?.data as Map<String, *>
            }.addOnCompleteListener {
                if (it.isSuccessful && it.result != null) {
                    if (it.result!!["totalImpactco2"] != null) {
                        if (it.result!!["totalImpactpol"] != null) {
                            saveNewImpact(
                                it.result!!["totalImpactco2"].toString().toDouble(),
                                it.result!!["totalImpactpol"].toString().toDouble()
                            )
                        }
                    }
                }

            }
        saveLocalImpact(challenge, coef)

    }

    /**
     * Stores the remote totals truncated to Long and raises Notify_New_Total when either integer
     * part gained digits. Example: local 950 has 3 digits and remote 1200.5 has integer part
     * "1200" with 4, so the flag is set. toPlainString avoids the exponent form a Double string
     * would use for large values.
     */
    private fun saveNewImpact(impactCo2Ws: Double, impactPolWs: Double) {
        val impactCo2local = prefs.getLong(total_TogetherImpactCo2, 0)

        val impactPolLocal = prefs.getLong(total_TogetherImpactPo, 0)
        val impactPollLenLocal = impactPolLocal.toString().length
        val impactCo2LenLocal = impactCo2local.toString().length
        val impactCoSplit = impactCo2Ws.toBigDecimal().toPlainString().split(".");
        val impactPoSplit = impactPolWs.toBigDecimal().toPlainString().split(".");
        val impactCo2LenWs = impactCoSplit[0].length
        val impactPollLenWs = impactPoSplit[0].length
        prefs.edit().putLong(total_TogetherImpactCo2, impactCo2Ws.toLong()).apply()
        prefs.edit().putLong(total_TogetherImpactPo, impactPolWs.toLong()).apply()
        if (impactPollLenLocal < impactPollLenWs || impactCo2LenLocal < impactCo2LenWs)
            prefs.edit().putBoolean(Notify_New_Total, true).apply()


    }

    /**
     * Example: coef 2.5 in category 2 adds 2.5 × 0.4 = 1.0 to CO2 and 2.5 × 1 = 2.5 to pollution.
     */
    private fun saveLocalImpact(challenge: ChallengeEntity, coef: Float) {

        val totalImpactCo2 = prefs.getFloat(total_ImpactCo2, 0.0f);
        val totalImpactPol = prefs.getFloat(total_ImpactPo, 0.0f);
        val impactCo2 = getCo2CoefImpactByCat(challenge.category) * coef

        val impactPol =
            coef * getPollutionCoefImpactByCat(challenge.category)
        val multiplicateur = 100f
        // Rounded to two decimals, then added to the saved total
        val action_impactCo2 = Math.round(impactCo2 * multiplicateur) / 100.0 + totalImpactCo2

        val action_impactPol = Math.round(impactPol * multiplicateur) / 100.0 + totalImpactPol

        prefs.edit().putFloat(total_ImpactCo2, action_impactCo2.toFloat()).apply()
        prefs.edit().putFloat(total_ImpactPo, action_impactPol.toFloat()).apply()


    }

    /**
     * Categories outside 1 to 5, including null, use 0.8.
     */
    private fun getPollutionCoefImpactByCat(category: Int?): Float {
        when (category) {
            1 -> return 0.8f
            2 -> return 1f
            3 -> return 0.8f
            4 -> return 0.75f
            5 -> return 0.6f
        }
        return 0.8f
    }

    /**
     * Categories outside 1 to 5, including null, use 1.
     */
    private fun getCo2CoefImpactByCat(category: Int?): Float {
        when (category) {
            1 -> return 1f
            2 -> return 0.4f
            3 -> return 1f
            4 -> return 0.75f
            5 -> return 0.6f
        }
        return 1f
    }

}
