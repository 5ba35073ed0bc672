/*
 * Shared Compose building blocks for the onboarding and challenge screens: a centred spinner, a
 * continue button, a navigation-graph helper that registers destinations with slide transitions, a
 * step-indicator row, a shimmering brush and a Lottie player. Navigation is handed to the caller's
 * lambda, so none of these functions touch a NavController directly. OnboardingDefaultScreen puts
 * the continue button last in a full-height column, and the button's fill-size box pushes it to
 * the bottom-right corner of the space that is left.
 */
package com.fenvilio.saveearth

import androidx.annotation.StringRes
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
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
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition

@Composable
fun LoadingScreen() {
    // Filling the whole parent and centring keeps the spinner in the middle, whatever size the
    // parent is.
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        CircularProgressIndicator()
    }
}

@Composable
fun OnboardingContinueButton(
    route: String,
    onNavigateToDestination: (String) -> Unit,
    enabled: Boolean = true
) {
    // The Box claims all the space it is given so the button sits at the bottom end. Inside a
    // Column, that space is the height left below the earlier children.
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.BottomEnd) {
        // A click passes the fixed route to the callback. With enabled false, the button is drawn
        // disabled and ignores clicks.
        Button(
            onClick = { onNavigateToDestination(route) },
            enabled = enabled,
            content = { Text(text = stringResource(R.string.onboarding_action_continue)) }
        )
    }
}

/**
 * Destination with 500 ms horizontal slides. A new destination slides in from the right and the one
 * it covers slides out to the left; going back mirrors both. Arriving from the `nextRoute` route by
 * navigating also slides in from the left, as moving back to that route mirrors moving forward.
 */
fun NavGraphBuilder.animatedComposable(
    route: String,
    nextRoute: String?=null,
    content: @Composable AnimatedVisibilityScope.(NavBackStackEntry) -> Unit
) {
    // Each transition lambda runs in a scope where initialState is the entry being left. With
    // nextRoute left null, the first enter branch only applies when that entry's route is also
    // null.
    composable(
        route = route,
        enterTransition = {
            if (initialState.destination.route == nextRoute)
                slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.Right, tween(500))
            else slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.Left, tween(500))
        },
        exitTransition = {
            slideOutOfContainer(
                AnimatedContentTransitionScope.SlideDirection.Left,
                tween(500)
            )
        },
        popEnterTransition = {
            slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.Right, tween(500))
        },
        popExitTransition = {
            slideOutOfContainer(
                AnimatedContentTransitionScope.SlideDirection.Right,
                tween(500)
            )
        },
        content = content
    )

}

@Composable
fun OnboardingDefaultScreen(
    nextDestination: String,
    @StringRes descriptionResource: Int,
    onNavigateToDestination: (String) -> Unit
) {
    Surface {
        // The 22 dp padding frames every child, and the column centres each child horizontally.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(22.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(modifier = Modifier.height(22.dp))
            Image(
                painter = painterResource(id = R.drawable.ic_launcher_round),
                contentDescription = null,
                modifier = Modifier.size(100.dp)
            )
            Spacer(modifier = Modifier.height(22.dp))
            Text(text = stringResource(id = descriptionResource), style = MaterialTheme.typography.headlineMedium)
            // Placed last so its fill-size Box only takes the height left after the logo, spacers
            // and description.
            OnboardingContinueButton(nextDestination, onNavigateToDestination)
        }
    }
}

@Composable
fun ChallengeSteps(
    steps: Int,
    doneCount: Int,
    size: Int,
    backgroundColor: Color = Color.White,
    textColor: Color = Color.Black,
) {
    // A weighted spacer comes before the first circle and after each circle, so steps + 1 equal
    // gaps spread the circles evenly. For example, 3 steps give 4 gaps.
    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.Top) {
        Spacer(modifier = Modifier.weight(1f))
        for (i in 0 until steps) {
            // One modifier serves both branches so done and pending steps match in size. Clipping
            // comes before background so the fill is round, and the Int size is read as dp.
            val modifier = Modifier
                .clip(CircleShape)
                .background(backgroundColor)
                .size(size.dp)
                .wrapContentHeight()
                .padding(2.dp)
            // Indices below doneCount show a tick and the rest show their 1-based number. For
            // example, steps 4 with doneCount 2 draws tick, tick, "3", "4". A doneCount above
            // steps ticks every circle, and steps of 0 or less leaves only the first spacer.
            if (i < doneCount) {
                Image(
                    painter = painterResource(id = R.drawable.ic_done_24px),
                    contentDescription = null,
                    modifier = modifier,
                    colorFilter = ColorFilter.tint(textColor)
                )
            } else {
                Text(
                    text = "${i + 1}",
                    modifier = modifier,
                    color = textColor,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodyMedium.copy(
                        fontWeight = FontWeight.Bold
                    )
                )
            }
            Spacer(modifier = Modifier.weight(1f))
        }
    }
}

/**
 * Returns a brush instead of drawing anything. Because the animated value is read here during
 * composition, the caller recomposes on every frame of the animation.
 */
@Composable
fun ShimmerEffect(): Brush {
    val colors = listOf(
        Color.LightGray.copy(alpha = 0.9f),
        Color.LightGray.copy(alpha = 0.3f),
        Color.LightGray.copy(alpha = 0.9f),
    )

    val transition = rememberInfiniteTransition()
    // The value climbs from 0 to 1000 over 1000 ms with accelerating easing. Each repeat restarts
    // at 0, since infiniteRepeatable restarts by default.
    val translateAnimation = transition.animateFloat(
        initialValue = 0f,
        targetValue = 1000f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 1000, easing = FastOutLinearInEasing),
        )
    )
    // The start stays fixed at (200, 200) while the end moves along the diagonal from (0, 0) to
    // (1000, 1000). This sweeps the faint middle colour between the two opaque ends across the
    // area.
    return Brush.linearGradient(
        colors,
        start = Offset(200f, 200f),
        end = Offset(
            translateAnimation.value,
            translateAnimation.value
        )
    )
}

@Composable
fun AnimatedImage(modifier: Modifier=Modifier,animation: Int) {
    // animation is a raw resource id. The delegated composition stays null until that resource has
    // been parsed.
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(animation))
    // The second argument is isPlaying, so playback starts as soon as the composition loads. With
    // the default iteration count it plays once and stops.
    val preloaderProgress by animateLottieCompositionAsState(composition, true)
    // Progress is passed as a lambda so it is read during drawing rather than here, which keeps
    // each frame from recomposing this function.
    LottieAnimation(composition, { preloaderProgress }, modifier)
}
