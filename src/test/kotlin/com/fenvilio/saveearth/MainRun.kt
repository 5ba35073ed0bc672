package com.fenvilio.saveearth

import android.app.Activity
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.test.core.app.ActivityScenario
import com.fenvilio.saveearth.AppRun.waitForText
import com.fenvilio.saveearth.onboarding.loadChallenges.OnboardingLoadChallengesViewModel
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.test.StandardTestDispatcher

/**
 * The compose rule for the started app. Its composition runs on a queued test dispatcher, so a state set on a worker
 * thread (the view models' Dispatchers.IO work) is recomposed on the main thread as in the app, not inline on that
 * worker, where navigation throws.
 */
@OptIn(ExperimentalCoroutinesApi::class, ExperimentalTestApi::class)
fun appComposeRule(): ComposeTestRule = createEmptyComposeRule(effectContext = StandardTestDispatcher())

/** A view model of the started app, made by the activity's Hilt factory as hiltViewModel() makes it, in a store of its own. */
inline fun <reified T : ViewModel> ActivityScenario<Activity>.viewModel(): T {
    lateinit var model: T
    onActivity { activity ->
        activity as ComponentActivity
        model = ViewModelProvider(
            ViewModelStore(), activity.defaultViewModelProviderFactory, activity.defaultViewModelCreationExtras
        )[T::class.java]
    }
    return model
}

/**
 * Starts the app as a user who is past onboarding: a first start stores the bundled challenges (as the first-challenge
 * screen's view model does), so the second start's router opens the main graph on Home.
 */
fun ComposeTestRule.launchOnHome(): ActivityScenario<Activity> {
    AppRun.launch().use { app ->
        val firstChallenges = app.viewModel<OnboardingLoadChallengesViewModel>()
        waitUntil(15_000) { firstChallenges.firstChallengesFlow.value.listChallenges.isNotEmpty() }
    }
    return AppRun.launch().also { waitForText(AppRun.context.getString(R.string.home_discover_env)) }
}
