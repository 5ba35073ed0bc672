package com.fenvilio.saveearth

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.analytics
import com.google.firebase.analytics.logEvent
import com.google.firebase.Firebase
import javax.inject.Inject

/**
 * A wrapper for firebase analytics. Sends data to firebase analytics when method watching screen view is called, and when tracking screen events.
 */
class AnalyticsLogger @Inject constructor() {
    private var firebaseAnalytics: FirebaseAnalytics = Firebase.analytics

    fun trackScreen(screenName: String) {
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW) {
            param(FirebaseAnalytics.Param.SCREEN_NAME, screenName)
        }
    }

    /**
     * The event name goes to Firebase unchanged. The screen name is attached as SCREEN_NAME so
     * each event can be grouped by the screen that raised it.
     */
    fun trackEvent(event: String, screenName: String) {
        firebaseAnalytics.logEvent(event) {
            param(FirebaseAnalytics.Param.SCREEN_NAME, screenName)
        }
    }
}
