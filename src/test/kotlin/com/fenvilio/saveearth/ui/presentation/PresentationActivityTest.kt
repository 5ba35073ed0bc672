/*
 * Walks the presentation screen through its steps with Next and checks the level choice. On the
 * level step Next stays hidden until a card is tapped. Of two taps, the later one sets the stored
 * level and the first challenge, and only its card is coloured green.
 */
package com.fenvilio.saveearth.ui.presentation

import android.preference.PreferenceManager
import android.view.View
import android.widget.Button
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import com.fenvilio.saveearth.AppRun
import com.fenvilio.saveearth.R
import com.fenvilio.saveearth.ui.OldUi.app
import com.fenvilio.saveearth.ui.OldUi.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PresentationActivityTest {

    @Test
    fun nextWaitsForALevelAndTheLastLevelTappedIsTheOneKept() {
        // Accessed before the activity is built; its value is not used here.
        AppRun.server
        val presentation = Robolectric.buildActivity(PresentationActivity::class.java).setup().get()
        val next = presentation.requireViewById<Button>(R.id.btnNext)
        // Each click moves one step; waiting for the step keeps the next click from landing early.
        for (step in listOf(Step.PROBLEM, Step.SOLUTION, Step.LEVEL)) {
            next.performClick()
            waitUntil { presentation.step == step }
        }
        assertEquals(View.GONE, next.visibility)

        val beginner = presentation.requireViewById<CardView>(R.id.cardBeginner)
        val medium = presentation.requireViewById<CardView>(R.id.cardMedium)
        beginner.performClick()
        medium.performClick()

        assertEquals(View.VISIBLE, next.visibility)
        // Medium, the later tap, gives first challenge 30 and stored level 2; the default 1 in
        // getInt would show if nothing were stored.
        assertEquals(30, presentation.firstChallenge)
        assertEquals(2, PreferenceManager.getDefaultSharedPreferences(app).getInt(app.getString(R.string.level), 1))
        assertEquals(ContextCompat.getColor(app, R.color.green), medium.cardBackgroundColor.defaultColor)
        // Beginner, tapped first, is back to the same colour as the untapped activist card.
        assertEquals(beginner.cardBackgroundColor.defaultColor, presentation.requireViewById<CardView>(R.id.cardActivist).cardBackgroundColor.defaultColor)
    }
}
