/*
 * Renders the onboarding screen where the user picks one challenge from a two-column grid of image
 * cards and then continues to home. OnboardingFirstChallengeScreen reads the view model's
 * screen-state flow: while loading it shows LoadingScreen, and once loaded it collects the
 * challenge data flow and hands it to FirstChallengeLoadedScreen. Tapping a card sends the
 * challenge id to model.updateSelectedChallenge, and the view model is expected to emit new data
 * with updated selection flags. Continue logs an analytics event and calls onProceedToHome with
 * the selected id.
 */
package com.fenvilio.saveearth.onboarding

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil.compose.LocalImageLoader
import coil.compose.rememberImagePainter
import coil.request.ImageRequest
import com.fenvilio.saveearth.AnalyticsLogger
import com.fenvilio.saveearth.LoadingScreen
import com.fenvilio.saveearth.R
import com.fenvilio.saveearth.onboarding.loadChallenges.FirstChallenge
import com.fenvilio.saveearth.onboarding.loadChallenges.FirstChallengeScreenData
import com.fenvilio.saveearth.onboarding.loadChallenges.LoadedChallengesState
import com.fenvilio.saveearth.onboarding.loadChallenges.OnboardingLoadChallengesViewModel
import com.fenvilio.saveearth.ui.theme.EnvTheme
import com.fenvilio.saveearth.ui.theme.Green

/**
 * Used both as the tracked screen name and as the screen argument of the selection event, so both
 * records share one label.
 */
private const val screenName = "OnboardingFirstChallengeScreen"

@Composable
fun OnboardingFirstChallengeScreen(
    model: OnboardingLoadChallengesViewModel = hiltViewModel(),
    onProceedToHome: (String) -> Unit
) {

    // remember keeps one logger across recompositions. LaunchedEffect(Unit) fires once each time
    // the screen enters composition, so the screen is tracked once rather than on every
    // recomposition.
    val analyticsLogger = remember { AnalyticsLogger() }
    LaunchedEffect(Unit) {
        analyticsLogger.trackScreen(screenName)
    }

    // This state only picks which branch renders. The challenge list itself comes from the
    // separate firstChallengesFlow.
    val screenState by model.firstChallengeScreenFlow.collectAsStateWithLifecycle()

    when (val state = screenState) {
        LoadedChallengesState.ChallengesLoading -> LoadingScreen()
        is LoadedChallengesState.FirstChallengeLoaded -> {
            // The second flow is collected only inside the loaded branch. The onContinue lambda
            // captures the data from the latest recomposition, so it reads the currently selected
            // id. For example, selectedId "3" logs "selected_first_challenge_3" and then navigates
            // with "3".
            val data = model.firstChallengesFlow.collectAsStateWithLifecycle().value
            FirstChallengeLoadedScreen(
                data = data,
                onChallengeSelected = { model.updateSelectedChallenge(it) },
                onContinue = {
                    analyticsLogger.trackEvent("selected_first_challenge_${data.selectedId}", screenName)
                    onProceedToHome(data.selectedId)
                })
        }
        else -> {}
    }
}

@Composable
private fun FirstChallengeLoadedScreen(
    data: FirstChallengeScreenData,
    onChallengeSelected: (Int) -> Unit,
    onContinue: () -> Unit
) {
    // Surface supplies the theme background and content color behind the scrolling column.
    Surface {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(22.dp)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The header row puts the round launcher icon beside the headline.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_launcher_round),
                    contentDescription = null,
                    modifier = Modifier.size(50.dp)
                )
                Spacer(modifier = Modifier.width(22.dp))
                Text(
                    text = stringResource(id = R.string.first_Challenge),
                    style = MaterialTheme.typography.headlineSmall,
                )
            }
            Spacer(modifier = Modifier.height(22.dp))
            Text(
                text = stringResource(id = R.string.first_Challenge_choose),
                style = EnvTheme.typography.screenInfoStyle,
            )
            Spacer(modifier = Modifier.height(8.dp))
            // Splits the list into rows of two. For example, five challenges become
            // [[a,b],[c,d],[e]], so the last row holds a single card that still takes weight 0.5
            // and fills only about half the row.
            val chunked = data.listChallenges.chunked(2)
            chunked.forEach {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    it.forEach { challenge ->
                        FirstChallengeCard(
                            modifier = Modifier.weight(0.5f),
                            challenge = challenge,
                            onChallengeSelected = { onChallengeSelected(challenge.id) }
                        )
                    }
                    // This spacer comes after the cards in each row. The fixed 12dp is measured
                    // first, and the weighted cards share the width that remains.
                    Spacer(modifier = Modifier.width(12.dp))
                }

            }
            Spacer(modifier = Modifier.weight(1f))
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.BottomEnd
            ) {
                // Disabled until data.canContinue is true, so the user cannot proceed before the
                // view model reports a valid selection. The enclosing Box aligns the button to the
                // bottom end.
                Button(
                    onClick = { onContinue() },
                    content = `lambda-1`,
                    enabled = data.canContinue
                )
            }
        }
    }

}

@Composable
private fun FirstChallengeCard(
    modifier: Modifier,
    challenge: FirstChallenge,
    onChallengeSelected: (Int) -> Unit
) {
    // Padding is applied before height, so each card takes 128dp of content height plus 4dp of
    // outer margin on every side.
    val cardModifier = modifier
        .padding(4.dp)
        .height(128.dp)
    val cardElevation = CardDefaults.cardElevation(defaultElevation = 4.dp)
    // The click passes the id captured from this challenge, not a value supplied by Card.
    val clickableCardModifier = cardModifier
        .clickable {
            onChallengeSelected(challenge.id)
        }
    Card(
        modifier = clickableCardModifier,
        shape = RoundedCornerShape(CornerSize(8.dp)),
        elevation = cardElevation

    ) {
        // A selected card gets a 2dp green border whose 8dp corners match the card shape. An
        // unselected card gets no border, so the selection shows only through this outline.
        val boxModifier =
            if (challenge.isSelected) Modifier.fillMaxWidth()
                .border(2.dp, color = Green, shape = RoundedCornerShape(CornerSize(8.dp)))
            else Modifier.fillMaxWidth()
        Box(
            modifier = boxModifier,
            contentAlignment = Alignment.BottomEnd
        ) {
            // Coil loads challenge.image with the image loader from the composition. Crop scales
            // the image to fill the card and trims whatever overflows.
            Image(
                painter = rememberImagePainter(
                    request = ImageRequest.Builder(LocalContext.current).data(challenge.image)
                        .build(),
                    imageLoader = LocalImageLoader.current
                ),
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop
            )
            // A 40%-alpha dark gray layer covers the whole card area over the image. The centered
            // title sits at its top.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color.DarkGray.copy(alpha = 0.4f), RoundedCornerShape(4.dp))
                    .padding(4.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    modifier = Modifier
                        .fillMaxWidth(),
                    text = challenge.title,
                    textAlign = TextAlign.Center,
                    style = EnvTheme.typography.cardColoredDescriptionStyle
                )
            }
        }
    }
}
