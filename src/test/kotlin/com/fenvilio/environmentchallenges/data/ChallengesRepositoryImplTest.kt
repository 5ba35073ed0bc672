/*
 * Checks the challenges repository's points, levels and impact totals under Robolectric, with a
 * real database, DataStore and callable functions behind AppRun's local server. Each test seeds
 * the challenges with InitChallengesUseCase, then drives the repository through finished
 * challenges or use-case steps. It reads back the impact data and the new-level flag. The last
 * test also polls the server's shared CO2 total, because those remote calls finish on their own.
 */
package com.fenvilio.environmentchallenges.data

import android.content.Context
import android.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import com.fenvilio.environmentchallenges.domain.challenges.UpdateChallengeUseCase
import com.fenvilio.environmentchallenges.domain.onboarding.InitChallengesUseCase
import com.fenvilio.local_data.challenges.ChallengesDataSource
import com.fenvilio.local_data.di.DaoModule
import com.fenvilio.saveearth.AppRun
import com.google.firebase.FirebaseApp
import com.google.firebase.functions.FirebaseFunctions
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ChallengesRepositoryImplTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * One instance shared by the repository and the impact manager, so both read the same stored
     * level and flags.
     */
    private val preferences = DaoModule().provideDataStoreRepository(
        context, PreferenceManager.getDefaultSharedPreferences(context)
    )

    /** Wired as the app's component wires it: its database, its DataStore, the callable functions it calls. */
    private val repository = ChallengesRepositoryImpl(
        ChallengesDataSource(DaoModule().provideMyDatabase(context).challengeDao()),
        JsonTransformer(),
        AssetsTransformer(context.assets),
        preferences,
        ChallengesImpactManager(AppRun.server.let { FirebaseApp.initializeApp(context); FirebaseFunctions.getInstance() }, preferences),
    )

    /** Finishes a stored challenge worth [points]: the update that the last step of a challenge saves. */
    private suspend fun finish(points: Int) {
        // Every call reuses challenge 10, giving it new points and marking all its steps done.
        val challenge = repository.getChallengesById(10)!!
        repository.updateChallenge(challenge.copy(points = points, isSelected = false, doneCount = challenge.steps))
    }

    /** Level, points left, next level, and 1 if the new-level dialog is due; the dialog is then confirmed. */
    private suspend fun levels(): List<Int> {
        // Reads the flag before confirming it, so each result shows only the level change caused
        // by the latest finish.
        val impact = repository.loadImpactData().first()
        val notify = repository.notifyNewLevel().first()
        repository.removeNewLevelNotify()
        return listOf(impact.level, impact.pointsToNextLevel, impact.nextLevel, if (notify) 1 else 0)
    }

    @Test
    fun theLevelFollowsThePointThresholds() = runBlocking(Dispatchers.IO) {
        InitChallengesUseCase(repository).execute()
        // zipWithNext turns these running totals into finishes of 19, 1, 39, 1 and so on; a finish
        // reaching 20 gives level 2, 40 points to level 3, and a due dialog.
        val totals = listOf(0, 19, 20, 59, 60, 119, 120, 199, 200, 299, 300, 499, 500)
        // At 500 the expected row is level 7 with next level 7 and 0 points left.
        val seen = totals.zipWithNext { before, total -> finish(total - before); levels() }
        assertEquals(
            listOf(
                listOf(1, 1, 2, 0), listOf(2, 40, 3, 1),
                listOf(2, 1, 3, 0), listOf(3, 60, 4, 1),
                listOf(3, 1, 4, 0), listOf(4, 80, 5, 1),
                listOf(4, 1, 5, 0), listOf(5, 100, 6, 1),
                listOf(5, 1, 6, 0), listOf(6, 200, 7, 1),
                listOf(6, 1, 7, 0), listOf(7, 0, 7, 1),
            ),
            seen,
        )
    }

    @Test
    fun aLevelChosenAboveThePointsStaysTillThePointsPassIt() = runBlocking(Dispatchers.IO) {
        InitChallengesUseCase(repository).execute()
        // Chosen before any points: at 19 points level 3 stays, 101 short of 120, with no dialog;
        // another 101 reaches 120 and level 4.
        repository.saveLevelChoice(3)
        finish(19)
        val first = levels()
        finish(101)
        assertEquals(listOf(listOf(3, 101, 4, 0), listOf(4, 80, 5, 1)), listOf(first, levels()))
    }

    /** The shared CO2 total that the callable functions hold now. */
    private fun sharedCo2() = AppRun.callable("getActualImpact", "null").first

    @Test
    fun eachStepAddsTheImpactOfItsCategory() = runBlocking(Dispatchers.IO) {
        // Read first, because the server's total is shared with every other caller.
        val shared = sharedCo2()
        InitChallengesUseCase(repository).execute()
        val update = UpdateChallengeUseCase(repository)
        // Rounds to two decimals so sums of doubles compare exactly, for example 0.75.
        fun Double.rounded() = (this * 100).roundToInt() / 100.0
        suspend fun impact() = repository.loadImpactData().first().let { it.co2Impact to it.poImpact }
        // A challenge of each category, 1 to 5: CO2 and waste added by starting it, then by its first step.
        val added = listOf(29, 19, 17, 38, 36).map { id ->
            val before = impact()
            // The first execute starts the challenge and adds nothing; the second adds one step's
            // impact.
            update.execute(id)
            val started = impact()
            update.execute(id)
            val stepped = impact()
            listOf(
                started.first - before.first, started.second - before.second,
                stepped.first - started.first, stepped.second - started.second,
            ).map { it.rounded() }
        }
        assertEquals(
            listOf(
                listOf(0.0, 0.0, 1.0, 0.8),
                listOf(0.0, 0.0, 0.4, 1.0),
                listOf(0.0, 0.0, 1.0, 0.8),
                listOf(0.0, 0.0, 0.75, 0.75),
                listOf(0.0, 0.0, 0.6, 0.6),
            ),
            added,
        )
        // The steps' CO2 reaches the shared total too (the calls are not awaited).
        val end = System.currentTimeMillis() + 5_000
        // The expected step CO2 sums to 3.75; polls for up to five seconds until the server's
        // total has nearly risen by that much.
        while (sharedCo2() < shared + 3.7 && System.currentTimeMillis() < end) Thread.sleep(50)
        assertEquals(shared + 3.75, sharedCo2(), 0.001)
    }
}
