/*
 * Checks that the details dialog of "Grow a plant" changes with each confirm. The title, message,
 * animation and state icon are read before any confirm and after each of four confirms, then
 * compared as one list. Each entry is the dialog for the next confirm: start, validate a step,
 * finish, take it up again, and then a step once more.
 */
package com.fenvilio.saveearth.main.challenges.challengeDetails

import androidx.activity.ComponentActivity
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Done
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Refresh
import com.fenvilio.saveearth.AppRun
import com.fenvilio.saveearth.R
import com.fenvilio.saveearth.main.AppModels
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ChallengeDetailsViewModelTest {
    @Test
    fun theDialogFollowsTheStateOfTheChallenge() {
        AppRun.launch().use { scenario ->
            scenario.onActivity { activity ->
                val models = AppModels(activity as ComponentActivity).apply { onboard(levelChoice = 0) }
                // "Grow a plant": 2 steps.
                val details = models.details(29)
                // Reads the current Success state; a failed cast means the details were not
                // loaded.
                fun shown() = (details.challengeDetailsFlow.value as ChallengeDetailsState.Success).data
                    .let { listOf(it.dialogTitle, it.dialogMessage, it.dialogIcon, it.challengeStateImage) }
                // The state before any confirm, then one after each of four confirms;
                // AppModels.confirm waits until each confirm is saved.
                val seen = listOf(shown()) + List(4) { models.confirm(details); shown() }
                // Shown after the start and again after taking the challenge up again; with two
                // steps, the next confirm leaves 1 step.
                val step = listOf("New step", "Step validated! 1 steps left.", R.raw.animation_done, Icons.Filled.Done)
                assertEquals(
                    listOf(
                        listOf("New challenge", "Do you want to start this challenge?", R.raw.animation_hug_earth, Icons.Filled.PlayArrow),
                        step,
                        listOf("Challenge done", "Well done! You finished this challenge.", R.raw.animation_winner, Icons.Filled.Done),
                        listOf(
                            "Repeat challenge", "You already finished this challenge. Do you want to do it again?",
                            R.raw.animation_hug_earth, Icons.Filled.Refresh,
                        ),
                        step,
                    ),
                    seen,
                )
            }
        }
    }
}
