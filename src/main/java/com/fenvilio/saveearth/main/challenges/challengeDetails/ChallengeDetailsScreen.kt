/*
 * Shows one challenge's details and lets the user start or cancel it. ChallengeDetailsScreen
 * collects the view model's state flow. On success it passes a ChallengeDisplayModel to
 * DisplayChallengeDetails, along with callbacks that call updateChallenge or cancelChallenge on
 * the model and then leave through onBackPressed. DisplayChallengeDetails stacks a fixed 300dp
 * header, a scrolling column and a translucent top bar in one Box. Two remembered flags decide
 * whether the start dialog or the cancel dialog is shown. The floating button raises the start
 * flag, the top bar actions receive the cancel flag, and each dialog clears its own flag before it
 * runs its confirm callback.
 */
package com.fenvilio.saveearth.main.challenges.challengeDetails

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Done
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color.Companion.Cyan
import androidx.compose.ui.graphics.Color.Companion.Transparent
import androidx.compose.ui.graphics.Color.Companion.White
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil.compose.LocalImageLoader
import coil.compose.rememberImagePainter
import coil.request.ImageRequest
import com.fenvilio.saveearth.AnalyticsLogger
import com.fenvilio.saveearth.AnimatedImage
import com.fenvilio.saveearth.ChallengeSteps
import com.fenvilio.saveearth.LoadingScreen
import com.fenvilio.saveearth.R
import com.fenvilio.saveearth.ui.theme.EnvTheme

/**
 * Used both as the name passed to trackScreen and as the screen argument of every trackEvent call
 * below, so analytics for this screen share one label.
 */
private const val screenName = "ChallengeDetailsScreen"

