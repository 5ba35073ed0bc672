/*
 * Checks the stats screen that home's score card opens. It is fed by points, level and impact
 * totals written into prefs, and by challenges done through ChallengeScreens.update. Each test
 * writes this state first; openStats then builds a fresh activity, taps the card that has a star
 * and waits for the stats to fill in.
 */
package com.fenvilio.saveearth.ui.impact

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fenvilio.saveearth.R
import com.fenvilio.saveearth.data.RepositoryRun.prefs
import com.fenvilio.saveearth.ui.OldUi.app
import com.fenvilio.saveearth.ui.OldUi.texts
import com.fenvilio.saveearth.ui.OldUi.waitUntil
import com.fenvilio.saveearth.ui.challenges.ChallengeScreens.awaitScreen
import com.fenvilio.saveearth.ui.challenges.ChallengeScreens.main
import com.fenvilio.saveearth.ui.challenges.ChallengeScreens.update
import com.fenvilio.saveearth.ui.home.HomeCardsFrag
import com.fenvilio.saveearth.utils.Utils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h3000dp")
class StatsFragTest {

    /**
     * commit writes synchronously, so the values are stored before openStats builds the activity.
     */
    private fun store(points: Int, level: Int) = prefs.edit()
        .putInt(app.getString(R.string.total_points), points).putInt(app.getString(R.string.level), level).commit()

    /** Stats as home's score card opens them, once they show the done challenges. */
    private fun openStats(): View {
        val main = main()
        val cards = main.awaitScreen<HomeCardsFrag>().requireView().requireViewById<RecyclerView>(R.id.cardsList)
        // The score card is told apart from the other cards by its imageStar view.
        waitUntil { (0 until cards.childCount).any { cards.getChildAt(it).findViewById<View>(R.id.imageStar) != null } }
        (0 until cards.childCount).map { cards.getChildAt(it) }.first { it.findViewById<View>(R.id.imageStar) != null }.performClick()
        val stats = main.awaitScreen<StatsFrag>().requireView()
        waitUntil { stats.text(R.id.textView36).isNotEmpty() }
        return stats
    }

    private fun View.text(id: Int) = requireViewById<TextView>(id).text.toString()

    private fun View.progress() = requireViewById<ProgressBar>(R.id.progressBar).progress

    @Test
    fun statsShowTheLevelItsProgressAndTheOwnAndSharedImpact() {
        store(points = 45, level = 2)
        prefs.edit().putFloat(app.getString(R.string.total_impact_co2), 12.9f).putFloat("total_impact_po", 8.4f)
            .putLong(app.getString(R.string.total_together_impact_co2), 250_000).putLong(app.getString(R.string.total_together_impact_po), 120_000)
            .commit()

        val stats = openStats()
        // Level 3 starts at 60 points here, so 60 − 45 = 15 are left.
        assertEquals("Level 2 (15 points left to level3)", stats.text(R.id.textLevel))
        // 12.9 and 8.4 show as 12 and 8, so the fraction is cut off, not rounded.
        assertEquals("-12  Kg CO2", stats.text(R.id.textView26))
        assertEquals("-8  Kg Waste", stats.text(R.id.textView28))
        assertEquals("-" + Utils.convertTonne(250_000) + " CO2", stats.text(R.id.textView30))
        assertEquals("-" + Utils.convertTonne(120_000) + " Waste", stats.text(R.id.textView34))
        // 45 of the 60 points of level 3.
        waitUntil { stats.progress() == 75 }
    }

    @Test
    fun statsCountTheDoneChallengesPerCategory() {
        // Done through all 3 steps: 17 and 52 (energy), 19 (recycling); 29 (nature) only taken up.
        update(17, 19, 52, times = 4)
        // Four updates take a challenge up and then through three steps. 29 is only taken up and
        // counts in no category.
        update(29)

        // Nature, recycling, energy, action, health.
        assertEquals(listOf("0", "1", "2", "0", "0"), openStats().requireViewById<View>(R.id.linearLayout4).texts())
    }

    @Test
    fun atTheLastLevelTheProgressIsFull() {
        // At level 7, 520 points show no next level and a full progress bar.
        store(points = 520, level = 7)
        val stats = openStats()
        assertEquals("Level 7", stats.text(R.id.textLevel))
        waitUntil { stats.progress() == 100 }
    }
}
