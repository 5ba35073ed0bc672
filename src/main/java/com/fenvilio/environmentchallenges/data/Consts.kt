/*
 * Holds shared string constants: the Firebase base URL, a version key, preference keys for
 * language, points, personal and together impact totals, group, time spent, level, logo, user code
 * and a new-total notification flag, and further keys for a challenge id, a from-main flag and a
 * notification's title and message.
 */
package com.fenvilio.environmentchallenges.data

object Consts {
    const val WS_FIREBASE_URL = "https://your-project.example"
    const val WS_CHALLENGES_VERSION = "VersionWsSaveEarth"

    const val PREF_SAVED_LANG = "SavedLang"
    const val PREF_TOTAL_POINTS = "TotalPoints"
    const val PREF_TOTAL_POINTS_TOGETHER = "TotalPointsTogether"
    const val PREF_IMPACT_CO2 = "TotalImpactCo2"
    const val PREF_IMPACT_POLLUTION = "TotalImpactPollution"
    const val PREF_IMPACT_POLLUTION_TOGETHER = "TotalTogetherImpactPollution"
    const val PREF_IMPACT_CO2_TOGETHER = "TotalTogetherImpactCo2"
    const val PREF_FIREBASE_GROUP = "FirebaseGroup"
    const val PREF_FIREBASE_TIME_SPENT = "PREF_FIREBASE_TIME_SPENT"
    const val PREF_LEVEL = "level"
    const val PREF_SHARED_LOGO = "sharedLogo"
    const val PREF_USER_CODE = "PREF_USER_CODE"
    const val PREF_NOTIFY_NEW_TOTAL = "Notify_New_Total"

    const val PREFS_ID_CHALLENGE = "idChallenge"
    const val PREFS_IS_FROM_MAIN = "isFromMain"

    const val FIREBASE_NOTIFICATION_TITLE = "FIREBASE_NOTIFICATION_TITLE"
    const val FIREBASE_NOTIFICATION_MESSAGE = "FIREBASE_NOTIFICATION_MESSAGE"
}
