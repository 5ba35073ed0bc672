/*
 * Renders the onboarding step where the user picks a level: a heading, then one colored card per
 * choice from OnboardingLevelChoiceViewModel, then a continue button. Tapping a card passes its
 * index to loadNewChoice. Each state that levelChoiceFlow then emits sets the card colors and
 * whether the button is active. The screen view is logged once on entry, and on continue the green
 * card's position is logged before the route is handed to the caller.
 */
package com.fenvilio.saveearth.onboarding.level_choice

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenvilio.saveearth.AnalyticsLogger
import com.fenvilio.saveearth.OnboardingContinueButton
import com.fenvilio.saveearth.R
import com.fenvilio.saveearth.splash.OnboardingScreen
import com.fenvilio.saveearth.ui.theme.Green

/**
 * Shared by trackScreen and trackEvent, so the screen view and the level event are logged under
 * the same name.
 */
private const val screenName = "OnboardingLevelChoices"

/**
 * Holds no state itself; the view model is obtained inside OnboardingLevelChoices.
 */
@Composable
//Onboarding screen for choosing a level
fun OnboardingLevelChoiceScreen(onNavigateToDestination: (String) -> Unit) {
    Surface {
        Column(
            modifier = Modifier.padding(12.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(R.string.how_you_see_urslf),
                style = MaterialTheme.typography.headlineSmall
            )
            Spacer(modifier = Modifier.height(24.dp))
            // The callback is passed down unchanged; the logging wrapper around it is added
            // further down.
            OnboardingLevelChoices(onNavigateToDestination)
        }
    }
}

/**
 * Defaulting model to hiltViewModel() lets a caller pass its own instance instead.
 */
@Composable
private fun OnboardingLevelChoices(
    onNavigateToDestination: (String) -> Unit,
    model: OnboardingLevelChoiceViewModel = hiltViewModel()
) {
    // remember keeps a single logger across recompositions, so the effect and the continue lambda
    // use the same instance.
    val logger = remember { AnalyticsLogger() }
    // Keyed on Unit, this runs once when the composable enters composition, not on each
    // recomposition after a card tap.
    LaunchedEffect(Unit) {
        logger.trackScreen(screenName)
    }
    // Reading value here makes this composable recompose on each emission; collection pauses while
    // the lifecycle is below STARTED.
    val levelChoiceState = model.levelChoiceFlow.collectAsStateWithLifecycle().value
    Column {
        // The index is the card's position in choices, so tapping the second card calls
        // loadNewChoice(1).
        levelChoiceState.choices.forEachIndexed { index, choice ->
            Card(
                onClick = { model.loadNewChoice(index) },
                modifier = Modifier
                    .padding(22.dp)
                    .fillMaxWidth(),
                shape = RoundedCornerShape(4.dp),
                colors = CardDefaults.cardColors(containerColor = choice.backgroundColor),
                elevation = CardDefaults.cardElevation(
                    defaultElevation = 8.dp
                ),
            ) {
                // The inner padding gives the card its height around the centered title.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(22.dp),
                    contentAlignment = Alignment.Center
                ) {
                    // title is a string resource id and is resolved again on each composition.
                    Text(
                        text = stringResource(choice.title),
                        color = Color.White,
                        style = MaterialTheme.typography.headlineSmall
                    )
                }
            }
        }
        // The lambda reads the state from the latest composition. The event carries the level
        // number (1 to 3), or 0 when no card is green.
        OnboardingContinueButton(
            route = OnboardingScreen.OnboardingFirstChallenge.route,
            onNavigateToDestination = {
                // The selected choice is the one highlighted in green
                val level = levelChoiceState.choices.indexOfFirst { it.backgroundColor == Green } + 1
                logger.trackEvent("selected_level_$level", screenName)
                onNavigateToDestination(it)
            },
            levelChoiceState.isContinueActive
        )
    }
}
