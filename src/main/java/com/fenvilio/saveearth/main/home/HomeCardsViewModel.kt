/*
 * Turns the selected challenges and impact data from a flow into an ordered list of home cards and
 * publishes it as UI state. Creating the ViewModel starts challenge initialization. The screen
 * then calls loadCards, which collects the challenge flow and rebuilds the whole card list on each
 * emission. Each list holds the challenge cards, one score card and five fixed environment cards,
 * packed into HomeDisplayData. The state starts as loading and switches to failure if collection
 * throws. removeNewLevelNotify is a separate fire-and-forget call.
 */
package com.fenvilio.saveearth.main.home

import android.content.res.Resources
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenvilio.environmentchallenges.domain.ChallengeModel
import com.fenvilio.environmentchallenges.domain.ImpactData
import com.fenvilio.environmentchallenges.domain.home.LoadSelectedChallengesUseCase
import com.fenvilio.environmentchallenges.domain.home.RemoveNewLevelNotifyUseCase
import com.fenvilio.environmentchallenges.domain.onboarding.InitChallengesUseCase
import com.fenvilio.saveearth.R
import com.fenvilio.saveearth.Utils
import java.text.DecimalFormat
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class HomeCardsViewModel @Inject constructor(
    private val loadSelectedChallengesUseCase: LoadSelectedChallengesUseCase,
    private val removeNewLevelNotifyUseCase: RemoveNewLevelNotifyUseCase,
    private val initChallengesUseCase: InitChallengesUseCase,
    private val resources: Resources
) : ViewModel() {
    /**
     * Starts as loading so observers have a value before the first emission. After that, only
     * loadCards and its catch block write it.
     */
    private val _listHomeCardFlow: MutableStateFlow<HomeStateUi> = MutableStateFlow(
        HomeStateUi.HomeLoading
    )
    /**
     * Read-only view of the same flow for observers, with the mutable setter hidden behind the
     * StateFlow type.
     */
    val listHomeCardFlow: StateFlow<HomeStateUi> = _listHomeCardFlow

    init {
        // Launched on creation and never awaited, so loadCards can begin collecting before
        // initialization finishes.
        viewModelScope.launch {
            initChallengesUseCase.execute()
        }
    }

    /**
     * Each call launches a new collector that lives until viewModelScope is cancelled. Every
     * emitted item replaces the whole state, with challenge cards first, then the score card, then
     * the static cards.
     */
    fun loadCards() {
        viewModelScope.launch {
            try {
                loadSelectedChallengesUseCase.execute().collect { challengesData ->
                    _listHomeCardFlow.value =  HomeStateUi.HomeDataLoaded(
                            HomeDisplayData(
                                transformToChallengeCards(challengesData.selectedChallenges) +
                                        transformToImpactList(challengesData.impactData) + getStaticCards(),
                                challengesData.notifyNewLevel,
                                challengesData.impactData.level
                            )
                        )

                }
            } catch (e: Exception) {
               // Any exception thrown by the flow or by the card builders inside collect ends
               // collection and leaves the state on failure.
               _listHomeCardFlow.value = HomeStateUi.HomeFailure
            }
        }
    }

    fun removeNewLevelNotify() {
        viewModelScope.launch {
            removeNewLevelNotifyUseCase.execute()
        }
    }

    /**
     * Builds exactly one score card. The combined-impact text is filled only when both the CO2 and
     * the waste totals are non-zero; otherwise it is an empty string.
     */
    private fun transformToImpactList(impact: ImpactData): List<HomeCard.ScoreHomeCard> {
        return listOf(
                HomeCard.ScoreHomeCard(
                    "${resources.getString(R.string.challenge_details_level)} ${impact.level}",
                    "${impact.pointsToNextLevel} ${resources.getString(R.string.main_card_point_left)} ${impact.nextLevel}",
                    "-${formatDecimal(impact.co2Impact)} Kg ",
                    "-${formatDecimal(impact.poImpact)} Kg ",
                    impact.points,
                    if (impact.togetherCo2Impact != 0.0 && impact.togetherPoImpact != 0.0) {
                        "-${convertTonne(impact.togetherCo2Impact)} ${resources.getString(R.string.main_card_co2)}" + "\n" +
                                "-${convertTonne(impact.togetherPoImpact)} ${resources.getString(R.string.main_card_waste)}"

                    } else {
                        ""
                    }
                )
            )
    }

    /**
     * Always prints two decimals, so 1.5 becomes 1.50, using the default locale's decimal
     * separator.
     */
    private fun formatDecimal(value: Double): String {
        val decimalFormat = DecimalFormat("0.00")
        return decimalFormat.format(value)
    }

    /**
     * Switches to tonnes only at 100 t or more, using Double's default toString. For example,
     * 250000.0 gives "250.0 T", while 5000.0 stays "5000.0 Kg".
     */
    private fun convertTonne(value: Double): String {
        val ton = value / 1000
        return if (ton >= 100) "$ton T"
        else "$value Kg"
    }

    private fun transformToChallengeCards(challenges: List<ChallengeModel>): List<HomeCard> {
        // An empty selection yields a single placeholder card instead of nothing, so the challenge
        // section of the list is never empty.
        return if (challenges.isEmpty()) {
            listOf(HomeCard.EmptyChallengeHomeCard)
        } else {
            challenges.map {
                HomeCard.ChallengeHomeCard(
                    it.id,
                    it.title,
                    resources.getString(R.string.doit, it.steps),
                    Utils.getChallengeIconByCategory(it.category),
                    it.image,
                    Utils.getChallengeColorByCategory(it.category),
                    resources.getString(R.string.main_card_level_title, it.level.toString()),
                    it.points.toString(),
                    it.doneCount,
                    it.steps
                )
            }
        }
    }

    /**
     * Rebuilt from resources on every emission, and the order here is the order these cards take
     * at the end of the list.
     */
    private fun getStaticCards() = listOf(
            HomeCard.EnvironmentHomeCard(
                CardType.AIR_QUALITY,
                resources.getString(R.string.main_card_aqi_title),
                resources.getString(R.string.main_card_aqi_desc),
                R.drawable.img_air_quality
            ),
            HomeCard.EnvironmentHomeCard(
                CardType.SOUND_QUALITY,
                resources.getString(R.string.main_card_sound_title),
                resources.getString(R.string.main_card_sound_desc),
                R.drawable.img_sound_quality
            ),
            HomeCard.EnvironmentHomeCard(
                CardType.SOCIAL_MEDIA,
                resources.getString(R.string.main_card_social_media_title),
                resources.getString(R.string.main_card_social_media_desc),
                R.drawable.img_social_media
            ),
            HomeCard.EnvironmentHomeCard(
                CardType.WATER_QUALITY,
                resources.getString(R.string.main_card_water_title),
                resources.getString(R.string.main_card_water_desc),
                R.drawable.img_water_quality
            ),
            HomeCard.EnvironmentHomeCard(
                CardType.ECO_SYSTEM,
                resources.getString(R.string.main_card_eco_title),
                resources.getString(R.string.main_card_water_desc),
                R.drawable.img_ecosystem
            )
        )
}
