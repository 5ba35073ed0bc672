/*
 * Shows the home screen: the view model's listHomeCardFlow state selects either a loading screen
 * or a scaffold of home cards, and a dialog for a newly reached level that is cleared through the
 * view model. Every system back press is captured into a remembered flag that opens a quit dialog,
 * and only its Quit button calls onBackPressed. The card composables draw an impact summary with
 * points and CO2 and waste rows, challenge cards that navigate to a details route built from the
 * card id, a placeholder challenge card that opens the challenges list, and image cards with an
 * overlaid title.
 */
package com.fenvilio.saveearth.main.home

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil.compose.ImagePainter
import coil.compose.rememberImagePainter
import com.fenvilio.saveearth.AnalyticsLogger
import com.fenvilio.saveearth.ChallengeSteps
import com.fenvilio.saveearth.LoadingScreen
import com.fenvilio.saveearth.R
import com.fenvilio.saveearth.main.MainScreens
import com.fenvilio.saveearth.ui.theme.EnvTheme
import com.fenvilio.saveearth.ui.theme.Green

private val screenName = "HomeScreen"
@Composable
fun HomeScreen(onNavigateToDestination: (String) -> Unit, viewModel:HomeCardsViewModel = hiltViewModel(), onBackPressed: () -> Unit) {
    // Remembered so the flag survives recomposition; it starts false, so no dialog shows when the
    // screen first appears.
    val showWaitForBackDialog =  remember { mutableStateOf(false) }
    // With enabled set to true, this handler consumes every back press on this screen and only
    // raises the dialog, so leaving needs the Quit button.
    BackHandler(enabled = true) {
        showWaitForBackDialog.value = true
    }
    viewModel.loadCards()
    // Each new state from the flow recomposes this block, and collection follows the lifecycle;
    // any HomeStateUi other than the two handled cases falls into else and draws nothing.
    when(val state = viewModel.listHomeCardFlow.collectAsStateWithLifecycle().value) {
        is HomeStateUi.HomeLoading -> LoadingScreen()
        is HomeStateUi.HomeDataLoaded -> {
            // The level-notify callback wraps the view model call, so DisplayCardsList and
            // NewLevelDialog get plain lambdas instead of the view model.
            DisplayCardsList(data = state.data, onNavigateToDestination = onNavigateToDestination, onRemoveLevelNotify = {viewModel.removeNewLevelNotify()})
        }
        else-> {}
    }
    // Placed after the content so the dialog draws over whichever state is showing.
    if (showWaitForBackDialog.value) {
        QuitDialog (onDismissRequest = {showWaitForBackDialog.value = false}){
            // The flag is cleared before onBackPressed runs, so the dialog does not reappear if
            // this screen stays composed.
            showWaitForBackDialog.value = false
            onBackPressed()
        }
    }
}

@Composable
private fun QuitDialog(onDismissRequest: () -> Unit = QuitDialogEmptyAction1, onConfirmButtonClick: () -> Unit = QuitDialogEmptyAction2) {
    // A dismissal outside the buttons goes through QuitDialogDismiss, while Stay calls
    // onDismissRequest directly and Quit calls onConfirmButtonClick.
    AlertDialog(
        onDismissRequest = QuitDialogDismiss(onDismissRequest),
        confirmButton = {
            Button(onClick = {onConfirmButtonClick() }) {
                Text("Quit")
            }
        },
        dismissButton = {
            Button(onClick = {onDismissRequest()}) {
                Text("Stay")
            }
        },
        text = { Text("Do you want to close Save Earth?") }  ,
    )
}

@Composable
private fun DisplayCardsList(data: HomeDisplayData, onNavigateToDestination: (String) -> Unit, onRemoveLevelNotify: () -> Unit = DisplayCardsListNoOp) {
    // Remembered, so one AnalyticsLogger lives for this composition and the floating button and
    // the content share it.
    val analyticsLogger = remember { AnalyticsLogger() }
    Surface  {
        // ChallengesFabContent and DisplayCardsListContent each return a lambda that is invoked
        // here, and the content one receives the Scaffold's paddingValues.
        Scaffold (modifier = Modifier.padding(8.dp),
            floatingActionButton = {
                ChallengesFabContent(analyticsLogger, onNavigateToDestination)()
            },
            content = { paddingValues ->
                DisplayCardsListContent(data, onNavigateToDestination, analyticsLogger)(paddingValues)
            })
    }
    // The dialog stays for as long as the incoming data keeps notifyNewLevel true, and its Great
    // button calls onRemoveLevelNotify.
    if (data.notifyNewLevel)
        NewLevelDialog(data.level) {
            onRemoveLevelNotify()
        }
}

