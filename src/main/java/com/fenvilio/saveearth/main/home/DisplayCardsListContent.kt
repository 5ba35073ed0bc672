/*
 * Lays out the home screen as one vertically scrolling column with three titled sections, all
 * built from the same homeDisplayData.listCards: challenge cards, score cards shown as impact
 * cards, and environment cards placed two per row. Each section filters the list by card subtype,
 * so cards keep their relative order within their own kind and other kinds are skipped. Impact and
 * environment cards get a wrapped callback that logs a tracking event first and then forwards the
 * destination unchanged. Challenge cards get the navigation callback as is. The scaffold padding
 * is applied before the scroll modifier.
 */
package com.fenvilio.saveearth.main.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenvilio.saveearth.AnalyticsLogger
import com.fenvilio.saveearth.R
import com.fenvilio.saveearth.ui.theme.EnvTheme

class DisplayCardsListContent(
    private val homeDisplayData: HomeDisplayData,
    private val onNavigateToDestination: (String) -> Unit,
    private val tracking: AnalyticsLogger
) {

    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(id = R.string.home_selected_challenges),
                modifier = Modifier.padding(8.dp),
                style = EnvTheme.typography.screenSubTitleStyle
            )

            // The filter lets only the two challenge subtypes through, so the else branch below is
            // not reached here. Real and empty challenge cards are drawn in list order, and no
            // tracking event is logged on this path.
            for (card in homeDisplayData.listCards.filter { it is HomeCard.ChallengeHomeCard || it is HomeCard.EmptyChallengeHomeCard }) {
                when (card) {
                    is HomeCard.ChallengeHomeCard -> {
                        ChallengeCard(card = card, onNavigateToDestination = onNavigateToDestination)
                    }
                    is HomeCard.EmptyChallengeHomeCard -> {
                        EmptyChallengeCard(onNavigateToDestination = onNavigateToDestination)
                    }
                    else -> {}
                }
            }

            Text(
                text = stringResource(id = R.string.home_your_impact),
                modifier = Modifier.padding(8.dp),
                style = EnvTheme.typography.screenSubTitleStyle
            )
            // Every score card becomes its own impact card. A click logs impact_card_clicked
            // before passing the destination on.
            for (card in homeDisplayData.listCards.filterIsInstance<HomeCard.ScoreHomeCard>()) {
                ImpactCard(
                    scoreHomeCard = card,
                    onNavigateToDestination = { destination ->
                        tracking.trackEvent("impact_card_clicked", "HomeScreen")
                        onNavigateToDestination(destination)
                    }
                )
            }

            Text(
                text = stringResource(id = R.string.home_discover_env),
                modifier = Modifier.padding(8.dp),
                style = EnvTheme.typography.screenSubTitleStyle
            )

            // Filtered again whenever new home data arrives
            val environmentCards = remember(homeDisplayData) {
                homeDisplayData.listCards.filterIsInstance<HomeCard.EnvironmentHomeCard>()
            }

            // chunked(2) pairs cards into rows, so five cards give rows of 2, 2 and 1.
            val chunks = environmentCards.chunked(2)
            for (chunkCards in chunks) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    for (card in chunkCards) {
                        // Weights are relative, so two cards split the free width evenly, while a
                        // lone card in the last row takes all the width the spacer leaves. The
                        // event name comes from the lowercased enum name, so AIR_QUALITY logs
                        // environment_card_air_quality_clicked.
                        EnvironmentCard(
                            modifier = Modifier.weight(0.5f),
                            card = card,
                            onNavigateToDestination = { destination ->
                                tracking.trackEvent(
                                    "environment_card_${card.cardType.name.lowercase()}_clicked",
                                    "HomeScreen"
                                )
                                onNavigateToDestination(destination)
                            }
                        )
                    }
                    // The weighted cards leave no free space for SpaceBetween to spread. This 12dp
                    // gap therefore sits at the right end of each row, not between the two cards.
                    Spacer(modifier = Modifier.width(12.dp))
                }
            }

            // Adds 62dp of empty scrollable space after the last environment row.
            Spacer(modifier = Modifier.height(62.dp))
        }
    }
}
