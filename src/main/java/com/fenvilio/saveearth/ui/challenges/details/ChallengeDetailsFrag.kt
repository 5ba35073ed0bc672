/*
 * Shows one challenge's details, reached through a shared-element transition, and runs its start,
 * step, repeat and cancel actions through ChallengedetailsViewModel. onViewCreated reads the
 * challenge id from the arguments and gives three views the same id-based transition names the
 * list cards use. It then initializes the view model with the id and observes its update result,
 * which either goes back with a rating prompt, shows a loading toast, or cancels the challenge's
 * alarm and goes back. The play button opens a confirmation dialog chosen from the challenge's
 * state, and the cancel icon asks before cancelling.
 */
package com.fenvilio.saveearth.ui.challenges.details

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.transition.TransitionInflater
import com.fenvilio.saveearth.R
import com.fenvilio.saveearth.databinding.FragDetailsChallangeBinding
import com.fenvilio.saveearth.service.AlarmBroadCast
import com.fenvilio.saveearth.ui.MainActivity
import com.fenvilio.saveearth.ui.dialogs.DialogMessage
import com.fenvilio.saveearth.utils.Utils.Companion.getColorByCategory
import com.fenvilio.saveearth.utils.Utils.Companion.getResByCategory
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.hilt.android.AndroidEntryPoint
import android.text.method.ScrollingMovementMethod