@Composable
private fun NewLevelDialog(newLevel:Int, onDismissRequest: () -> Unit = NewLevelDialogNoOp) {
    // The level number is the format argument for both the title and the message strings.
    AlertDialog(
        onDismissRequest = NewLevelDialogDismiss(onDismissRequest),
        confirmButton = {
            Button(onClick = {
                onDismissRequest()
            }) {
                Text("Great")
            }
        },
        icon = { Icon(
            modifier = Modifier.size(64.dp),
            painter = painterResource(id = R.drawable.ribbon),
            contentDescription = "send message image",
            tint = colorResource(id = R.color.blue)
        )},
        title = { Text(stringResource(id = R.string.main_card_level_title, newLevel), style = EnvTheme.typography.screenTitleStyle)},
        text =  { Text(stringResource(id = R.string.new_level_msg, newLevel), style = EnvTheme.typography.screenSubTitleStyle) }
    )
}

@Composable
fun ImpactCard(scoreHomeCard: HomeCard.ScoreHomeCard, onNavigateToDestination: (String) -> Unit) {
    // A full-width card on the blue resource color; every text inside uses the colored card title
    // style.
    Card(modifier = Modifier
        .fillMaxWidth()
        .padding(4.dp),
        shape = RoundedCornerShape(8.dp),
        colors = CardDefaults.cardColors(containerColor = colorResource(id = R.color.blue)),
        elevation = CardDefaults.cardElevation(defaultElevation = 4.dp)) {
        Column(modifier = Modifier
            .fillMaxWidth()
            .padding(12.dp)) {
            // The weighted spacer takes the free width, which pushes the points and the star to
            // the right edge while the badge and title stay on the left.
            Row(verticalAlignment = Alignment.Top, modifier =  Modifier.fillMaxWidth()) {
                Image(painter = painterResource(id = R.drawable.badge), contentDescription = null, modifier = Modifier.size(25.dp))
                Text(text = scoreHomeCard.title, style = EnvTheme.typography.cardColoredTitleStyle)
                Spacer(modifier = Modifier.weight(1f))
                // The string template turns points into text, so a value of 120 shows as "120".
                Text(text = "${scoreHomeCard.points}", style = EnvTheme.typography.cardColoredTitleStyle)
                Image(painter = painterResource(id = R.drawable.star), contentDescription = null, modifier = Modifier.size(25.dp))
            }
            Text(text = scoreHomeCard.levelReach, style = EnvTheme.typography.cardColoredTitleStyle)
            Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier.fillMaxWidth()) {
                // The tree image sits to the left of a column holding one ImpactRow each for the
                // CO2 and the waste value.
                Image(painter = painterResource(id = R.drawable.success_tree), contentDescription = null, modifier = Modifier.size(50.dp))
                Spacer(modifier = Modifier.width(4.dp))
                Column(modifier = Modifier.fillMaxWidth()) {
                    ImpactRow(scoreHomeCard.myImpactCo2, stringResource(id = R.string.main_card_co2))
                    ImpactRow(scoreHomeCard.myImpactWast, stringResource(id = R.string.main_card_waste))
                }
            }
        }
    }
}

@Composable
private fun ImpactRow(impact: String, impactTitle: String) {
    // Label and value use the same W500 copy of the card title style, and the weighted spacer
    // keeps the value right-aligned.
    Row(verticalAlignment = Alignment.Top, modifier =  Modifier.fillMaxWidth()) {
        Text(text =impactTitle, style = EnvTheme.typography.cardColoredTitleStyle.copy(fontWeight = FontWeight.W500))
        Spacer(modifier = Modifier.weight(1f))
        Text(text = impact, style = EnvTheme.typography.cardColoredTitleStyle.copy(fontWeight = FontWeight.W500))
    }
}

