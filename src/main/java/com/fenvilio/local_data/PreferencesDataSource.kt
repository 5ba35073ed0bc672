/*
 * Keeps the app's challenge progress, location, language, last air-quality reading and impact
 * totals in a Preferences DataStore file named "challenges". Each stored value has a typed key, a
 * suspend getter that reads one snapshot with a fallback default, and a suspend saver that writes
 * through an edit transaction. The notify flag and the points total also come as Flows that emit
 * on every change. migrateSharedPrefs copies older values from the injected SharedPreferences into
 * the DataStore and resets each copied entry to a negative marker so it is not copied again.
 */
package com.fenvilio.local_data

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.doublePreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class PreferencesDataSource @Inject constructor(
    val context: Context,
    val prefs: SharedPreferences
) {

    companion object {
        const val CHALLENGES_VERSION = 2
        const val DEFAULT_COUNTRY = "US"
        const val DEFAULT_LANGUAGE = "en"
    }

    /**
     * Delegated extension property that gives the DataStore backed by the "challenges" file; every
     * method below reads or writes through it.
     */
    private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "challenges")

    /**
     * Several key names (level, TotalPoints, TotalImpactCo2, total_impact_po,
     * TotalTogetherImpactPollution, TotalTogetherImpactCo2) are the same strings
     * migrateSharedPrefs reads from SharedPreferences, though the stored types can differ.
     */
    private val levelPreferencesKey = intPreferencesKey("level")
    private val newLevelNotifyPreferencesKey = booleanPreferencesKey("newLevelNotify")
    private val pointsPreferencesKey = intPreferencesKey("TotalPoints")
    private val languagePreferencesKey = stringPreferencesKey("PREF_SAVED_LANG")
    private val countryPreferencesKey = stringPreferencesKey("Country")
    private val cityPreferencesKey = stringPreferencesKey("city")
    private val lastAqiPreferencesKey = floatPreferencesKey("Last_AQI")
    private val togetherImpactPoPreferencesKey = doublePreferencesKey("TotalTogetherImpactPollution")
    private val togetherImpactCo2PreferencesKey = doublePreferencesKey("TotalTogetherImpactCo2")
    private val impactPoPreferencesKey = doublePreferencesKey("total_impact_po")
    private val impactCo2PreferencesKey = doublePreferencesKey("TotalImpactCo2")
    private val challengeVersionPreferencesKey = intPreferencesKey("challenge_version")

    suspend fun saveLevel(level: Int) {
        context.dataStore.edit { prefs ->
            prefs[levelPreferencesKey] = level
        }
    }

    /**
     * Returns 0 when no version has been saved yet.
     */
    suspend fun getChallengeVersion(): Int {
        return context.dataStore.data
            .first()[challengeVersionPreferencesKey] ?: 0
    }

    suspend fun saveChallengeVersion(challengeVersion: Int) {
        context.dataStore.edit { prefs ->
            prefs[challengeVersionPreferencesKey] = challengeVersion
        }
    }

    /**
     * A missing level reads as 1, while a saved level of 0 is returned as 0.
     */
    suspend fun getLevel(): Int {
        return context.dataStore.data
            .first()[levelPreferencesKey] ?: 1
    }

    suspend fun notifyNewLevel(notify: Boolean) {
        context.dataStore.edit { prefs ->
            prefs[newLevelNotifyPreferencesKey] = notify
        }
    }

    /**
     * Unlike the suspend getters, this Flow emits again whenever the DataStore changes, mapping a
     * missing flag to false.
     */
    fun getNotifyLevel(): Flow<Boolean> {
        return context.dataStore.data.map { prefs ->
            prefs[newLevelNotifyPreferencesKey] ?: false
        }
    }

    /**
     * Adds to the stored total rather than replacing it: with 30 saved, savePoints(5) stores 35,
     * and a negative argument lowers the total.
     */
    suspend fun savePoints(points: Int) {
        context.dataStore.edit { prefs ->
            val total = getTotalPoints()
            prefs[pointsPreferencesKey] = total + points
        }
    }

    suspend fun getTotalPoints(): Int {
        return context.dataStore.data
            .first()[pointsPreferencesKey] ?: 0
    }

    /**
     * Live counterpart of getTotalPoints, emitting the total on each DataStore change with 0 when
     * absent.
     */
    fun getPoints(): Flow<Int> {
        return context.dataStore.data.map { prefs ->
            prefs[pointsPreferencesKey] ?: 0
        }
    }

    /**
     * Falls back to DEFAULT_LANGUAGE, and getActualCountry below falls back to DEFAULT_COUNTRY.
     */
    suspend fun getLanguage(): String {
        return context.dataStore.data
            .first()[languagePreferencesKey] ?: DEFAULT_LANGUAGE
    }

    suspend fun saveLanguage(language: String) {
        context.dataStore.edit { prefs ->
            prefs[languagePreferencesKey] = language
        }
    }

    suspend fun getActualCountry(): String {
        return context.dataStore.data
            .first()[countryPreferencesKey] ?: DEFAULT_COUNTRY
    }

    suspend fun saveActualCountry(country: String) {
        context.dataStore.edit { prefs ->
            prefs[countryPreferencesKey] = country
        }
    }

    /**
     * A missing city reads as an empty string.
     */
    suspend fun getActualCity(): String {
        return context.dataStore.data
            .first()[cityPreferencesKey] ?: ""
    }

    suspend fun saveActualCity(city: String) {
        context.dataStore.edit { prefs ->
            prefs[cityPreferencesKey] = city
        }
    }

    suspend fun saveLastAqi(lastAqi: Float) {
        context.dataStore.edit { prefs ->
            prefs[lastAqiPreferencesKey] = lastAqi
        }
    }

    /**
     * A missing reading comes back as 1.0f.
     */
    suspend fun getLastAqi(): Float {
        return context.dataStore.data
            .first()[lastAqiPreferencesKey] ?: 1.0f
    }

    suspend fun getTogetherPoImpact(): Double {
        return context.dataStore.data
            .first()[togetherImpactPoPreferencesKey] ?: 0.0
    }

    suspend fun saveTogetherPoImpact(togetherImpactPo: Double) {
        context.dataStore.edit { prefs ->
            prefs[togetherImpactPoPreferencesKey] = togetherImpactPo
        }
    }

    suspend fun getTogetherCo2Impact(): Double {
        return context.dataStore.data
            .first()[togetherImpactCo2PreferencesKey] ?: 0.0
    }

    suspend fun saveTogetherCo2Impact(togetherImpactCo2: Double) {
        context.dataStore.edit { prefs ->
            prefs[togetherImpactCo2PreferencesKey] = togetherImpactCo2
        }
    }

    suspend fun getPoImpact(): Double {
        return context.dataStore.data
            .first()[impactPoPreferencesKey] ?: 0.0
    }

    suspend fun savePoImpact(impactPo: Double) {
        context.dataStore.edit { prefs ->
            prefs[impactPoPreferencesKey] = impactPo
        }
    }

    suspend fun getCo2Impact(): Double {
        return context.dataStore.data
            .first()[impactCo2PreferencesKey] ?: 0.0
    }

    suspend fun saveCo2Impact(impactCo2: Double) {
        context.dataStore.edit { prefs ->
            prefs[impactCo2PreferencesKey] = impactCo2
        }
    }


    /**
     * Each SharedPreferences entry is read with a -1 default, and only values of zero or more are
     * copied, so entries that are absent or already migrated are skipped and the method can run
     * repeatedly.
     */
    suspend fun migrateSharedPrefs() {
        // Carica + valida values da SharedPreferences
        prefs.getInt("level", -1).also { level ->
            if (level >= 0) {
                // A level of 0 passes the check and is copied.
                saveLevel(level)
                // Writing -1 back marks the entry as migrated; without it a later run would copy
                // the value again.
                prefs.edit { putInt("level", -1) }

            }
        }
        prefs.getInt("TotalPoints", -1).also { points ->
            if (points >= 0) {
                // Goes through savePoints, so the old value is added to any DataStore total: 10
                // already stored plus 40 from SharedPreferences gives 50.
                savePoints(points)
                prefs.edit { putInt("TotalPoints", -1) }
            }
        }

        // The personal impact totals are stored as Float in SharedPreferences and widened to
        // Double for the DataStore keys.
        prefs.getFloat("TotalImpactCo2", -1f).also { co2 ->
            if (co2 >= 0f) {
                saveCo2Impact(co2.toDouble())
                prefs.edit { putFloat("TotalImpactCo2", -1f) }
            }
        }

        prefs.getFloat("total_impact_po", -1f).also { po ->
            if (po >= 0f) {
                savePoImpact(po.toDouble())
                prefs.edit { putFloat("total_impact_po", -1f) }
            }
        }
        // The shared impact totals are read as Long and converted to Double, so only whole-number
        // values arrive in the DataStore.
        prefs.getLong("TotalTogetherImpactPollution", -1L).also { togetherPo ->
            if (togetherPo >= 0L) {
                saveTogetherPoImpact(togetherPo.toDouble())
                prefs.edit { putLong("TotalTogetherImpactPollution", -1L) }
            }
        }
        prefs.getLong("TotalTogetherImpactCo2", -1L).also { togetherCo2 ->
            if (togetherCo2 >= 0L) {
                saveTogetherCo2Impact(togetherCo2.toDouble())
                prefs.edit { putLong("TotalTogetherImpactCo2", -1L) }
            }
        }
    }

}