@AndroidEntryPoint
class ChallengeDetailsFrag : Hilt_ChallengeDetailsFrag() {
    lateinit var mBinding: FragDetailsChallangeBinding
    private val viewModel: ChallengedetailsViewModel by viewModels()
    /**
     * Challenge id from the arguments, 0 when absent; it is the key for the view model, the
     * transition names, the alarm request code and the analytics item name.
     */
    private var idChallenge: Int = 0
    private var isFromMain: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The framework move transition animates the shared views from their card positions into
        // this layout.
        val transition = TransitionInflater.from(requireContext()).inflateTransition(
            android.R.transition.move
        )
        sharedElementEnterTransition = transition
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = DataBindingUtil.inflate(
            inflater, R.layout.frag_details_challange, container,
            false
        )
        return mBinding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The same string resource is the argument key here and the alarm intent extra key in
        // cancelAlarmChallenge.
        idChallenge = arguments?.getInt(getString(R.string.challenge_id), 0)!!
        isFromMain = arguments?.getBoolean(getString(R.string.isFromMain), false)!!
        mBinding.viewmodel = viewModel
        // With id 7 these become "transaction7", "title7" and "imgColor7", which match the card
        // views ChallengesCardsAdapter named, so the enter transition can pair them.
        mBinding.imageView.transitionName = "transaction" + idChallenge
        mBinding.textView14.transitionName = "title" + idChallenge
        mBinding.view.transitionName = "imgColor" + idChallenge
        viewModel.init(idChallenge)
        // Results 0 and 1 have their own branches, and any other value falls through to cancelling
        // the alarm.
        viewModel.observeResultUpdate.observe(viewLifecycleOwner, { res ->
            when (res) {
                0 -> {
                    // The rating first: going back takes this screen off its activity.
                    (activity as MainActivity).initRating()
                    activity?.onBackPressed()
                }
                1 -> {
                    Toast.makeText(activity,getString(R.string.challenge_loading),Toast.LENGTH_LONG).show()
                }
                else -> {
                    // cancelAlarmChallenge also goes back, so this branch needs no navigation of
                    // its own.
                    cancelAlarmChallenge()
                }
            }
        })
        manageValidatePlayBtn()
        subscribeUI()
        val mFirebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
        val bundle = Bundle()
        with(mBinding) {
            // ScrollingMovementMethod lets the description text scroll inside its fixed-size view
            // on touch.
            textView5.movementMethod = ScrollingMovementMethod()
        }
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, "Challenge_Details")
        bundle.putString(
            FirebaseAnalytics.Param.ITEM_NAME,
            "Challenge Details idChallenge$idChallenge"
        )
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle)
    }

    private fun cancelAlarmChallenge() {
        // cancel the pending alarm of this challenge, then leave the screen
        val myIntent = Intent(context, AlarmBroadCast::class.java)
        myIntent.putExtra(getString(R.string.challenge_id), idChallenge)
        // The PendingIntent matches the registered alarm only if the request code is idChallenge,
        // the intent targets AlarmBroadCast and it is immutable, as the app's alarms are. Extras
        // play no part in the match.
        val pendingIntent =
            PendingIntent.getBroadcast(
                context,
                idChallenge,
                myIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        val alarmManager =
            requireContext().getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // If no registered alarm matches the PendingIntent, cancel does nothing.
        alarmManager.cancel(pendingIntent)
        activity?.onBackPressed()
    }

    private fun manageValidatePlayBtn() {
        // All four dialogs share this listener, so confirming any of them makes the same
        // updateChallenge call.
        val listener: DialogMessage.DialogBtnListener = object : DialogMessage.DialogBtnListener {
            override fun onPositiveBtnClicked() {
                viewModel.updateChallenge()
            }
        }
        mBinding.floatingActionButton.setOnClickListener {
            val challenge = viewModel.observableChallenge.get()
            // dateStep is subtracted from the current epoch milliseconds, so the interval is in
            // milliseconds; it is null only when no challenge is loaded.
            val intervalDateStep = challenge?.let { System.currentTimeMillis() - it.dateStep }
            if (challenge != null) {
                // Dialogs appear only while isEnabled is true; otherwise the click shows at most a
                // toast.
                if (viewModel.isEnabled.get()) {
                    val dialog: DialogMessage
                    // The states are checked in order: 0, then 1 only when this step is the last
                    // one, then 2. Every other case, including 1 with steps still left, gets the
                    // new-step dialog.
                    if (challenge.isSelected == 0) {
                        dialog = DialogMessage(
                            requireContext(),
                            getString(R.string.new_challenge),
                            getString(R.string.new_challenge_msg),
                            getColorByCategory(challenge.category!!),
                            getResByCategory(challenge.category!!),
                            listener
                        )
                    } else if (challenge.isSelected == 1 &&
                        (challenge.doneCount + 1 == challenge.steps)
                    ) {
                        dialog = DialogMessage(
                            requireContext(),
                            getString(R.string.challenge_done),
                            getString(R.string.challenge_done_msg),
                            getColorByCategory(challenge.category!!),
                            getResByCategory(challenge.category!!),
                            listener
                        )
                    } else if (challenge.isSelected == 2) {
                        dialog = DialogMessage(
                            requireContext(),
                            getString(R.string.challenge_repeat_title),
                            getString(
                                R.string.challenge_repeat_msg
                            ),
                            getColorByCategory(challenge.category!!),
                            getResByCategory(challenge.category!!),
                            listener
                        )
                    } else {
                        // Counts the steps left after this one: steps 5 and doneCount 2 give 5 - 3
                        // = 2.
                        val stepLeft = (challenge.steps - (challenge.doneCount + 1))
                        dialog = DialogMessage(
                            requireContext(),
                            getString(R.string.challenge_new_step),
                            getString(R.string.challenge_new_step_msg, stepLeft),
                            getColorByCategory(challenge.category!!),
                            getResByCategory(challenge.category!!),
                            listener
                        )
                    }
                    dialog.show()
                } else {
                    // a step taken less than 12 hours ago is still pending
                    if (intervalDateStep != null && intervalDateStep <= (60000 * 60 * 12) && challenge.isSelected != 2) {
                        Toast.makeText(activity,R.string.challenge_loading,Toast.LENGTH_LONG).show()
                    } else {
                        // Outside that window, a toast appears only when at least 3 challenges are
                        // counted; otherwise the click does nothing.
                        if (viewModel.countChallenges!! >= 3) {
                            Toast.makeText(activity,getString(R.string.challenge_max_number),Toast.LENGTH_LONG).show()
                        }
                    }
                }

            }
        }

    }

    private fun subscribeUI() {

        mBinding.left.setOnClickListener {
            // navigateUp pops this destination off the navigation back stack, while the textView
            // click goes through the activity's back handling.
            findNavController().navigateUp()
        }

        mBinding.textView.setOnClickListener {
            activity?.onBackPressed()
        }
        mBinding.imageShare.setOnClickListener {
            // Sends plain text, the challenge_try string followed by the challenge title, to an
            // app that handles ACTION_SEND.
            val sendIntent: Intent = Intent().apply {
                action = Intent.ACTION_SEND
                putExtra(
                    Intent.EXTRA_TEXT,
                    getString(R.string.challenge_try) + viewModel.observableChallenge.get()!!.title
                )
                type = "text/plain"
            }
            startActivity(sendIntent)
        }
        mBinding.imageCancel.setOnClickListener {
            val challenge = viewModel.observableChallenge.get()
            AlertDialog.Builder(requireContext())
                .setTitle(getString(R.string.challenge_stop))
                .setMessage(getString(R.string.challenge_stop_msg))
                .setPositiveButton(R.string.yes) { dialog, which ->
                    viewModel.cancelChallenge()
                }
                .setNegativeButton(R.string.cancel) { _, _ -> }
                .setIcon(getResByCategory(challenge?.category))
                .show()

        }
    }

}