@Composable
internal fun ChallengeCard(
    card: HomeCard.ChallengeHomeCard,
    onNavigateToDestination: (String) -> Unit
) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .height(120.dp)
            .padding(4.dp)
            .clickable {
                // The "{challengeId}" placeholder in the details route is replaced by the card id,
                // so id 42 yields the route with 42 in its place; if the route lacks the
                // placeholder, replace returns it unchanged.
                onNavigateToDestination(
                    MainScreens.ChallengeDetails.route.replace(
                        "{challengeId}",
                        card.id.toString()
                    )
                )
            },
        shape = RoundedCornerShape(8.dp),
        elevation = CardDefaults.cardElevation(defaultElevation = 4.dp),
    ) {
        Row(verticalAlignment = Alignment.Top, modifier = Modifier.fillMaxWidth()) {
            // A null or blank imageLink falls back to the local icon drawn over
            // backgroundColor. A remote image is loaded through Coil with no background.
            if (card.imageLink.isNullOrBlank()) {
                Image(
                    painter = painterResource(id = card.icon),
                    contentDescription = null,
                    modifier = Modifier
                        .size(120.dp)
                        .background(card.backgroundColor),
                    contentScale = ContentScale.Crop
                )
            } else {
                // The painter is remembered for this imageLink, so recompositions reuse the same
                // request instead of starting a new load.
                val painter: ImagePainter = rememberImagePainter(data = card.imageLink)
                Image(
                    painter = painter,
                    contentDescription = null,
                    modifier = Modifier.size(120.dp),
                    contentScale = ContentScale.Crop
                )
            }
            Column(modifier = Modifier
                .fillMaxWidth()
                .padding(4.dp)) {
                Text(text = card.title, modifier =  Modifier.fillMaxWidth(),style = EnvTheme.typography.screenDescriptionStyle.copy(fontWeight = FontWeight.W500))
                Spacer(modifier = Modifier.height(12.dp))
                // The card's steps and doneCount are passed with a fixed 24, the card's background
                // color and white.
                ChallengeSteps(
                    card.steps,
                    card.doneCount,
                    24,
                    card.backgroundColor,
                    Color.White
                )
            }
        }
    }
}
@Composable
fun EmptyChallengeCard(onNavigateToDestination: (String) -> Unit) {
    // The id -1 would give a details route, but the lambda given here ignores the route
    // ChallengeCard builds and always goes to the challenges list; fields not named here take the
    // constructor's defaults.
    ChallengeCard(card = HomeCard.ChallengeHomeCard(
        id = -1,
        title = stringResource(id = R.string.main_card_nochallenge_title),
        description = stringResource(id = R.string.main_card_nochallenge_desc),
        icon = R.drawable.ic_natural,
        backgroundColor = Green), onNavigateToDestination = {
        onNavigateToDestination(MainScreens.Challenges.route)
    })
}

@Composable
internal fun EnvironmentCard(
    modifier: Modifier,
    card: HomeCard.EnvironmentHomeCard,
    onNavigateToDestination: (String) -> Unit
) {
    // The caller's modifier is applied first, for example a width or weight from a grid cell, and
    // then padding and a fixed 128dp height are added.
    Card(
        modifier = Modifier
            .then(modifier)
            .padding(4.dp)
            .height(128.dp),
        shape = RoundedCornerShape(8.dp),
        elevation = CardDefaults.cardElevation(defaultElevation = 4.dp)
    ) {
        // BottomEnd alignment places the title column at the bottom of the image, and the whole
        // box is the tap target.
        Box(
            contentAlignment = Alignment.BottomEnd,
            modifier = Modifier
                .fillMaxWidth()
                .clickable {
                    // EnvironmentCardNavigation returns a lambda built from the card and the
                    // navigation callback, and it is invoked on each tap.
                    EnvironmentCardNavigation(card, onNavigateToDestination)()
                }
        ) {
            // Drawn first and filling the box with a crop, so the title column below paints on top
            // of it.
            Image(
                painter = painterResource(id = card.imageRes),
                contentDescription = null,
                contentScale = ContentScale.Crop,
                modifier = Modifier.fillMaxSize()
            )

            // The 60 percent dark gray band behind the title keeps the text readable over any
            // image.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        Color.DarkGray.copy(alpha = 0.6f),
                        RoundedCornerShape(4.dp)
                    )
                    .padding(4.dp),

                ) {
                Text(
                    text = card.title,
                    modifier = Modifier.fillMaxWidth(),
                    textAlign = TextAlign.Center,
                    style = EnvTheme.typography.cardColoredTitleStyle,
                )
            }
        }
    }
}
