/*
 * Tests of the challenge list opened from home's button. The expected titles of each level are
 * listed here and compared with the shown rows after sorting, since row order is not checked.
 * Filters are applied through the toolbar menu, ticking or unticking positions in the multi-choice
 * dialog and confirming. The tests check the level shown in the title, which filters appear, that
 * the choice survives a visit to the details screen, and that a tap opens details for the right
 * id. The tall screen lets every row exist as a child of the RecyclerView.
 */
package com.fenvilio.saveearth.ui.challenges

import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.fenvilio.saveearth.R
import com.fenvilio.saveearth.data.RepositoryRun.prefs
import com.fenvilio.saveearth.ui.MainActivity
import com.fenvilio.saveearth.ui.OldUi.app
import com.fenvilio.saveearth.ui.OldUi.idle
import com.fenvilio.saveearth.ui.OldUi.waitUntil
import com.fenvilio.saveearth.ui.challenges.ChallengeScreens.awaitScreen
import com.fenvilio.saveearth.ui.challenges.ChallengeScreens.main
import com.fenvilio.saveearth.ui.challenges.ChallengeScreens.rowWith
import com.fenvilio.saveearth.ui.challenges.ChallengeScreens.screen
import com.fenvilio.saveearth.ui.challenges.details.ChallengeDetailsFrag
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h3000dp")
class ChallengeListFragTest {

    /**
     * 6 level-1 titles, 7 level-2 titles and 6 level-3 titles, used both as expected rows and as
     * counts to wait for.
     */
    private val level1 = listOf("Switch off the lights", "Carry a reusable bag", "Grow a plant", "Walk short distances", "Share an eco tip", "Unplug your chargers")
    private val level2 = listOf("Talk about climate", "Use a refillable bottle", "Air-dry your laundry", "Sort your waste", "Take shorter showers", "Pick up litter", "Have a meat-free day")
    private val level3 = listOf("Plant a tree", "Join a clean-up", "Cycle instead of driving", "Lower the heating", "Eat local and seasonal", "Start composting")

    /** The list as home's button opens it, once it shows [count] challenges. */
    private fun openList(count: Int): MainActivity {
        val main = main()
        // fabNext is home's button that opens the list.
        main.requireViewById<View>(R.id.fabNext).performClick()
        main.awaitScreen<ChallengeListFrag>()
        // Rows bind in the background, so this waits until exactly [count] are present.
        waitUntil { main.rows().size == count }
        return main
    }

    private fun MainActivity.list() = awaitScreen<ChallengeListFrag>().requireView().requireViewById<RecyclerView>(R.id.cards_list)

    /**
     * Reads only the rows present as child views, so a short screen would undercount.
     */
    private fun MainActivity.rows() = list().let { list ->
        (0 until list.childCount).map { list.getChildAt(it).requireViewById<TextView>(R.id.title).text.toString() }
    }

    private fun MainActivity.menu() = awaitScreen<ChallengeListFrag>().requireView().requireViewById<Toolbar>(R.id.toolbar).menu

    /** Opens a filter from the menu, flips the given entries and confirms. */
    private fun MainActivity.filter(item: Int, vararg flip: Int) {
        // Runs the menu item as a tap would, opening its dialog.
        menu().performIdentifierAction(item, 0)
        idle()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // Each position's checked state is flipped; no item view is needed for the click.
        flip.forEach { dialog.listView.performItemClick(null, it, it.toLong()) }
        // Only confirming applies the flips to the list.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
    }

    @Test
    fun theListShowsTheChallengesOfTheStoredLevelAndATapOpensTheirDetails() {
        prefs.edit().putInt(app.getString(R.string.level), 2).commit()

        val main = openList(level2.size)
        // At stored level 2 only the level-2 challenges are listed.
        assertEquals(level2.sorted(), main.rows().sorted())
        // The toolbar title carries the stored level.
        assertEquals("Challenges (L2)", main.awaitScreen<ChallengeListFrag>().requireView().requireViewById<Toolbar>(R.id.toolbar).title)

        main.list().rowWith("Air-dry your laundry").performClick()
        // "Air-dry your laundry" is the challenge with id 30, passed to the details screen as its
        // argument.
        assertEquals(30, main.awaitScreen<ChallengeDetailsFrag>().requireArguments().getInt(app.getString(R.string.challenge_id)))
    }

    @Test
    fun theFiltersOfferTheStoredLevelAndEveryCategoryAndKeepTheChoiceAfterTheDetails() {
        // Onboarded as an activist: level 3 with no points yet.
        prefs.edit().putInt(app.getString(R.string.level), 3).commit()
        val main = openList(level3.size)
        // At level 3 the level filter is offered.
        assertTrue(main.menu().findItem(R.id.levles).isVisible)

        // Levels 1 to 3 are ticked; untick level 3.
        main.filter(R.id.levles, 2)
        waitUntil { main.rows().size == level1.size + level2.size }
        assertEquals((level1 + level2).sorted(), main.rows().sorted())

        // Every category is ticked; keep only Energy.
        main.filter(R.id.categories, 0, 1, 3, 4)
        waitUntil { main.rows().size == 4 }
        // The four remaining titles come from levels 1 and 2, since level 3 is still filtered out.
        assertEquals(listOf("Air-dry your laundry", "Switch off the lights", "Take shorter showers", "Unplug your chargers"), main.rows().sorted())

        main.list().rowWith("Take shorter showers").performClick()
        main.awaitScreen<ChallengeDetailsFrag>()
        main.onBackPressed()
        // Coming back rebuilds the list, so this waits for it before counting.
        waitUntil { main.screen() is ChallengeListFrag && main.rows().isNotEmpty() }
        // Still 4 rows, so both filter choices were kept.
        assertEquals(4, main.rows().size)
    }

    @Test
    fun atTheFirstLevelThereIsNoLevelFilter() {
        val main = openList(level1.size)
        assertEquals(level1.sorted(), main.rows().sorted())
        // At level 1 the level filter item is hidden.
        assertFalse(main.menu().findItem(R.id.levles).isVisible)
    }
}
