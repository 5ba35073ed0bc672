/*
 * Follows SplashScreenActivity's routing. With the repository created but not seeded, the splash
 * starts PresentationActivity. That flow's steps are walked with the Next button and the activist
 * card; the flow seeds the challenges and starts MainActivity with challenge 23, which opens that
 * challenge's details. With challenges already stored, the splash goes straight to MainActivity,
 * and EPI ranks for "USA" can then be read from the repository.
 */
package com.fenvilio.saveearth.ui

import android.content.Intent
import android.view.View
import android.widget.Button
import androidx.navigation.fragment.NavHostFragment
import androidx.fragment.app.FragmentActivity
import com.fenvilio.saveearth.R
import com.fenvilio.saveearth.data.RepositoryRun
import com.fenvilio.saveearth.ui.OldUi.app
import com.fenvilio.saveearth.ui.OldUi.nextStartedActivity
import com.fenvilio.saveearth.ui.OldUi.waitUntil
import com.fenvilio.saveearth.ui.presentation.PresentationActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SplashScreenActivityTest {

    /**
     * The id of the destination now shown by the activity's navigation host, or null if none.
     */
    private fun FragmentActivity.destination() =
        (supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment)
            .navController.currentDestination?.id

    @Test
    fun freshSplashLeadsThroughThePresentationToMainWithTheChosenChallenge() {
        // The repository is created but not seeded, which leads the splash to the presentation.
        RepositoryRun.repository()
        Robolectric.buildActivity(SplashScreenActivity::class.java, Intent(app, SplashScreenActivity::class.java)).setup()
        val toPresentation = nextStartedActivity()
        assertEquals(PresentationActivity::class.java.name, toPresentation.component?.className)

        val presentation = Robolectric.buildActivity(PresentationActivity::class.java, toPresentation).setup().get()
        val next = presentation.requireViewById<Button>(R.id.btnNext)
        val walk = listOf(R.id.welcome, R.id.problems, R.id.solutions, R.id.level_choice)
        // Each step is awaited before Next is pressed, and Next is not pressed on the last step
        // until a choice is made.
        walk.forEachIndexed { i, step ->
            waitUntil { presentation.destination() == step }
            if (i < walk.lastIndex) next.performClick()
        }
        // Choosing the activist card is what leads to challenge 23 below.
        presentation.requireViewById<View>(R.id.cardActivist).performClick()
        next.performClick()
        waitUntil { presentation.destination() == R.id.end }
        next.performClick()

        val toMain = nextStartedActivity()
        assertEquals(MainActivity::class.java.name, toMain.component?.className)
        // -1 is the default, so a missing id fails the test.
        assertEquals(23, toMain.getIntExtra(app.getString(R.string.challenge_id), -1))
        waitUntil { presentation.isFinishing }
        // The presentation flow must have stored the challenges.
        assertTrue(runBlocking(Dispatchers.IO) { RepositoryRun.repository().getCountChallenges() } > 0)

        // Built from the presentation's intent, so the challenge id extra decides the first
        // screen.
        val main = Robolectric.buildActivity(MainActivity::class.java, toMain).setup().get()
        waitUntil { main.destination() == R.id.challenge_details }
        val details = (main.supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!
        assertEquals(23, details.requireArguments().getInt(app.getString(R.string.challenge_id)))
    }

    @Test
    fun splashWithStoredChallengesOpensMainAndLoadsTheEpiData() {
        // Seeding the challenges first makes the splash skip the presentation.
        runBlocking(Dispatchers.IO) { RepositoryRun.repository().initChallenges() }
        Robolectric.buildActivity(SplashScreenActivity::class.java, Intent(app, SplashScreenActivity::class.java)).setup()

        assertEquals(MainActivity::class.java.name, nextStartedActivity().component?.className)
        // The ranks must be readable once the splash has run.
        assertNotNull(runBlocking(Dispatchers.IO) { RepositoryRun.repository().getRanks("USA") })
    }
}
