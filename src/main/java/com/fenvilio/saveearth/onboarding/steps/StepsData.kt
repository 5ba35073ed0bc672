/*
 * Holds fixed content for the onboarding steps, built from string and drawable resource ids. The
 * models chain together through their routes: the problems step leads on to the solutions screen,
 * and the solutions step leads on to level choice.
 */
package com.fenvilio.saveearth.onboarding.steps

import com.fenvilio.saveearth.R
import com.fenvilio.saveearth.splash.OnboardingScreen

object StepsData {

    /**
     * Has five slider images; its nextScreenRoute sends the user on to the screen that shows
     * SOLUTIONS.
     */
    val PROBLEMS =
        OnboardingStepModel(
            R.string.msg_earth_problems,
            R.string.msg_excuse,
            listOf(
                OnboardingStepImageModel(R.drawable.img_sea, R.string.msg_sea),
                OnboardingStepImageModel(R.drawable.img_float, R.string.msg_float),
                OnboardingStepImageModel(R.drawable.img_corn, R.string.msg_food),
                OnboardingStepImageModel(R.drawable.img_desert, R.string.msg_desert),
                OnboardingStepImageModel(R.drawable.img_fire, R.string.msg_fire)
            ),
            OnboardingScreen.OnboardingSolutions.route
        )

    /**
     * Has six slider images, one more than PROBLEMS, so code that shows these sliders cannot
     * assume a fixed page count.
     */
    val SOLUTIONS =
        OnboardingStepModel(
            R.string.msg_earth_solution,
            R.string.msg_tools,
            listOf(
                OnboardingStepImageModel(R.drawable.ic_winner, R.string.msg_challenges),
                OnboardingStepImageModel(R.drawable.img_air_quality, R.string.msg_air_quality),
                OnboardingStepImageModel(R.drawable.img_sound_quality, R.string.msg_sound_quality),
                OnboardingStepImageModel(R.drawable.img_water_quality, R.string.msg_water_quality),
                OnboardingStepImageModel(R.drawable.img_ecosystem, R.string.msg_ecosystem),
                OnboardingStepImageModel(R.drawable.img_events, R.string.msg_events)
            ),
            OnboardingScreen.OnboardingLevelChoice.route
        )


}
