package com.fenvilio.saveearth.main

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.core.os.bundleOf
import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.MutableCreationExtras
import com.fenvilio.saveearth.AppRun
import com.fenvilio.saveearth.main.challenges.challengeDetails.ChallengeDetailsState
import com.fenvilio.saveearth.main.challenges.challengeDetails.ChallengeDetailsViewModel
import com.fenvilio.saveearth.main.home.HomeCard
import com.fenvilio.saveearth.main.home.HomeCardsViewModel
import com.fenvilio.saveearth.main.home.HomeStateUi
import com.fenvilio.saveearth.onboarding.level_choice.OnboardingLevelChoiceViewModel
import com.fenvilio.saveearth.onboarding.loadChallenges.OnboardingLoadChallengesViewModel
import org.robolectric.Shadows.shadowOf

/**
 * The app's own view models, made by its Hilt component for a running activity, doing what a user's taps make
 * them do; how the tests get a returning user's state.
 */
class AppModels(private val activity: ComponentActivity) {
    private val provider = ViewModelProvider(activity)
    private val home by lazy { provider[HomeCardsViewModel::class.java].apply { loadCards() } }
    private var opened = 0

    /** Onboarding's level choice (0 beginner, 1 interested, 2 active) and its loading of the challenges. */
    fun onboard(levelChoice: Int) {
        provider[OnboardingLevelChoiceViewModel::class.java].loadNewChoice(levelChoice)
        val loading = provider[OnboardingLoadChallengesViewModel::class.java]
        idleUntil { loading.firstChallengesFlow.value.listChallenges.isNotEmpty() }
    }

    /** The details of a challenge, opened as onboarding's first challenge opens them. */
    fun details(id: Int): ChallengeDetailsViewModel {
        val extras = MutableCreationExtras(activity.defaultViewModelCreationExtras)
        extras[DEFAULT_ARGS_KEY] = bundleOf("challengeId" to "$id", "from_onboarding" to "true")
        val details = ViewModelProvider.create(activity.viewModelStore, activity.defaultViewModelProviderFactory, extras)
            .get("details ${opened++}", ChallengeDetailsViewModel::class)
        idleUntil { details.challengeDetailsFlow.value is ChallengeDetailsState.Success }
        return details
    }

    /** The confirm of the details' dialog, back once the challenge and, for a step, the impact are saved. */
    fun confirm(details: ChallengeDetailsViewModel) {
        idleUntil { impact() != null }
        val before = details.challengeDetailsFlow.value
        val impactBefore = impact()
        details.updateChallenge()
        idleUntil {
            val now = details.challengeDetailsFlow.value
            // A step saves the waste, then the CO2: the next confirm reads both.
            now != before && ((now as ChallengeDetailsState.Success).data.doneCount == 0 ||
                impact().let { it != null && it.first != impactBefore?.first && it.second != impactBefore?.second })
        }
    }

    private fun impact() = (home.listHomeCardFlow.value as? HomeStateUi.HomeDataLoaded)?.data?.listCards
        ?.filterIsInstance<HomeCard.ScoreHomeCard>()?.single()?.let { it.myImpactCo2 to it.myImpactWast }

    companion object {
        /**
         * A returning user: onboarded at [levelChoice], then one confirm of the details' dialog per id in
         * [confirms] (the first starts that challenge, each next one validates a step). The app is closed
         * afterwards, so the next [AppRun.launch] starts on home.
         */
        fun returningUser(levelChoice: Int, vararg confirms: Int) {
            AppRun.launch().use { scenario ->
                scenario.onActivity { activity ->
                    AppModels(activity as ComponentActivity).apply {
                        onboard(levelChoice)
                        confirms.forEach { confirm(details(it)) }
                    }
                }
            }
        }

        fun idleUntil(condition: () -> Boolean) {
            val end = System.currentTimeMillis() + 15_000
            while (!condition()) {
                check(System.currentTimeMillis() < end) { "timed out" }
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(10)
            }
        }

        fun ComposeTestRule.tap(text: String) = onNodeWithText(text, useUnmergedTree = true).performClick()

        fun ComposeTestRule.tapIcon(description: String) =
            onNodeWithContentDescription(description, useUnmergedTree = true).performClick()
    }
}
