/*
 * Renders the challenges list screen. ChallengesScreen collects the view model's challenges state
 * and passes the current ChallengesUiModel to DisplayChallenges, which draws a top bar with a
 * title and a back button above a lazy list of cards. Each card shows either a bundled category
 * icon on the challenge colour or a remote image loaded by Coil, then the title, an optional state
 * icon and a short description. Tapping a card fills in the details route's placeholders and
 * passes the resulting string up through onNavigateToDestination, so the caller does the actual
 * navigation. The screen reports one analytics screen view each time it enters composition.
 */
package com.fenvilio.saveearth.main.challenges

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil.compose.LocalImageLoader
import coil.compose.rememberImagePainter
import coil.request.ImageRequest
import com.fenvilio.saveearth.AnalyticsLogger
import com.fenvilio.saveearth.R
import com.fenvilio.saveearth.main.MainScreens
import com.fenvilio.saveearth.ui.theme.EnvTheme
import com.fenvilio.saveearth.ui.theme.Green
import com.fenvilio.saveearth.ui.theme.LiteBlue

/**
 * Name passed to AnalyticsLogger.trackScreen when the list is first shown.
 */
private const val screenName = "ChallengesScreen"

@Composable
fun ChallengesScreen(
    onNavigateToDestination: (String) -> Unit,
    onBackPressed: () -> Unit = { },
    viewModel: ChallengesViewModel = hiltViewModel(),
) {
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED. Reading
    // .value here makes each new emission recompose this call with the latest model.
    DisplayChallenges(
        challengesModel = viewModel.listChallengesFlow.collectAsStateWithLifecycle().value,
        onBackPressed = onBackPressed,
        onNavigateToDestination = onNavigateToDestination
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun DisplayChallenges(
    challengesModel: ChallengesUiModel,
    onBackPressed: () -> Unit = {},
    onNavigateToDestination: (String) -> Unit
) {
    // remember keeps one logger instance across recompositions, so a new one is not built on every
    // redraw.
    val analyticsLogger = remember { AnalyticsLogger() }
    // Because the key is Unit, this runs once per entry into composition and not on each
    // recomposition. Leaving the screen and coming back logs the view again.
    LaunchedEffect(Unit) { analyticsLogger.trackScreen(screenName) }

    Scaffold(
        topBar = {
            TopAppBar(
                title = {
                    Row {
                        ChallengesTopBarTitle(uiModel = challengesModel)
                    }
                },
                navigationIcon = {
                    ChallengesBackIcon(onBackPressed = onBackPressed)
                },
            )
        }
    ) { paddingValues ->
        Surface {
            // The scaffold's padding values keep the first card from sitting under the top bar.
            LazyColumn(modifier = Modifier.padding(paddingValues)) {
                // Cards are composed lazily in list order. An empty challenges list leaves the
                // area blank, with no placeholder message.
                items(challengesModel.challenges) { challengeCard ->
                    DisplayChallengeCard(challengeCard, onNavigateToDestination)
                }
            }
        }
    }
}

/**
 * The title is built by ChallengesViewModel, e.g. "Challenges (Level 2)".
 */
@Composable
private fun ChallengesTopBarTitle(uiModel: ChallengesUiModel) {
    Text(uiModel.toolbarTitle)
}

/**
 * Tapping the button calls onBackPressed. DisplayChallenges defaults this to a lambda that does
 * nothing.
 */
@Composable
private fun ChallengesBackIcon(onBackPressed: () -> Unit) {
    IconButton(onClick = onBackPressed, content = ComposableSingletonsChallengesScreenKt.`lambda-1`)
}

/**
 * Opens the details of the card's challenge; from this list it is never the onboarding one.
 */
private fun openChallenge(onNavigateToDestination: (String) -> Unit, challengeCard: ChallengeCard) {
    // For example, a card with id 7 turns {challengeId} into "7" and {from_onboarding} into
    // "false". If the route lacks a placeholder, replace leaves that part of the string unchanged.
    onNavigateToDestination(
        MainScreens.ChallengeDetails.route
            .replace("{challengeId}", challengeCard.id.toString())
            .replace("{from_onboarding}", "false")
    )
}

@Composable
private fun DisplayChallengeCard(challengeCard: ChallengeCard,  onNavigateToDestination: (String) -> Unit){
    // Built once per card and handed to Card, so every card in the list casts the same 4dp shadow.
    val cardElevation = CardDefaults.cardElevation(
        defaultElevation = 4.dp
    )

    // The height is fixed at 148dp, so every card is the same size whatever the length of its
    // title or description.
    Card(
        Modifier
            .padding(4.dp)
            .fillMaxWidth()
            .height(148.dp),
        shape = RoundedCornerShape(CornerSize(8.dp)),
        elevation = cardElevation,
    ) {
        // The whole row is clickable, so a tap on the image or on the text opens the challenge.
        Row(
            Modifier
                .fillMaxWidth()
                .clickable {
                    openChallenge(onNavigateToDestination, challengeCard)
                },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // A null or blank link falls back to the bundled category icon drawn on the challenge
            // colour. Any other value is treated as an image to load.
            if (challengeCard.imageLink.isNullOrBlank()) {
                Image(
                    painter = painterResource(id = challengeCard.categoryIcon),
                    contentDescription = null,
                    Modifier
                        .width(128.dp)
                        .fillMaxHeight()
                        .background(challengeCard.challengeColor),
                    contentScale = ContentScale.Crop
                )
            } else {
                // Coil loads the link with the image loader from the composition local. The slot
                // is 128dp wide like the icon branch, so the text column lines up either way, and
                // Crop fills the slot without empty bars.
                Image(
                    painter = rememberImagePainter(
                        request = ImageRequest.Builder(LocalContext.current)
                            .data(data = challengeCard.imageLink)
                            .build(),
                        imageLoader = LocalImageLoader.current,
                    ),
                    contentDescription = null,
                    modifier = Modifier
                        .width(128.dp)
                        .fillMaxHeight(),
                    contentScale = ContentScale.Crop,
                )
            }
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                   ) {
                    // A weight of 1f gives the title all the width left after the state icon, so
                    // the icon stays at the end of the row even when the title is long.
                    Text(
                        text = challengeCard.challengeTitle,
                        modifier = Modifier
                            .padding(8.dp)
                            .weight(
                                weight = 1f
                            ),
                        style = EnvTheme.typography.cardTitleStyle.copy(
                            fontWeight = FontWeight.W500
                        ),
                    )

                    // When there is no state image, no icon is drawn and the title takes the full
                    // row.
                    challengeCard.challengeStateImage?.let { painterResId ->
                        Icon(painter = painterResource(id = painterResId), contentDescription = null)
                    }
                }
                // The description sits below the title row. It gets the same 8dp padding, so both
                // texts share a left edge.
                Text(
                    text = challengeCard.smallDescription,
                    modifier = Modifier.padding(8.dp),
                    style = EnvTheme.typography.cardDescriptionStyle,
                )
            }

        }

    }
}

/**
 * Feeds two hand-built cards into DisplayChallenges. They differ in id, icon, colour and isDone.
 * Navigation and back are no-ops, so the preview shows only the layout.
 */
@Preview
@Composable
fun DisplayChallengesPreview(){
    val cards = listOf(
        ChallengeCard(
            id = 1,
            categoryIcon = R.drawable.ic_natural,
            challengeColor = Green,
            challengeTitle = "challengeTitle",
            smallDescription = "smallDescription",
            isDone = false
        ), ChallengeCard(
            id = 2,
            categoryIcon = R.drawable.ic_recycle,
            challengeColor = LiteBlue,
            challengeTitle = "challengeTitle",
            smallDescription = "smallDescription",
            isDone = true
        )
    )
    DisplayChallenges(
        challengesModel = ChallengesUiModel(
            toolbarTitle = "Challenges (Level 2)",
            challenges = cards
        ),
        onBackPressed = {},
        onNavigateToDestination = {}
    )
}
