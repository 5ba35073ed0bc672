/*
 * Builds the home screen's card list and republishes it each time the repository's
 * selected-challenge stream emits. init starts one collector on the IO dispatcher. Each emission
 * joins the challenge cards, one score card read from SharedPreferences and the fixed environment
 * cards into listCardOvervable. Building the score card also saves any level increase and posts it
 * to the LiveData that getLevelObserver returns, so level upgrades are found as a side effect of
 * list refreshes.
 */
package com.fenvilio.saveearth.ui.home

import android.content.SharedPreferences
import android.content.res.Resources

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.fenvilio.saveearth.R
import com.fenvilio.saveearth.data.Repository
import com.fenvilio.saveearth.data.local.ChallengeEntity
import com.fenvilio.saveearth.ui.uimodels.Card
import com.fenvilio.saveearth.ui.uimodels.Card.EnvironmentCard
import com.fenvilio.saveearth.ui.uimodels.Card.ScoreCard
import com.fenvilio.saveearth.utils.Utils

import java.util.Locale

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

@HiltViewModel
class HomeCardsViewModel @Inject constructor(
    private val repository: Repository,
    private val preferences: SharedPreferences,
    private val resources: Resources
    ) : ViewModel() {
    /**
     * Replaced as a whole on every emission, so observers always get challenge cards first, then
     * the score card, then the environment cards.
     */
    val listCardOvervable = ObservableField<List<Card>>()
    private var levelUpgradeObservable = MutableLiveData<Int>()
    private var collecting: Job? = null
    fun init() {
        // One collector at a time, ended with the view model.
        collecting?.cancel()
        collecting = viewModelScope.launch(Dispatchers.IO) {
            // Suspends until the job is cancelled. Each emission rereads preferences, so the score
            // card shows the points stored at that moment.
            repository.getSelectedChallenges().collect {
                listCardOvervable.set(
                    transformToChallengeCards(it) +
                    getScoreCard() +
                    getStaticCards()
                )
            }

        }
    }

    /**
     * An empty list gives one EmptyChallengeCard placeholder instead of no cards. Otherwise there
     * is one ChallengeCard per entity, in the same order, with the level prefixed by "L" (level 2
     * gives "L2") and the doit string formatted with the step count.
     */
    fun transformToChallengeCards(challenges:List<ChallengeEntity>) = if (challenges.isEmpty()) listOf(Card.EmptyChallengeCard) else challenges.map {
        Card.ChallengeCard(
            it.id,
            it.title,
            resources.getString(R.string.doit, it.steps),
            it.image,
            it.category,
            "L" + it.level,
            it.points,
            it.doneCount,
            it.steps
        )
    }

    /**
     * The stored level (default 1) is only ever raised here. For example, with stored level 2,
     * points worth level 3 save and post 3, while points worth level 1 keep 2.
     */
    fun getScoreCard():Card.ScoreCard{
        val totalPoint = preferences.getInt(resources.getString(R.string.total_points),0)
        val previousLevel = preferences.getInt(resources.getString(R.string.level),1)
        var level = previousLevel
        val newLevel = Utils.getLevelByPOints(totalPoint)
        if (newLevel > level) {
            preferences.edit().putInt(resources.getString(R.string.level), newLevel).apply()
            level = newLevel
            levelUpgradeObservable.postValue(newLevel)
        }
        // Computed from the level the card shows, after any upgrade above; -1 makes the level
        // detail leave out the points-left text.
        val pointsLeft = Utils.getSumPointsToNextLevel(
            totalPoint, level
        )
        // The personal impact floats are truncated to whole kilograms, so 12.9 becomes 12.
        val co2 = preferences.getFloat(resources.getString(R.string.total_impact_co2), 0f).toLong()
        val po = preferences.getFloat("total_impact_po", 0f).toLong()
        val tCo2 = preferences.getLong(resources.getString(R.string.total_together_impact_co2), 0)
        val tPo = preferences.getLong(resources.getString(R.string.total_together_impact_po), 0)
        // When points are left, the text is the level label, the level, then the points left and
        // the next level in brackets; for level 3 the next level shown is 4.
        val levelDetail = if (pointsLeft != -1) resources.getString(R.string.challenge_details_level) + " " + level + " (" + pointsLeft + " " + resources.getString(
            R.string.main_card_point_left
        ) + (level + 1) + ")" else resources.getString(R.string.challenge_details_level) + " " + level
        // The shared-impact text stays empty unless both shared totals are non-zero.
        val totalImpact =
            if (tCo2 == 0L || tPo == 0L) "" else "-" + Utils.convertTonne(tCo2) + " " + resources.getString(
                R.string.main_card_co2
            ) + "\n" +
                    "-" + Utils.convertTonne(tPo) + " " + resources.getString(R.string.main_card_waste)
        return ScoreCard(
            levelDetail,
            "-" + co2 + " Kg " + resources.getString(R.string.main_card_co2) + "\n" +
                    "-" + po + " Kg " + resources.getString(R.string.main_card_waste),
            totalPoint, totalImpact
        )
    }

    /**
     * The cards are rebuilt on every call. The news entry exists only when the default locale's
     * language is "en"; listOfNotNull drops the null, so other languages get six cards instead of
     * seven.
     */
    fun getStaticCards():List<Card>{
        val language = Locale.getDefault().language
        return listOfNotNull(
            EnvironmentCard(
            CardType.AIR_QUALITY,
            resources.getString(R.string.main_card_aqi_title),
            resources.getString(R.string.main_card_aqi_desc),
            "https://i.ibb.co/fkF277j/happiness-1866081-640.jpg"
        ),EnvironmentCard(
            CardType.SOUND_QUALITY,
            resources.getString(R.string.main_card_sound_title),
            resources.getString(R.string.main_card_sound_desc),
            "https://i.ibb.co/ZcKvgKQ/alireza-attari-672027-unsplash-1.jpg"
        ),EnvironmentCard(
            CardType.SOCIAL_MEDIA,
            resources.getString(R.string.main_card_social_media_title),
            resources.getString(R.string.main_card_social_media_desc),
            "https://i.ibb.co/Qrt6MbQ/social-media.jpg"
        ),(if(language=="en")EnvironmentCard(
            CardType.NEWS,
            resources.getString(R.string.main_card_news_title),
            resources.getString(R.string.main_card_news_desc),
            "https://i.ibb.co/hyf46qz/coffee-791439-640.jpg"
        ) else null),
            EnvironmentCard(
            CardType.EVENTS,
            resources.getString(R.string.main_card_events_title),
            resources.getString(R.string.main_card_events_desc),
            "https://i.ibb.co/SXvRQhj/jens-johnsson-121803-unsplash.jpg"
        ), EnvironmentCard(
            CardType.WATER_QUALITY,
            resources.getString(R.string.main_card_water_title),
            resources.getString(R.string.main_card_water_desc),
            "https://i.ibb.co/JzQwsBn/human-771601-640.jpg"
        ),EnvironmentCard(
            CardType.ECO_SYSTEM,
            resources.getString(R.string.main_card_eco_title),
            resources.getString(R.string.main_card_water_desc),
            "https://i.ibb.co/Ld6fvL0/canyon-389040-640.jpg"
        ))
    }

    /**
     * Each call replaces the field, so only the LiveData from the latest call receives upgrades
     * that getScoreCard posts later.
     */
    fun getLevelObserver():MutableLiveData<Int>{
        levelUpgradeObservable=MutableLiveData()
        return levelUpgradeObservable
    }

}
