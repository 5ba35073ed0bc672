/*
 * Robolectric UI tests for Home on a fixed 411 by 891 dp screen. Each starts the app as a
 * returning user saved through returningUser. They check the exact texts Home lists, the close
 * dialog shown on back, and the direction of the slides when a screen opens from Home and when it
 * is left again.
 */
package com.fenvilio.saveearth.main.home

import androidx.activity.ComponentActivity
import androidx.compose.ui.test.getBoundsInRoot
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.unit.dp
import com.fenvilio.saveearth.AppRun
import com.fenvilio.saveearth.AppRun.texts
import com.fenvilio.saveearth.AppRun.waitForText
import com.fenvilio.saveearth.main.AppModels.Companion.returningUser
import com.fenvilio.saveearth.main.AppModels.Companion.tap
import com.fenvilio.saveearth.main.AppModels.Companion.tapIcon
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class HomeScreenTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun homeShowsTheSelectedChallengeAndTheImpact() {
        // "Grow a plant": nature, 2 steps, 8 points; started, then one step done.
        returningUser(levelChoice = 0, 29, 29)
        AppRun.launch().use {
            compose.waitForText("Your impact")
            // Compares the whole list, so order, extra texts and the spaces after "Kg" all count.
            assertEquals(
                listOf(
                    "Selected challenges", "Grow a plant", "2",
                    "Your impact", "Level 1", "0", "20 points left to level 2", "CO2", "-1.00 Kg ", "Waste", "-0.80 Kg ",
                    "Discover your environment", "Air quality", "Sound pollution", "Social media", "Water quality",
                    "Ecosystem", "See all challenges",
                ),
                compose.texts(),
            )
        }
    }

    @Test
    fun backOnHomeAsksBeforeClosing() {
        returningUser(levelChoice = 0)
        AppRun.launch().use { scenario ->
            compose.waitForText("No challenge selected")
            // Sends back through the dispatcher, as the system back key would.
            scenario.onActivity { (it as ComponentActivity).onBackPressedDispatcher.onBackPressed() }
            compose.waitForText("Do you want to close Save Earth?")
            compose.tap("Quit")
            compose.waitForIdle()
            // isFinishing is true once finish has been called, which tapping Quit must cause.
            scenario.onActivity { assertTrue(it.isFinishing) }
        }
    }

    @Test
    fun aScreenOpenedFromHomeComesInFromTheRightWhileHomeLeavesToTheLeftAndBackMirrorsThem() {
        returningUser(levelChoice = 0)
        AppRun.launch().use {
            compose.waitForText("Discover your environment")
            // With auto advance off, the clock moves only through advanceTimeBy, so the slides can
            // be stopped halfway.
            compose.mainClock.autoAdvance = false
            /** Where Home's and the sound screen's texts start, halfway through the 500 ms slides. */
            fun halfway(): Pair<Boolean, Boolean> {
                compose.mainClock.advanceTimeBy(250)
                val home = compose.onNodeWithText("Discover your environment").getBoundsInRoot().left
                // A negative left edge means Home's text is partly off to the left. False for the
                // sound screen means its "Max" has not passed the left edge.
                return (home < 0.dp) to (compose.onNodeWithText("Max").getBoundsInRoot().left < 0.dp)
            }
            compose.tap("Sound pollution")
            assertEquals(true to false, halfway())
            // 250 plus 500 ms runs past the end of the 500 ms opening slide.
            compose.mainClock.advanceTimeBy(500)
            compose.tapIcon("Back")
            // On the way back, Home is again left of zero while the sound screen is not: Home
            // comes in from the left and the sound screen leaves to the right.
            assertEquals(true to false, halfway())
        }
    }
}
