/*
 * Hosts the navigation graph and picks the first screen from launch extras. On creation it asks
 * the view model to seed challenges. It may then move from home to events or to a challenge's
 * details, and reschedules alarms through AlarmUtils. A back press at the root of the nav host
 * asks for confirmation before finishing. initRating shows the in-app review flow when called.
 */
package com.fenvilio.saveearth.ui

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.fenvilio.saveearth.R
import com.fenvilio.saveearth.service.AlarmUtils
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.android.play.core.tasks.Task
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    private val viewModel: MainViewModel by viewModels()
    private val reviewManager by lazy { ReviewManagerFactory.create(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        // -1 marks a missing id, and only ids of zero or more trigger navigation, so an extra of 3
        // opens details for challenge 3.
        val challengeId = intent.getIntExtra(getString(R.string.challenge_id), -1)
        val launch = intent.getBooleanExtra(getString(R.string.event_launch), false)
        viewModel.init()
        showCardsFrag(challengeId, launch)
        AlarmUtils(this).manageAlarm()
    }

    private fun showCardsFrag(challengeId: Int, launch: Boolean) {
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment
        val navController: NavController = navHostFragment.navController
        // Navigation happens only from home, so a recreated activity already on another
        // destination stays where it is, and the launch flag takes priority over a challenge id.
        if (navController.currentDestination == navController.graph.findNode(R.id.home_frag)) {
            if (launch) {
                navController.navigate(
                    R.id.action_home_frag_to_events
                )
            } else
                if (challengeId >= 0)
                    navController.navigate(
                        R.id.action_home_frag_to_challenge_details,
                        bundleOf(getString(R.string.challenge_id) to challengeId)
                    )
        }
    }

    fun onClickBack(view: View) = onBackPressed()


    override fun onBackPressed() {
        // Counts entries in the nav host's child fragment manager. If the fragment is missing,
        // count is null, which is not 0, so control falls through to super.
        val count = supportFragmentManager.findFragmentById(R.id.fragment_container)?.childFragmentManager?.backStackEntryCount
        if (count == 0) {
            MaterialAlertDialogBuilder(this)
                .setTitle(resources.getString(R.string.wana_exit))
                .setNegativeButton(resources.getString(R.string.cancel)) { _, _ -> }
                .setPositiveButton(resources.getString(R.string.yes)) { _, _ -> finish() }
                .show()
        } else {
            super.onBackPressed()
        }
    }

    fun initRating() {
        val request = reviewManager.requestReviewFlow()
        request.addOnCompleteListener { task: Task<ReviewInfo> ->
            if (task.isSuccessful) {
                // We got the ReviewInfo object
                val reviewInfo = task.result
                // Reached only after requestReviewFlow succeeds, so a failed request shows nothing
                // to the user.
                val flow = reviewManager.launchReviewFlow(this, reviewInfo)
                flow.addOnCompleteListener { _ ->
                    // The flow has finished; its result is not used.
                }
            }
        }
    }
}
