/*
 * Drives the onboarding presentation: a single Next button moves the navigation host forward
 * according to the current step. The final press prepares the challenges and then opens the main
 * screen. The two public methods let other code reveal the button and record the chosen first
 * challenge, and the click handler reads both effects.
 */
package com.fenvilio.saveearth.ui.presentation

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.navigation.fragment.NavHostFragment
import com.fenvilio.saveearth.R
import com.fenvilio.saveearth.data.Repository
import com.fenvilio.saveearth.ui.MainActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

@AndroidEntryPoint
class PresentationActivity : Hilt_PresentationActivity() {

    lateinit var btnNext: Button

    @Inject
    lateinit var repository: Repository

    /**
     * Read on every press to pick the navigation action; this class never reassigns it.
     */
    var step = Step.WELCOME
    /**
     * Challenge id sent to the main screen if chooseFirstChallenge is never called.
     */
    var firstChallenge = 38

    fun enableBtn() {
        btnNext.visibility = View.VISIBLE
    }

    fun chooseFirstChallenge(challengeId: Int) {
        firstChallenge = challengeId
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_presentation)

        btnNext = findViewById(R.id.btnNext)

        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment
        val navController = navHostFragment.navController

        btnNext.setOnClickListener {
            when (step) {
                Step.WELCOME -> navController.navigate(R.id.action_welcome_to_problems)
                Step.PROBLEM -> navController.navigate(R.id.action_problems_to_solutions)
                Step.SOLUTION -> {
                    navController.navigate(R.id.action_step_to_level_choice)
                    // Hidden after moving to level choice; enableBtn is the only shown way to make
                    // it visible again.
                    btnNext.visibility = View.GONE
                }
                Step.LEVEL -> navController.navigate(R.id.action_level_choice_to_end)
                Step.END -> {
                    // One press ends the presentation: a second tap starts nothing more.
                    btnNext.isEnabled = false
                    GlobalScope.launch {

                        // Runs before the intent is built, so the main screen starts only after
                        // this call returns.
                        repository.initChallenges()

                        val mainActivityIntent =
                            Intent(this@PresentationActivity, MainActivity::class.java).apply {
                                putExtra(getString(R.string.challenge_id), firstChallenge)
                            }
                        startActivity(mainActivityIntent)
                        // Finishing removes the presentation, so going back from the main screen
                        // does not return here.
                        finish()
                    }
                }
            }
        }
    }
}
