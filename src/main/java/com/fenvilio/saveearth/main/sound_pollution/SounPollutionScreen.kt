/*
 * Displays a sound-level meter screen driven by a view model's state flow. SoundPollutionScreen
 * collects that flow and, only for the collected-data state, renders SoundPollutionDisplay. It
 * wires the play button through a RECORD_AUDIO permission check: measurement starts at once if the
 * permission is already held, otherwise after the user grants it. SoundPollutionDisplay holds no
 * state of its own; it draws everything from one SoundPollutionData and sends button presses back
 * through callbacks. SoundCalculation draws one label/value row of the summary card, and the
 * preview renders the display with default data.
 */
package com.fenvilio.saveearth.main.sound_pollution

import android.Manifest
import android.content.pm.PackageManager
import android.widget.Toast
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Divider
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.SmallFloatingActionButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenvilio.saveearth.R
import com.fenvilio.saveearth.ui.theme.EnvTheme
import com.fenvilio.saveearth.ui.theme.PinkAccent

@Composable
fun SoundPollutionScreen(
    viewModel: SoundPollutionViewModel = hiltViewModel(),
    onBackPressed: () -> Unit = {}
) {
    // The context is captured once here and reused by the denial toast and the permission check
    // below.
    val context = LocalContext.current
    // The launcher must be registered during composition so it survives recomposition; its
    // callback gets a Boolean for whether RECORD_AUDIO was granted.
    val launcher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.RequestPermission(),
    ) {
        // A grant runs the same call as the already-granted path in onPlay, so both routes start
        // measurement identically; a denial only shows a long toast and nothing else is retried.
        if (it) {
            viewModel.runSoundPollution()
        } else {
            Toast.makeText(context, context.getString(R.string.permission_audio_needed), Toast.LENGTH_LONG).show()
        }
    }

    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED, and each
    // new emission recomposes this branch; the when binding smart-casts the state so its data can
    // be read.
    when (val soundPollutionScreenData = viewModel.soundPollutionFlow.collectAsStateWithLifecycle().value) {
        is SoundPollutionState.SoundPollutionCollectedState -> {
            SoundPollutionDisplay(
                modifier = Modifier.fillMaxSize(),
                soundPollutionScreenData.data,
                onRefresh = {
                    viewModel.clearCalculatedData()
                },
                onPlay = {
                    // check for permission.
                    if (ContextCompat.checkSelfPermission(
                            context,
                            Manifest.permission.RECORD_AUDIO
                        ) == PackageManager.PERMISSION_GRANTED
                    ) {
                        // The permission is already held, so measurement starts without prompting.
                        viewModel.runSoundPollution()
                    } else {
                        // Not yet held: the system dialog is shown and the launcher callback above
                        // decides what happens next.
                        launcher.launch(Manifest.permission.RECORD_AUDIO)
                    }
                },
                onBackPressed = onBackPressed
            )
        }

        is SoundPollutionState.SoundPollutionFailure -> {
            // TODO: can show error Layout here.
        }

        else -> {}
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SoundPollutionDisplay(
    modifier: Modifier = Modifier,
    soundPollutionData: SoundPollutionData,
    onRefresh: () -> Unit = {},
    onPlay: () -> Unit = {},
    onBackPressed: () -> Unit = {}
) {
    // Children of a Box are drawn in order, so the colored band goes down first and the scrolling
    // column is laid over it.
    Box(modifier = modifier.fillMaxSize()) {
        // This band sits outside the scrolling column, so it keeps its place and 400dp height
        // while the content scrolls, and its color follows soundColor from the data.
        Box(
            modifier = Modifier
                .background(soundPollutionData.soundColor)
                .fillMaxWidth()
                .height(400.dp)
        )
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
        ) {
            // The transparent container lets the colored band show through behind the bar.
            TopAppBar(
                title = soundPollutionTitle,
                navigationIcon = {
                    IconButton(
                        onClick = {
                            onBackPressed()
                        },
                    ) {
                        // Tapping the icon only calls onBackPressed; what going back does is left
                        // to the caller.
                        backArrowIcon()
                    }
                },
                colors = TopAppBarDefaults.centerAlignedTopAppBarColors(
                    containerColor = Color.Transparent
                )
            )
            // The two equally weighted spacers share the leftover width, which centers the value
            // and unit as one group.
            Row(modifier = Modifier
                .fillMaxWidth()
                .padding(12.dp, 0.dp, 12.dp, 0.dp), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                Spacer(modifier = Modifier.weight(1f))

                // Both texts fill the row height and align to the bottom, so the 140sp number and
                // the 40sp unit share a bottom edge.
                Text(
                    modifier = Modifier
                        .fillMaxHeight()
                        .align(Alignment.Bottom), text = soundPollutionData.soundDbValue, color = Color.White, fontSize = 140.sp
                )
                // The 24dp bottom padding raises the small unit text above the bottom of the large
                // number.
                Text(
                    modifier = Modifier
                        .fillMaxHeight()
                        .align(Alignment.Bottom)
                        .padding(0.dp, 0.dp, 0.dp, 24.dp), text = "db", color = Color.White, fontSize = 40.sp, fontWeight = FontWeight.W400
                )
                Spacer(modifier = Modifier.weight(1f))
            }
            // The status text is centered across the full width, with 12dp below it before the
            // card.
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(0.dp, 0.dp, 0.dp, 12.dp),
                text = soundPollutionData.soundStatus,
                color = Color.White,
                fontSize = 24.sp,
                fontWeight = FontWeight.W400,
                textAlign = TextAlign.Center,
            )
            Box(modifier = Modifier
                .padding(12.dp, 0.dp, 12.dp, 12.dp)) {
                Card(
                    modifier = Modifier
                        .padding(4.dp)
                        .fillMaxWidth(),
                    shape = RoundedCornerShape(CornerSize(8.dp)),
                    elevation = CardDefaults.cardElevation(
                        defaultElevation = 2.dp
                    )
                ) {
                    Column(modifier = Modifier
                        .fillMaxWidth()
                        .padding(12.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                        // The three rows are split by full-width dividers, and each value arrives
                        // as an already formatted string from the data.
                        SoundCalculation(R.string.max_sound, soundPollutionData.soundMax)
                        Divider(modifier = Modifier.fillMaxWidth())
                        SoundCalculation(R.string.average_sound, soundPollutionData.soundAvg)
                        Divider(modifier = Modifier.fillMaxWidth())
                        SoundCalculation(R.string.time, soundPollutionData.time)
                    }
                }
            }
            Spacer(modifier = Modifier.weight(1f))
            Column(
                modifier = Modifier.fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The small refresh button and its 8dp spacer sit inside this check, so when
                // isRetryVisible is false no gap is left above the play button.
                if (soundPollutionData.isRetryVisible) {
                    SmallFloatingActionButton(
                        onClick = {
                            onRefresh()
                        },
                        containerColor = PinkAccent
                    ) {
                        // A refresh tap only calls onRefresh, which the screen above maps to
                        // clearing the calculated data.
                        refreshIcon()
                    }
                    Spacer(modifier = Modifier.height(8.dp))
                }
                // The play button always shows; permission handling is done by whatever onPlay the
                // caller passes in.
                FloatingActionButton(
                    onClick = {
                        onPlay()
                    }, containerColor = PinkAccent
                ) {
                    // The drawable id comes from runIcon, so the state chooses which icon the main
                    // button shows.
                    Icon(
                        painter = painterResource(soundPollutionData.runIcon),
                        contentDescription = null,
                        tint = Color.White
                    )
                }
                // This keeps a 24dp gap below the main button at the end of the scroll content.
                Spacer(modifier = Modifier.height(24.dp))
            }
        }
    }
}

@Composable
fun SoundCalculation(
    @StringRes label: Int,
    value: String,
) {
    // Each row has a fixed height of 75dp; the weighted spacer pushes the value to the right edge
    // and leaves the label on the left.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(75.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        Text(text = stringResource(label), style = EnvTheme.typography.screenSubTitleStyle)
        Spacer(modifier = Modifier.weight(1f))
        Text(text = value, style = EnvTheme.typography.screenSubTitleStyle)
    }
}

@Preview
@Composable
fun DisplaySoundPollutionScreen() {

    // The preview uses SoundPollutionData's default values and the no-op default callbacks, so it
    // needs no view model or permission.
    SoundPollutionDisplay(
        soundPollutionData = SoundPollutionData()
    )
}
