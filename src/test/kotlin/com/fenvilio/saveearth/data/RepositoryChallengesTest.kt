/*
 * Checks the challenge repository against its bundled challenges: loading and counting them,
 * selecting one and doing its steps for points and CO2 impact, restarting and then cancelling a
 * finished one, and reloading the texts after a language change. Each test builds its own
 * repository through RepositoryRun. Before each update it reads the row again with challenge(id),
 * so every update gets the row as the previous update left it. The expected counts, ids, steps and
 * points are those of the challenges that initChallenges loads.
 */
package com.fenvilio.saveearth.data

import com.fenvilio.saveearth.data.RepositoryRun.prefs
import com.fenvilio.saveearth.data.RepositoryRun.rows
import com.fenvilio.saveearth.ui.OldUi.waitUntil
import com.fenvilio.saveearth.utils.Utils
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RepositoryChallengesTest {
    /**
     * JUnit makes one instance per test method, so each test gets a repository of its own.
     */
    private val repository = RepositoryRun.repository()

    /**
     * Reads the stored row of [id] at the time of the call, and the !! makes an unknown id fail
     * the test.
     */
    private suspend fun challenge(id: Int) = repository.loadChallengesById(id)!!.first()

    @Test
    fun challengesAreLoadedFromTheAssetsAndCounted() = runBlocking(Dispatchers.IO) {
        // Nothing is stored before initChallenges, so the count starts at 0 and then reaches the
        // 29 loaded rows.
        assertEquals(0, repository.getCountChallenges())
        repository.initChallenges()
        assertEquals(29, repository.getCountChallenges())
        // With no level saved, the list holds level 1.
        assertEquals(listOf(17, 19, 29, 36, 38, 52), repository.loadAllChallenges().rows().map { it.id }.sorted())
        // Of the loaded challenges, only 17, 30, 42 and 52 are returned for the arrays (1, 2) and
        // (3).
        assertEquals(listOf(17, 30, 42, 52), repository.loadChallenges(arrayOf(1, 2), arrayOf(3)).rows().map { it.id }.sorted())
    }

    @Test
    fun aChallengeIsSelectedStepByStepAndFinishedForItsPoints() {
        // commit writes synchronously, so the 18 points are stored before the repository adds to
        // them.
        prefs.edit().putInt("TotalPoints", 18).commit()
        runBlocking(Dispatchers.IO) { selectAndDoAllStepsOf17() }
        // 18 stored points plus the 5 points of challenge 17 give 23, which getLevelByPOints
        // places at level 2.
        assertEquals(23, prefs.getInt("TotalPoints", 0))
        assertEquals(2, Utils.getLevelByPOints(23))
        // Each step also sends the impact to challengesResults, whose reply stores the community totals.
        waitUntil { prefs.contains("TotalTogetherImpactCo2") }
    }

    private suspend fun selectAndDoAllStepsOf17() {
        repository.initChallenges()
        // 17: 3 steps, 5 points, category 3.
        assertEquals(0, repository.updateChallenge(challenge(17)))
        assertEquals(listOf(17), repository.getSelectedChallenges().first().map { it.id })
        // The second update validates the first of the three steps.
        assertEquals(0, repository.updateChallenge(challenge(17)))
        assertEquals(1, challenge(17).doneCount)
        // A step of 5 points over 3 steps in category 3 adds 5 / 3 of CO2, not the 1 of an integer division.
        assertEquals(1.67f, prefs.getFloat("TotalImpactCo2", 0f), 0.001f)
        assertEquals(0, repository.updateChallenge(challenge(17)))
        // The fourth update validates the third and last step: the return changes from 0 to 2 and
        // the row is marked done with isSelected 2.
        assertEquals(2, repository.updateChallenge(challenge(17)))
        assertEquals(2, challenge(17).isSelected)
        assertEquals(listOf(17), repository.getDoneChallenges().map { it.id })
    }

    @Test
    fun aFinishedChallengeTakenUpAgainStartsFromItsFirstStepAndCanBeCancelled() = runBlocking(Dispatchers.IO) {
        repository.initChallenges()
        // 38: one step.
        repository.updateChallenge(challenge(38))
        // With a single step, the second update validates that step, which already finishes the
        // challenge and returns 2.
        assertEquals(2, repository.updateChallenge(challenge(38)))
        // Updating a finished challenge takes it up again: it is selected (1) and has no step
        // done.
        assertEquals(0, repository.updateChallenge(challenge(38)))
        assertEquals(1 to 0, challenge(38).let { it.isSelected to it.doneCount })
        assertEquals(2, repository.updateChallenge(challenge(38)))
        repository.updateChallenge(challenge(38))
        // Cancelling returns 3 and clears the selection, so no challenge is counted as selected.
        assertEquals(3, repository.cancelChallenge(38))
        assertEquals(0, challenge(38).isSelected)
        assertEquals(0, repository.getCountSelectedChallenges())
    }

    @Test
    fun aNewDeviceLanguageReloadsTheTextsAndKeepsTheProgress() = runBlocking(Dispatchers.IO) {
        repository.initChallenges()
        repository.updateChallenge(challenge(17))
        val language = Locale.getDefault()
        // The default locale is restored in finally, so later tests in the same run keep the
        // language they started with even if the reload throws.
        Locale.setDefault(Locale.FRENCH)
        try {
            repository.initChallenges()
        } finally {
            Locale.setDefault(language)
        }
        val reloaded = challenge(17)
        assertEquals("Éteins les lumières", reloaded.title)
        // The reload replaces the title but keeps the selection made before the language change.
        assertEquals(1, reloaded.isSelected)
        assertEquals("fr", prefs.getString("SavedLang", null))
    }
}
