/*
 * Renders an extended floating action button that, when tapped, logs a tracking event and then
 * hands the challenges route to the caller's navigation callback. The class holds the logger and
 * the callback, so its Compose content is drawn by invoking the instance like a function.
 */
package com.fenvilio.saveearth.main.home

import androidx.compose.material.icons.filled.ArrowForward
import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.fenvilio.saveearth.AnalyticsLogger
import com.fenvilio.saveearth.R
import com.fenvilio.saveearth.main.MainScreens

class ChallengesFabContent(
    private val tracking: AnalyticsLogger,
    private val onNavigateToDestination: (String) -> Unit
) {

    @Composable
    operator fun invoke() {
        // The icon has no content description, so the label text carries the button's meaning.
        ExtendedFloatingActionButton(
            icon = { Icon(androidx.compose.material.icons.Icons.Filled.ArrowForward, contentDescription = null) },
            text = { Text(stringResource(id = R.string.home_see_all_challenges)) },
            onClick = {
                tracking.trackEvent("challenges_button", "HomeScreen")
                onNavigateToDestination(MainScreens.Challenges.route)
            }
        )
    }
}
