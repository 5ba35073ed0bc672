/*
 * Builds the impact screen's display model from stored preferences and completed challenges.
 * initModel fills the text and level fields synchronously from SharedPreferences, then
 * setImpactCard counts done challenges by category on a background thread. The same ImpactModel
 * instance is mutated in place and handed to stats only at that last step, so observers of stats
 * see all fields together.
 */
package com.fenvilio.saveearth.ui.impact

import android.content.SharedPreferences
import android.content.res.Resources
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import com.fenvilio.saveearth.R
import com.fenvilio.saveearth.data.Repository
import com.fenvilio.saveearth.data.local.ChallengeEntity
import com.fenvilio.saveearth.ui.uimodels.ImpactModel
import com.fenvilio.saveearth.utils.Utils
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ImpactViewModel @Inject constructor(private val repository: Repository, private val resources: Resources,
                                          private val prefs: SharedPreferences) : ViewModel() {

    /**
     * Empty until setImpactCard's thread finishes and sets it to model.
     */
    val stats = ObservableField<ImpactModel>()
    val model: ImpactModel = ImpactModel()

    fun initModel() {
        // Community totals are read as longs and formatted by Utils.convertTonne, then given a
        // leading minus sign and the resource label.
        model.togetherCo2 = "-" + Utils.convertTonne(prefs.getLong(resources.getString(R.string.total_together_impact_co2), 0)) + " " + resources.getString(R.string.main_card_co2)
        model.togetherTrash = "-" + Utils.convertTonne(prefs.getLong(resources.getString(R.string.total_together_impact_po), 0)) + " " + resources.getString(R.string.main_card_waste)

        // Personal totals are read as floats and truncated to whole kilograms by toLong, so 12.9
        // shows as -12.
        model.myCo2 = "-" + prefs.getFloat(resources.getString(R.string.total_impact_co2), 0f).toLong() + "  Kg " + resources.getString(R.string.main_card_co2)
        model.myTrash = "-" + prefs.getFloat("total_impact_po", 0f).toLong() + "  Kg " + resources.getString(R.string.main_card_waste)

        setLevelCard()
        setImpactCard()
    }

    private fun setLevelCard() {
        val totalPoints = prefs.getInt(resources.getString(R.string.total_points), 0)
        val level = prefs.getInt(resources.getString(R.string.level), 1)
        val levelLabel: String = resources.getString(R.string.challenge_details_level) + " " + level
        val pointsTotal = Utils.getLevelNeededPoints(level)
        val pointsFromLevel: Int = Utils.getSumPointsToNextLevel(totalPoints, level)
        // Whole-number percent, truncated: 150 points over a 400-point level gives 37. The last
        // level (no next one, -1) shows full.
        model.progress = if (pointsTotal > 0) totalPoints * 100 / pointsTotal else 100
        // If getSumPointsToNextLevel gives -1 only the level label is shown; otherwise the
        // remaining points and next level are added, so level 3 with 50 left reads: label, 3, then
        // (50, the points-left text, 4).
        model.pointsLeft = if (pointsFromLevel != -1)
            resources.getString(R.string.challenge_details_level) + " " + level + " (" + pointsFromLevel + " " + resources.getString(R.string.main_card_point_left) + (level + 1) + ")"
        else levelLabel
    }

    private fun setImpactCard() {
        // The query and counting run off the calling thread.
        Thread {
            val listChallenges: List<ChallengeEntity> = repository.getDoneChallenges()
            val countByType = intArrayOf(0, 0, 0, 0, 0)
            var type: Int?
            for (c: ChallengeEntity in listChallenges) {
                type = c.category
                // Categories 1 to 5 map to slots 0 to 4; a null or any other category is not
                // counted.
                when(type) {
                    1 -> countByType[0]++
                    2 -> countByType[1]++
                    3 -> countByType[2]++
                    4 -> countByType[3]++
                    5 -> countByType[4]++
                }
            }
            model.run {
                nature = countByType[0]
                recycle = countByType[1]
                power = countByType[2]
                action = countByType[3]
                health = countByType[4]
                stats.set(this)
            }
        }.start()
    }
}
