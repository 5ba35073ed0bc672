/*
 * Robolectric tests of onboarding that drive the real app and its database. One walks the screens
 * from the welcome to a chosen challenge, then checks that a second launch opens the main screen.
 * One sets each level choice through its view model and checks the starter challenges that a new
 * load view model then offers. One edits the challenge table through SQLite to check that
 * reloading in the same language keeps the rows, while a language change replaces titles but keeps
 * progress. New view models come from the running activity through viewModel, and the waits poll
 * flows or semantics nodes for up to 15 seconds.
 */
package com.fenvilio.saveearth.onboarding

import android.app.Activity
import android.database.sqlite.SQLiteDatabase
import android.os.Looper
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import com.fenvilio.saveearth.AppRun
import com.fenvilio.saveearth.AppRun.texts
import com.fenvilio.saveearth.AppRun.waitForText
import com.fenvilio.saveearth.R
import com.fenvilio.saveearth.appComposeRule
import com.fenvilio.saveearth.onboarding.level_choice.OnboardingLevelChoiceViewModel
import com.fenvilio.saveearth.onboarding.loadChallenges.FirstChallenge
import com.fenvilio.saveearth.onboarding.loadChallenges.OnboardingLoadChallengesViewModel
import com.fenvilio.saveearth.ui.theme.Green
import com.fenvilio.saveearth.ui.theme.Grey
import com.fenvilio.saveearth.viewModel
import java.util.Locale
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class OnboardingTest {
    @get:Rule
    val compose = appComposeRule()

    private fun text(id: Int) = AppRun.context.getString(id)

    private fun tap(label: String) = compose.onNodeWithText(label).performClick()

    @Test
    fun newUserGoesThroughOnboardingToTheChosenChallengeAndTheNextStartOpensMain() {
        val next = text(R.string.onboarding_action_continue)
        AppRun.launch().use {
            compose.waitForText(text(R.string.welcom_msg))
            tap(next)
            compose.waitForText(text(R.string.msg_earth_problems))
            assertTrue(compose.texts().contains(text(R.string.msg_sea)))
            // The slider moves on to the second picture by itself.
            compose.waitForText(text(R.string.msg_float))
            tap(next)
            compose.waitForText(text(R.string.msg_earth_solution))
            assertTrue(compose.texts().contains(text(R.string.msg_challenges)))
            tap(next)
            compose.waitForText(text(R.string.how_you_see_urslf))
            // Continue stays disabled until a level is picked.
            compose.onNodeWithText(next).assertIsNotEnabled()
            tap(text(R.string.interested))
            waitUntilEnabled(next)
            tap(next)
            // A starter challenge of level 2 (id 44 in challenges-en.json).
            compose.waitForText("Sort your waste")
            compose.onNodeWithText(text(R.string.Continue)).assertIsNotEnabled()
            tap("Sort your waste")
            waitUntilEnabled(text(R.string.Continue))
            tap(text(R.string.Continue))
            compose.waitForText(text(R.string.challenge_title_impact))
            assertTrue(compose.texts().contains("Sort your waste"))
        }
        // Launches a second time on the same app data, after the first scenario is closed.
        AppRun.launch().use {
            compose.waitForText(text(R.string.home_your_impact))
            assertFalse(compose.texts().contains(text(R.string.welcom_msg)))
        }
    }

    @Test
    fun eachLevelChoiceIsSavedTurnsItsCardGreenAndGivesThatLevelsStarterChallenges() {
        // Indexes 0, 1 and 2 are the three level choices, and each set holds the starter ids that
        // choice must give.
        val starters = listOf(setOf(17, 19, 29, 36, 38, 52), setOf(41, 42, 44, 45, 2, 22), setOf(10, 23, 33, 27, 28, 32))
        AppRun.launch().use { app ->
            starters.forEachIndexed { index, ids ->
                val levels = app.viewModel<OnboardingLevelChoiceViewModel>()
                // Each pass saves a new choice over the previous one, on the same activity.
                levels.loadNewChoice(index)
                // The save resumes on the main looper.
                compose.waitUntil(15_000) { shadowOf(Looper.getMainLooper()).idle(); levels.levelChoiceFlow.value.isContinueActive }
                // Only the card at the chosen index is green; the other two are grey.
                assertEquals(List(3) { if (it == index) Green else Grey }, levels.levelChoiceFlow.value.choices.map { it.backgroundColor })
                // A new view model reads the saved level back.
                assertEquals(ids, firstChallenges(app).map { it.id }.toSet())
            }
        }
    }

    @Test
    fun challengesAreLoadedOncePerLanguageAndKeepTheirProgress() {
        AppRun.launch().use { app ->
            firstChallenges(app)
            // Opens the app's database file directly, alongside the app's own connection.
            val db = SQLiteDatabase.openDatabase(
                AppRun.context.getDatabasePath("environment_challenges.db").path, null, SQLiteDatabase.OPEN_READWRITE
            )
            // Changes the title and selection of id 17, one of the level-0 starters, so a reload
            // from the asset would undo the title.
            db.execSQL("UPDATE ChallengeEntity SET title = ?, isSelected = 1 WHERE id = ?", arrayOf<Any>("Kept", 17))
            // In the same language, the edited title must survive a new load.
            assertEquals("Kept", firstChallenges(app).first { it.id == 17 }.title)

            val english = Locale.getDefault()
            // The default locale is changed only around this load; finally restores the earlier
            // locale even when the wait fails.
            Locale.setDefault(Locale.FRENCH)
            val french = try { firstChallenges(app) } finally { Locale.setDefault(english) }
            val frenchAsset = JSONArray(AppRun.context.assets.open("challenges-fr.json").reader().readText())
            val frenchTitle = (0 until frenchAsset.length()).map { frenchAsset.getJSONObject(it) }
                .first { it.getInt("id") == 17 }.getString("Challenge")
            // The French load must replace the title with the one in challenges-fr.json.
            assertEquals(frenchTitle, french.first { it.id == 17 }.title)
            // The selection flag is still 1, so the language change kept the user's progress.
            db.rawQuery("SELECT isSelected FROM ChallengeEntity WHERE id = ?", arrayOf("17")).use {
                it.moveToFirst()
                assertEquals(1, it.getInt(0))
            }
            // Closes this extra connection before the activity goes away.
            db.close()
        }
    }

    private fun waitUntilEnabled(label: String) =
        compose.waitUntil(15_000) { compose.onAllNodes(hasText(label) and isEnabled()).fetchSemanticsNodes().isNotEmpty() }

    /** The first-challenge screen's list, from a new view model (which loads the bundled challenges first). */
    private fun firstChallenges(app: ActivityScenario<Activity>): List<FirstChallenge> {
        // A new view model on each call, so each call loads again instead of reusing earlier
        // state.
        val model = app.viewModel<OnboardingLoadChallengesViewModel>()
        compose.waitUntil(15_000) { model.firstChallengesFlow.value.listChallenges.isNotEmpty() }
        return model.firstChallengesFlow.value.listChallenges
    }
}