@Composable
fun ChallengeDetailsScreen(
    model: ChallengeDetailsViewModel = hiltViewModel(),
    onBackPressed: (Boolean) -> Unit = {},
) {
    // collectAsStateWithLifecycle only collects while the lifecycle is at least STARTED, and each
    // new emission recomposes the matching branch of the when.
    model.challengeDetailsFlow.collectAsStateWithLifecycle().value.apply {
        when (this) {
            is ChallengeDetailsState.Loading -> LoadingScreen()
            is ChallengeDetailsState.Success -> DisplayChallengeDetails(data,
                onBackPressed, {
                    // The Boolean that DisplayChallengeDetails passes to this lambda is not read
                    // here, so navigation gets true after the model records the started challenge.
                    model.updateChallenge()
                    onBackPressed(true)
                }, {
                    // The model is told to cancel before navigating away, and the back callback
                    // then receives false.
                    model.cancelChallenge()
                    onBackPressed(false)
                })
            // A failed load renders nothing, leaving an empty screen.
            ChallengeDetailsState.Failure -> {}
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DisplayChallengeDetails(
    displayModel: ChallengeDisplayModel,
    onBackPressed: (Boolean) -> Unit = {},
    onPlayButtonClick: (Boolean) -> Unit = {},
    onCancelChallenge: () -> Unit = {},
) {
    // Remembered so the same logger instance survives recompositions of this screen.
    val logger = remember { AnalyticsLogger() }
    // Keyed on Unit, so the screen view is tracked once each time this composable enters
    // composition, not on every recomposition.
    LaunchedEffect(Unit) {
        logger.trackScreen(screenName)
    }

    // The keys rebuild the lambda when the callback or the model changes, so back always reports
    // the current fromOnboarding value rather than the one captured first.
    val onBack = remember(onBackPressed, displayModel) { { onBackPressed(displayModel.fromOnboarding) } }
    // Intercepts the system back gesture so it follows the same path as the top bar navigation,
    // reporting fromOnboarding instead of simply popping.
    BackHandler(onBack = onBack)

    // Each flag lives only in this composition. Setting it true adds the matching dialog at the
    // end of this function, and setting it false removes the dialog on the next recomposition.
    val openDialog = remember { mutableStateOf(false) }
    val cancelDialog = remember { mutableStateOf(false) }

    Scaffold(
        floatingActionButton = {
            FloatingActionButton(
                onClick = {
                    openDialog.value = true
                },
                containerColor = displayModel.color,
                contentColor = White

            ) {
                fabContent(displayModel = displayModel)
            }
        }
    ) { innerPadding ->
        Box(
            modifier = Modifier
                .padding(innerPadding),
            contentAlignment = Alignment.TopStart
        ) {
            // Null, empty and whitespace-only image strings all count as no image, so a 300dp
            // block in the challenge colour stands in for the header.
            if (displayModel.image.isNullOrBlank()) {
                Box(
                    Modifier
                        .background(displayModel.color)
                        .fillMaxWidth()
                        .height(300.dp)
                )
            } else {
                val context = LocalContext.current
                val imageLoader = LocalImageLoader.current
                // Coil loads the image with the app's shared loader from the composition local,
                // and Crop fills the 300dp box, trimming whatever overflows.
                val painter = rememberImagePainter(
                    ImageRequest.Builder(context).data(displayModel.image).build(),
                    imageLoader
                )
                Image(
                    painter = painter,
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(300.dp),
                    contentScale = ContentScale.Crop
                )
            }
            // This column sits in the same Box as the header but outside it, so the header stays
            // fixed while the column scrolls over it.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // With a header image, the card starts 50 + 24 + 200 = 274dp from the top,
                // overlapping the last 26dp of the 300dp header.
                Spacer(Modifier.height(50.dp))

                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(12.dp, 24.dp, 12.dp, 0.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // Transparent is black with zero alpha, so copying it with alpha 0.1 gives a
                    // 10% black backdrop behind the points label.
                    Row(
                        modifier = Modifier
                            .background(
                                color = Transparent.copy(alpha = 0.1f)
                            ),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        Text(
                            text = displayModel.points,
                            style = EnvTheme.typography.screenInfoColoredStyle,
                        )
                        Image(
                            painter = painterResource(id = R.drawable.star),
                            contentDescription = null,
                            modifier = Modifier.size(25.dp),
                            contentScale = ContentScale.Crop
                        )
                    }
                    // This spacer and the one after the icon both take weight 1f and so split the
                    // leftover width equally, which centres the icon between the points and level
                    // chips.
                    Spacer(modifier = Modifier.weight(1f))
                    // The icon is shown only when there is no header image
                    if (displayModel.image.isNullOrBlank()) {
                        Image(
                            painter = painterResource(id = displayModel.icon),
                            contentDescription = null,
                            modifier = Modifier.size(160.dp),
                            contentScale = ContentScale.Crop
                        )
                    } else {
                        // Has no width but keeps the row 200dp tall, so the card still starts
                        // below most of the header image.
                        Spacer(modifier = Modifier.height(200.dp))
                    }
                    Spacer(modifier = Modifier.weight(1f))
                    Row(
                        modifier = Modifier
                            .background(
                                color = Transparent.copy(alpha = 0.1f)
                            ),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        Image(
                            painter = painterResource(id = R.drawable.badge),
                            contentDescription = null,
                            modifier = Modifier.size(25.dp),
                            contentScale = ContentScale.Crop
                        )
                        Text(
                            text = displayModel.level,
                            style = EnvTheme.typography.screenInfoColoredStyle,
                        )
                    }
                }

                Box(
                    modifier = Modifier.padding(12.dp, 0.dp, 12.dp, 12.dp),
                    contentAlignment = Alignment.TopStart
                ) {
                    // The card's inner content comes entirely from cardContent, and the
                    // surrounding Box only adds the side and bottom margins.
                    Card(
                        modifier = Modifier
                            .padding(4.dp)
                            .fillMaxWidth(),
                        shape = RoundedCornerShape(8.dp),
                        elevation = CardDefaults.cardElevation(defaultElevation = 2.dp),
                        content = {
                            cardContent(displayModel)
                        }
                    )
                }

                Spacer(modifier = Modifier.height(24.dp))

                Text(
                    text = displayModel.stepsTitle,
                    modifier = Modifier.fillMaxWidth(),
                    textAlign = TextAlign.Center,
                    style = EnvTheme.typography.screenSubTitleStyle
                )

                Spacer(modifier = Modifier.height(24.dp))
                // The current progress is passed as doneCount out of the steps total. For example,
                // the preview shows 3 of 5 steps done, in the challenge colour with white as the
                // second colour.
                ChallengeSteps(
                    displayModel.steps,
                    displayModel.doneCount,
                    50,
                    displayModel.color,
                    White
                )

                // Leaves 100dp of empty scroll space after the steps, so the last step can scroll
                // above the bottom edge.
                Spacer(Modifier.height(100.dp))
            }

            // Declared last in the Box, so it is drawn over both the header and the scrolling
            // content, on a 30% black container.
            TopAppBar(
                title = {
                    topBarTitle(displayModel)
                },
                modifier = Modifier.fillMaxWidth(),
                actions = {
                    topBarActions(displayModel, cancelDialog)
                },
                navigationIcon = {
                    topBarNavigation(onBackPressed, displayModel)
                },
                colors = TopAppBarDefaults.centerAlignedTopAppBarColors(
                    containerColor = Transparent.copy(alpha = 0.3f)
                )
            )
        }
    }

    // Confirming first closes the dialog and then logs an event name built from the model. For
    // example, id 1, isSelected false and doneCount 3 give "challenge_1_selected_false_done_3". It
    // then calls onPlayButtonClick with fromOnboarding.
    if (openDialog.value) {
        ChallengeDialog(
            displayModel,
            onDismissRequest = {
                openDialog.value = false
            },
            onConfirmButtonClick = {
                openDialog.value = false
                logger.trackEvent("challenge_${displayModel.id}_selected_${displayModel.isSelected}_done_${displayModel.doneCount}", screenName)
                onPlayButtonClick(displayModel.fromOnboarding)
            },
        )
    }

    // Within this file, only the state handed to topBarActions can turn this flag on. Confirming
    // closes the dialog before onCancelChallenge, which in ChallengeDetailsScreen cancels the
    // challenge and navigates back.
    if (cancelDialog.value) {
        CancelChallengeDialog(
            displayModel,
            onDismissRequest = {
                cancelDialog.value = false
            },
            onConfirmButtonClick = {
                cancelDialog.value = false
                onCancelChallenge()
            },
        )
    }
}

@Composable
private fun ChallengeDialog(
    displayModel: ChallengeDisplayModel,
    onDismissRequest: () -> Unit = {},
    onConfirmButtonClick: () -> Unit = {},
) {
    // The dismiss button reuses onDismissRequest, so cancelling and tapping outside the dialog
    // both just clear the start flag without logging.
    AlertDialog(
        onDismissRequest = onDismissRequest,
        confirmButton = {
            Button(
                onClick = onConfirmButtonClick,
                colors = ButtonDefaults.buttonColors(
                    containerColor = displayModel.color),
            ) {
                Text(stringResource(R.string.start_now))
            }
        },
        dismissButton = {
            Button(
                onClick = onDismissRequest,
                    colors = ButtonDefaults.buttonColors(
                        containerColor = displayModel.color),
            ) {
                Text(stringResource(R.string.cancel))
            }
        },
        icon = { AnimatedImage(Modifier.size(100.dp), displayModel.dialogIcon) },
        title = {
            Text(text = displayModel.dialogTitle,
                style = EnvTheme.typography.screenTitleStyle,
            )
        },
        text = {
            Text(text = displayModel.dialogMessage,
                style = EnvTheme.typography.screenSubTitleStyle,
            )
        },
    )
}

@Composable
private fun CancelChallengeDialog(
    displayModel: ChallengeDisplayModel,
    onDismissRequest: () -> Unit = {},
    onConfirmButtonClick: () -> Unit = {},
) {
    // Both buttons take the challenge colour. Yes runs the cancel callback, while No and tapping
    // outside only close the dialog.
    AlertDialog(
        onDismissRequest = onDismissRequest,
        confirmButton = {
            Button(
                onClick = onConfirmButtonClick,
                colors = ButtonDefaults.buttonColors(
                    containerColor = displayModel.color),
            ) {
                Text(stringResource(R.string.yes))
            }
        },
        dismissButton = {
            Button(
                onClick = onDismissRequest,
                colors = ButtonDefaults.buttonColors(
                    containerColor = displayModel.color),
            ) {
                Text(stringResource(R.string.no))
            }
        },
        icon = null,
        title = {
            Text(text = "Would you like to cancel this challenge?",
                style = EnvTheme.typography.screenTitleStyle,
            )
        },
        text = {
            Text(text = "All your progress will be lost.",
                style = EnvTheme.typography.screenSubTitleStyle,
            )
        },
    )
}

@Preview()
@Composable
private fun ChallengeDetailsPreview() {
    // A null image shows the coloured header block and the large icon, and the trailing empty
    // lambda fills the last parameter, onCancelChallenge.
    EnvTheme {
        DisplayChallengeDetails(displayModel = ChallengeDisplayModel(
            id = 1,
            title = "Plant a Garden",
            description = "This is a challenge description",
            image = null,
            icon = R.drawable.hands,
            color = Cyan,
            doneCount = 3,
            points = "200",
            level = "Beginner",
            category = "Nature",
            impactCo2 = "-2 Kg CO2",
            impactWaste = "-1 Kg waste",
            challengeStateImage = Icons.Filled.Done,
            dialogIcon = R.drawable.plant_challenge,
            dialogTitle = "This is the challenge title",
            dialogMessage = "This is the challenge info",
            fromOnboarding = true,
            steps = 5,
            stepsTitle = "Challenge Steps",
        )) { }
    }
}
