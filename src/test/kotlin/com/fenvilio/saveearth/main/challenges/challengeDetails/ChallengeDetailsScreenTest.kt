/*
 * Drives a challenge's details screen for returning users and checks what home shows afterwards:
 * after starting a challenge from the list, after finishing the last started one with its level-up
 * dialog, and after cancelling one in progress. The users are prepared with
 * AppModels.returningUser, whose confirms start and step challenges before the app is launched
 * again. Home's top texts are compared as one list, so the points, the points left and the CO2 and
 * waste totals are checked together.
 */
package com.fenvilio.saveearth.main.challenges.challengeDetails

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
class ChallengeDetailsScreenTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    /** The home's texts from its title to the impact card's last row. */
    private fun homeTop() = compose.texts().let { it.subList(0, maxOf(0, it.indexOf("Discover your environment"))) }

    /** Home shows [expected] once the confirmed change is saved; the save runs on after home opens. */
    private fun assertHomeTop(expected: List<String>) {
        // The timeout of the wait is swallowed so that assertEquals reports the differing texts
        // instead.
        runCatching { compose.waitUntil(10_000) { homeTop() == expected } }
        assertEquals(expected, homeTop())
    }

    @Test
    fun startingFromTheListPutsTheChallengeOnHome() {
        returningUser(levelChoice = 0)
        AppRun.launch().use {
            compose.waitForText("Your impact")
            compose.tap("See all challenges")
            compose.waitForText("Challenges (Level 1)")
            compose.tap("Share an eco tip")
            compose.waitForText("Do it 1 times")
            // The icon with an empty content description opens the confirmation dialog awaited
            // next.
            compose.tapIcon("")
            compose.waitForText("Do you want to start this challenge?")
            compose.tap("Start now")
            // The started challenge shows on home with 0 points and totals still at zero.
            assertHomeTop(
                listOf(
                    "Selected challenges", "Share an eco tip", "1", "Your impact",
                    "Level 1", "0", "20 points left to level 2", "CO2", "-0.00 Kg ", "Waste", "-0.00 Kg ",
                ),
            )
        }
    }

    @Test
    fun steppingToTheEndRaisesThePointsAndTheLevelWithItsDialog() {
        // Finished: "Grow a plant" (nature, 2 steps) and "Walk short distances" (health, 4 steps), 8 points
        // each; started: "Share an eco tip" (action, 1 step, 5 points).
        returningUser(levelChoice = 0, 29, 29, 29, 36, 36, 36, 36, 36, 38)
        AppRun.launch().use {
            compose.waitForText("Share an eco tip")
            // 8 + 8 = 16 points, which leaves 4 to level 2 at 20.
            assertEquals(
                listOf(
                    "Selected challenges", "Share an eco tip", "1", "Your impact",
                    "Level 1", "16", "4 points left to level 2", "CO2", "-4.40 Kg ", "Waste", "-4.00 Kg ",
                ),
                homeTop(),
            )
            compose.tap("Share an eco tip")
            compose.waitForText("Do it 1 times")
            compose.tapIcon("")
            compose.waitForText("Well done! You finished this challenge.")
            compose.tap("Start now")
            // 16 + 5 = 21 points passes 20, so the level 2 dialog shows.
            compose.waitForText("Congratulations! You reached level 2.")
            assertEquals(listOf("Level 2", "Congratulations! You reached level 2.", "Great"), compose.texts().takeLast(3))

            compose.tap("Great")
            // Waits until the dialog has closed before the app is closed.
            compose.waitUntil(5_000) { "Great" !in compose.texts() }
        }
        // Home rereads the impact totals with the points: those saved after the points show when it opens again.
        AppRun.launch().use {
            compose.waitForText("Your impact")
            // At level 2, 21 points leave 39 to level 3 at 60. Both totals grow by 0.75: CO2 from
            // -4.40 to -5.15 kg and waste from -4.00 to -4.75 kg.
            assertHomeTop(
                listOf(
                    "Selected challenges", "No challenge selected", "Your impact",
                    "Level 2", "21", "39 points left to level 3", "CO2", "-5.15 Kg ", "Waste", "-4.75 Kg ",
                ),
            )
        }
    }

    @Test
    fun cancellingTakesTheChallengeOffHome() {
        // Starts "Grow a plant" and validates one of its two steps.
        returningUser(levelChoice = 0, 29, 29)
        AppRun.launch().use {
            compose.waitForText("Grow a plant")
            compose.tap("Grow a plant")
            compose.waitForText("Do it 2 times")
            compose.tapIcon("Cancel")
            compose.waitForText("All your progress will be lost.")
            compose.tap("Yes")
            // Cancelling takes the challenge off home with 0 points, while the CO2 and waste
            // totals stay at -1.00 and -0.80 kg.
            assertHomeTop(
                listOf(
                    "Selected challenges", "No challenge selected", "Your impact",
                    "Level 1", "0", "20 points left to level 2", "CO2", "-1.00 Kg ", "Waste", "-0.80 Kg ",
                ),
            )
        }
    }
}
