/*
 * Renders one onboarding step. The public screen collects the view model's step state, and once it
 * holds step data, it draws an image slider above a title, a description and a continue button. A
 * single pager state is created in the display composable and shared by the pager, its page
 * indicator and an auto-advance effect, so all three follow the same current page. Navigation is
 * left to the caller, which receives the route string from the continue button.
 */
package com.fenvilio.saveearth.onboarding.steps

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenvilio.saveearth.OnboardingContinueButton
import com.fenvilio.saveearth.ui.theme.Green
import com.fenvilio.saveearth.ui.theme.TransparentBlack
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.HorizontalPagerIndicator
import com.google.accompanist.pager.PagerState
import com.google.accompanist.pager.rememberPagerState
import kotlinx.coroutines.delay

@Composable
fun OnboardingStepScreen(step: Step,
                         onNavigateToDestination: (String) -> Unit,
                         viewModel: OnboardingStepViewModel = hiltViewModel()) {
    // collectAsStateWithLifecycle only collects while the lifecycle is at least STARTED, so
    // updates pause while the screen is in the background.
    val responseState by viewModel.stepDataFlow.collectAsStateWithLifecycle()

    // Any state other than step data renders nothing, so the screen stays blank until the data
    // arrives. The explicit cast below is needed because a delegated property cannot be
    // smart-cast.
    when (responseState) {
        is OnboardingStepState.OnboardingStepData -> {
            OnboardingStepDisplay(
                (responseState as OnboardingStepState.OnboardingStepData).data,
                onNavigateToDestination
            )
        }

        else -> {}
    }
    // This call sits outside any effect, so it runs on every recomposition of this function, not
    // just the first one.
    viewModel.loadStepData(step)
}

@OptIn(ExperimentalPagerApi::class)
@Composable
private fun OnboardingStepDisplay(onboardingStepModel: OnboardingStepModel, onNavigateToDestination: (String) -> Unit){
    // The pager state is remembered across recompositions and created here so the pager, the
    // indicator and the effect below all read and move the same page.
    val pagerState = rememberPagerState()
    Surface {
        Column(
            modifier = Modifier
                .fillMaxSize(),
        ) {
            OnboardingImagePager(onboardingStepModel.sliderModels, pagerState)

            Column(modifier = Modifier.padding(12.dp)) {
                Text(
                    modifier = Modifier,
                    text = stringResource(id = onboardingStepModel.title),
                    style = MaterialTheme.typography.headlineMedium
                )
                Spacer(modifier = Modifier.height(height = 12.dp))
                Text(
                    modifier = Modifier,
                    text = stringResource(id = onboardingStepModel.description),
                    style = MaterialTheme.typography.bodyLarge
                )
                OnboardingContinueButton(onboardingStepModel.nextScreenRoute, onNavigateToDestination)
            }

            // Auto-advance the slider every 3 seconds, wrapping back to the first page
            LaunchedEffect(key1 = pagerState.currentPage) {
                // The effect is keyed on currentPage, so any page change, including a manual
                // swipe, cancels this delay and starts a new three-second wait.
                delay(3000)
                var newPosition = pagerState.currentPage + 1
                // Wraps past the last index. With three slides, page 2 gives newPosition 3, which
                // is greater than 2, so it resets to 0.
                if (newPosition > (onboardingStepModel.sliderModels.size - 1)){
                    newPosition = 0
                }
                pagerState.animateScrollToPage(newPosition)
            }
        }
    }
}

@OptIn(ExperimentalPagerApi::class)
@Composable
private fun OnboardingImagePager(sliderModels: List<OnboardingStepImageModel>, pagerState: PagerState){
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(height = 400.dp)
    ){
        // The page count comes from the list size, and each page reads its own index from the
        // list.
        HorizontalPager(
            count = sliderModels.size,
            state = pagerState,
        ) { page ->
            OnboardingStepImage(sliderModels[page].image, sliderModels[page].imageDescription)
        }
        // The indicator is declared after the pager in the same Box, so it is drawn on top of the
        // images at the top center.
        Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopCenter){
            HorizontalPagerIndicator(
                pagerState = pagerState,
                modifier = Modifier.padding(16.dp),
                activeColor = Green,
                inactiveColor = Color.White
            )
        }
    }
}

@Composable
private fun OnboardingStepImage(imageRes: Int, imageDescriptionRes: Int){
    Box(modifier = Modifier.fillMaxSize()){
        // The image has no content description of its own. Its description is shown as visible
        // text in the caption below.
        Image(
            painter = painterResource(id = imageRes),
            contentDescription = null,
            modifier = Modifier
                .fillMaxSize(),
            contentScale = ContentScale.Crop,
        )
        // The caption strip is aligned to the bottom-left of the image, with white text on the
        // TransparentBlack background.
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.BottomStart){
            Box(modifier = Modifier
                .fillMaxWidth()
                .background(TransparentBlack)){
                Text(
                    text = stringResource(id = imageDescriptionRes),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(12.dp),
                    color = Color.White,
                    style = MaterialTheme.typography.bodyLarge
                )
            }

        }
    }
}
