/*
 * Robolectric tests of MainActivity's home screen. Preferences and repository rows are written
 * first, then the activity is built and its visible texts are polled until the expected cards
 * show. The tests cover the selected-challenge cards and level text, the level-up dialog when
 * first built and after navigating back, and the shared totals fetched and announced through a
 * preference flag. They also cover the news card's dependence on locale, the exit dialog on back,
 * and that a destroyed home's view model gets no later cards. The very tall screen qualifier lets
 * more of the card list exist as child views for texts() to walk.
 */
package com.fenvilio.saveearth.ui

import android.app.Dialog
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import com.fenvilio.saveearth.AppRun
import com.fenvilio.saveearth.R
import com.fenvilio.saveearth.data.RepositoryRun
import com.fenvilio.saveearth.ui.OldUi.app
import com.fenvilio.saveearth.ui.OldUi.idle
import com.fenvilio.saveearth.ui.OldUi.texts
import com.fenvilio.saveearth.ui.OldUi.waitUntil
import com.fenvilio.saveearth.ui.OpenFromHome.screen
import com.fenvilio.saveearth.ui.OpenFromHome.tapCard
import com.fenvilio.saveearth.ui.home.HomeCardsFrag
import com.fenvilio.saveearth.ui.home.HomeCardsViewModel
import com.fenvilio.saveearth.ui.socialmedia.SocialMediaListFrag
import com.fenvilio.saveearth.ui.uimodels.Card
import com.fenvilio.saveearth.utils.Utils
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h3000dp")
class MainActivityTest {

    /**
     * A getter, so each use reads the current test's preferences.
     */
    private val prefs get() = RepositoryRun.prefs

