/*
 * Walks the challenge list on screen for a user onboarded as a beginner with nothing started.
 * Home's empty selection opens the level 1 list, a title there opens its details, and the Back
 * icon returns to the same list.
 */
package com.fenvilio.saveearth.main.challenges

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import com.fenvilio.saveearth.AppRun
import com.fenvilio.saveearth.AppRun.texts
import com.fenvilio.saveearth.AppRun.waitForText
import com.fenvilio.saveearth.main.AppModels.Companion.returningUser
import com.fenvilio.saveearth.main.AppModels.Companion.tap
import com.fenvilio.saveearth.main.AppModels.Companion.tapIcon
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class ChallengesScreenTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * The level 1 titles in the order the list shows them.
     */
    private val level1 = listOf(
        "Switch off the lights", "Carry a reusable bag", "Grow a plant", "Walk short distances", "Share an eco tip",
        "Unplug your chargers",
    )

    @Test
    fun theListOpensDetailsAndBackReturnsToIt() {
        returningUser(levelChoice = 0)
        AppRun.launch().use {
            // returningUser confirmed nothing, so home shows no selection, and tapping that text
            // opens the list.
            compose.waitForText("No challenge selected")
            compose.tap("No challenge selected")
            compose.waitForText("Challenges (Level 1)")
            assertEquals(level1, compose.texts().filter { it in level1 })

            compose.tap("Walk short distances")
            compose.waitForText("Do it 4 times")
            val details = compose.texts()
            // The details start with 8, 1 and the title; the fourth text is skipped by drop(4)
            // below.
            assertEquals(listOf("8", "1", "Walk short distances"), details.take(3))
            // The impact values, then the repeat count with one marker per time (1 to 4 for four
            // times), then the category.
            assertEquals(
                listOf("Impact", "-6.0 CO2", "-6.0 waste", "Do it 4 times", "1", "2", "3", "4", "Health"),
                details.drop(4),
            )

            compose.tapIcon("Back")
            compose.waitForText("Challenges (Level 1)")
            // The same titles in the same order show after going back.
            assertEquals(level1, compose.texts().filter { it in level1 })
        }
    }
}