    private fun home(): MainActivity {
        // Read only for the work its getter does before the activity starts.
        AppRun.server
        return Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    /**
     * Collects only views that are visible and currently attached.
     */
    private fun MainActivity.texts() = window.decorView.texts()

    /** Selects these challenges as the details screen does; the challenges as they were before. */
    private fun select(vararg ids: Int) = runBlocking(Dispatchers.IO) {
        val repository = RepositoryRun.repository()
        repository.initChallenges()
        // Results come in the order of ids, so with select(23, 30), chosen[0] is 23 and chosen[1]
        // is 30. select() with no ids only seeds the challenges.
        ids.map { id -> repository.loadChallengesById(id)!!.first().also { repository.updateChallenge(it) } }
    }

    /**
     * The most recent dialog of any kind, or null if none has been shown.
     */
    private fun latestDialog(): Dialog? = ShadowDialog.getLatestDialog()

    @Test
    fun homeShowsTheSelectedChallengesTheScoreAndTheEnvironmentCards() {
        val chosen = select(23, 30)
        // 45 points at level 2; the level text below implies that level 3 starts at 60.
        prefs.edit().putInt(app.getString(R.string.total_points), 45).putInt(app.getString(R.string.level), 2).commit()

        val main = home()
        // Cards load in the background, so this waits for a selected title before taking the
        // snapshot of texts.
        waitUntil { main.texts().contains(chosen[1].title) }

        val texts = main.texts()
        chosen.forEach { assertTrue(texts.contains(it.title)) }
        // The do-it line is formatted with the steps of challenge 23.
        assertTrue(texts.contains(app.getString(R.string.doit, chosen[0].steps)))
        // 60 minus 45 leaves the 15 points shown.
        assertTrue(texts.contains("Level 2 (15 points left to level3)"))
        assertTrue(texts.contains("45"))
        listOf(R.string.main_card_aqi_title, R.string.main_card_sound_title, R.string.main_card_social_media_title,
            R.string.main_card_news_title, R.string.main_card_events_title, R.string.main_card_water_title,
            R.string.main_card_eco_title).forEach { assertTrue(texts.contains(app.getString(it))) }
        // With a selection present, the card for having no challenge must not appear.
        assertFalse(texts.contains(app.getString(R.string.main_card_nochallenge_title)))
        // The cards' pictures come from the image host, here the stand-in.
        val aqiCard = main.window.decorView.findViewWithText(app.getString(R.string.main_card_aqi_title))
        // The image view is a sibling of the title inside the same card, and its drawable arrives
        // only after the image is fetched.
        waitUntil { (aqiCard.parent as ViewGroup).requireViewById<ImageView>(R.id.cardImage).drawable != null }
    }

    /**
     * first() throws if no view carries the text.
     */
    private fun View.findViewWithText(text: String): View =
        ArrayList<View>().also { findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.first()

    @Test
    fun withoutSelectionTheHomeShowsTheEmptyCardAndAReachedLevelIsAnnouncedOnce() {
        // Challenges and a shared total already stored: home builds its cards once, so the card of the level-up stays on show.
        select()
        // 65 points with level 1 stored is enough for level 3, skipping 2. The nonzero total keeps
        // home from waiting on the server, per the comment above.
        prefs.edit().putInt(app.getString(R.string.total_points), 65).putInt(app.getString(R.string.level), 1)
            .putLong(app.getString(R.string.total_together_impact_co2), 1).commit()

        val main = home()
        waitUntil { main.texts().contains(app.getString(R.string.main_card_nochallenge_title)) }
        waitUntil { latestDialog()?.isShowing == true }

        val dialog = latestDialog()!!
        assertEquals("level 3", dialog.requireViewById<TextView>(R.id.textTitle).text.toString())
        // The dialog names the level reached, not the next one.
        assertEquals(app.getString(R.string.new_level_msg, 3), dialog.requireViewById<TextView>(R.id.textDesc).text.toString())
        // The stored level is raised to 3, so the dialog is not shown again.
        assertEquals(3, prefs.getInt(app.getString(R.string.level), 1))
        // Level 4 starts at 120 here: 120 minus 65 leaves 55.
        assertTrue(main.texts().contains("Level 3 (55 points left to level4)"))
    }

    @Test
    fun aLevelReachedAfterComingBackToTheHomeIsAnnounced() {
        // The seeded challenges and a nonzero total let home build without a selection.
        select()
        prefs.edit().putLong(app.getString(R.string.total_together_impact_co2), 1).commit()
        val main = home()
        // Leaving for another screen and returning recreates home's view, which the next steps
        // rely on.
        main.tapCard<SocialMediaListFrag>(R.string.main_card_social_media_title)
        main.onBackPressed()
        waitUntil { main.screen() is HomeCardsFrag && main.screen()!!.view != null }

        // Points and a selection change while home is on show again; the dialog must follow
        // without rebuilding the activity.
        prefs.edit().putInt(app.getString(R.string.total_points), 65).commit()
        select(23)
        waitUntil { latestDialog()?.isShowing == true }
        assertEquals("level 3", latestDialog()!!.requireViewById<TextView>(R.id.textTitle).text.toString())
    }

    @Test
    fun aClosedHomesCardsAreNoLongerBuilt() {
        select()
        prefs.edit().putLong(app.getString(R.string.total_together_impact_co2), 1).commit()
        // The controller is kept so its lifecycle can be driven to destruction below.
        val closed = Robolectric.buildActivity(MainActivity::class.java).setup()
        waitUntil { closed.get().texts().contains(app.getString(R.string.main_card_nochallenge_title)) }
        // The fragment is the ViewModelStoreOwner, so this returns the same view model instance
        // the home used; its card list is captured before the activity goes.
        val cards = ViewModelProvider(closed.get().screen()!!)[HomeCardsViewModel::class.java].listCardOvervable
        // Only after destruction does the selection change, so any update to these cards would
        // come from work that outlived the screen.
        closed.pause().stop().destroy()

        // A new home shows the new selection; the closed one's cards stay as they were.
        val chosen = select(23)
        val main = home()
        waitUntil { main.texts().contains(chosen[0].title) }
        // Half a second of looper running gives any late update time to land before the check.
        val settled = System.currentTimeMillis() + 500
        waitUntil { System.currentTimeMillis() > settled }
        // The old list must still lack a challenge card even though challenge 23 is now selected.
        assertFalse(cards.get()!!.any { it is Card.ChallengeCard })
    }

    @Test
    @Config(qualifiers = "fr-w411dp-h3000dp")
    fun theNewsCardIsShownOnlyInEnglish() {
        val main = home()
        // The eco card's appearance is taken as the sign that the cards are built.
        waitUntil { main.texts().contains(app.getString(R.string.main_card_eco_title)) }

        assertFalse(main.texts().contains(app.getString(R.string.main_card_news_title)))
    }

    @Test
    fun theHomeFetchesTheSharedTotalsAndAnnouncesANewTotal() {
        // Other users' impact, as the server adds it up.
        AppRun.callable("challengesResults", """{"impactco2": 250000, "impactpol": 120000}""")
        // The pair returned for getActualImpact, converted to Long, holds the CO2 and pollution
        // totals the home is expected to store.
        val server = AppRun.callable("getActualImpact", "null").let { it.first.toLong() to it.second.toLong() }
        val co2Key = app.getString(R.string.total_together_impact_co2)
        val poKey = app.getString(R.string.total_together_impact_po)

        val main = home()
        // The fetch is in the background; 0 is the value before any total is stored.
        waitUntil { prefs.getLong(co2Key, 0) != 0L }
        assertEquals(server.first, prefs.getLong(co2Key, 0))
        assertEquals(server.second, prefs.getLong(poKey, 0))
        // The shown total is the stored CO2 total formatted by Utils.convertTonne, with a leading
        // minus.
        waitUntil { main.texts().any { it.startsWith("-" + Utils.convertTonne(server.first)) } }

        // Raising the flag while home is shown must bring up the totals dialog.
        prefs.edit().putBoolean(app.getString(R.string.Notify_New_Total), true).commit()
        waitUntil { latestDialog()?.isShowing == true }

        val dialog = latestDialog()!!
        assertEquals(app.getString(R.string.together_dialog_title), dialog.requireViewById<TextView>(R.id.textTitle).text.toString())
        assertEquals(
            app.getString(R.string.dialog_together_msg, Utils.convertTonne(server.first), Utils.convertTonne(server.second)),
            dialog.requireViewById<TextView>(R.id.textDesc).text.toString()
        )
        // The flag is cleared once the dialog shows; the default of true makes a missing key fail
        // too.
        assertFalse(prefs.getBoolean(app.getString(R.string.Notify_New_Total), true))
    }

    @Test
    fun backAtTheHomeAsksBeforeExiting() {
        val main = home()

        // The first back press only asks and does not finish the activity.
        main.onBackPressed()
        val ask = latestDialog() as AlertDialog
        assertTrue(ask.isShowing)
        assertFalse(main.isFinishing)
        // The negative button dismisses the question and keeps the activity running.
        ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        idle()
        assertFalse(main.isFinishing)

        main.onBackPressed()
        (latestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertTrue(main.isFinishing)
    }
}
