/*
 * Shows the home list of cards and sends each tapped card to its own screen based on its subclass
 * and type. On first use, it fetches shared CO2 and pollution totals from the Firebase callable
 * function getActualImpact and stores them as longs in the default SharedPreferences. A preference
 * listener watches the Notify_New_Total key and shows a dialog with the stored totals when that
 * flag is true, then clears it. The preferences and listener fields are shared by these paths;
 * onResume registers the listener and onPause unregisters it.
 */
package com.fenvilio.saveearth.ui.home

import android.content.SharedPreferences
import android.content.SharedPreferences.OnSharedPreferenceChangeListener
import android.os.Bundle
import android.preference.PreferenceManager
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.fenvilio.saveearth.R
import com.fenvilio.saveearth.databinding.FragCardsBinding
import com.fenvilio.saveearth.ui.challenges.ChallengesCardsAdapter
import com.fenvilio.saveearth.ui.dialogs.DialogMessage
import com.fenvilio.saveearth.ui.uimodels.Card
import com.fenvilio.saveearth.utils.Utils
import com.google.android.gms.tasks.Task
import com.google.firebase.functions.FirebaseFunctions
import com.google.firebase.functions.FirebaseFunctionsException
import com.google.firebase.functions.HttpsCallableResult
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HomeCardsFrag : Hilt_HomeCardsFrag() {

    var adapter: ChallengesCardsAdapter? = null

    private val viewModel: HomeCardsViewModel by viewModels()
    /**
     * Holds the view from the first onCreateView call, so the binding, adapter, observer and
     * scroll listener are built only once and later calls return the same view.
     */
    private var rootView: View? = null
    /**
     * Set in onCreate and null until then; every read and write goes through ?., so a null value
     * makes those steps do nothing.
     */
    private var preferences: SharedPreferences? = null
    /**
     * Assigned on every onCreateView before getTogetherLastResults runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var functions: FirebaseFunctions
    var listener: OnSharedPreferenceChangeListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        preferences = PreferenceManager.getDefaultSharedPreferences(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Only the first call inflates the view; later calls skip to the totals check and the
        // listener setup below.
        if (rootView == null) {
            val binding: FragCardsBinding =
                DataBindingUtil.inflate(inflater, R.layout.frag_cards, container, false)
            rootView = binding.root
            // The click lambda gets the tapped card and its item view, and it reads the listener
            // field at tap time, after the listener has been assigned later in onCreateView.
            val adapter =
                HomeCardsAdapter { card: Card, view: View ->

                    preferences?.registerOnSharedPreferenceChangeListener(listener)

                    if (card is Card.ChallengeCard) {
                        val image = view.findViewById<View>(R.id.challengeImage) as ImageView
                        val title = view.findViewById<View>(R.id.challengeTitle) as TextView
                        val bkgImageView = view.findViewById<View>(R.id.imgColor)
                        // Each view is paired with its own transitionName so the details screen
                        // can animate the matching views.
                        val extras = FragmentNavigatorExtras(
                            image to image.transitionName,
                            title to title.transitionName,
                            bkgImageView to bkgImageView.transitionName
                        )
                        // The key is the value of the challenge_id string resource, so the
                        // destination must read that same key.
                        val args = bundleOf(
                            getString(R.string.challenge_id)
                                    to card.id
                        )
                        findNavController().navigate(
                            R.id.action_home_frag_to_challenge_details,
                            args,
                            null,
                            extras
                        )
                    } else if (card is Card.EmptyChallengeCard) {
                        findNavController().navigate(R.id.action_home_to_challenges_list)
                    } else if (card is Card.ScoreCard) {
                        findNavController().navigate(R.id.action_home_frag_to_stats)
                    } else if (card is Card.EnvironmentCard) {
                        // Air, water and ecosystem all go to one destination, told apart by the
                        // numbers 0, 1 and 2. The other types each have their own action, and any
                        // unlisted type is ignored.
                        when (card.cardType) {
                            CardType.AIR_QUALITY -> callEpiFragWIthType(0)
                            CardType.WATER_QUALITY -> callEpiFragWIthType(1)
                            CardType.ECO_SYSTEM -> callEpiFragWIthType(2)
                            CardType.SOUND_QUALITY -> findNavController().navigate(R.id.action_home_frag_to_sound)
                            CardType.NEWS -> findNavController().navigate(R.id.action_home_frag_to_news_list)
                            CardType.BONUS -> findNavController().navigate(R.id.action_home_frag_to_bonus)
                            CardType.EVENTS -> findNavController().navigate(R.id.action_home_frag_to_events)
                            CardType.SOCIAL_MEDIA -> findNavController().navigate(R.id.action_home_frag_to_social_media)
                            else -> {}
                        }
                    }
                }
            binding.viewmodel = viewModel
            // Loads the card data; it runs again after fresh totals are saved and whenever the
            // notify flag changes.
            viewModel.init()
            // Observed for the fragment's life: the setup above is skipped for the later views.
            viewModel.getLevelObserver().observe(this) {
                DialogMessage(
                    requireContext(),
                    getString(R.string.level) + " " + it,
                    getString(
                        R.string.new_level_msg,
                        it
                    ),
                    R.color.red,
                    R.drawable.ic_action,
                    null
                ).show()
            }
            setHasOptionsMenu(true)
            binding.cardsList.adapter = adapter
            binding.fabNext.setOnClickListener { findNavController().navigate(R.id.action_home_to_challenges_list) }

            binding.cardsList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // Because && binds tighter than ||, any downward scroll shrinks the button,
                    // but an upward scroll shrinks it only while it is still extended; nothing
                    // here extends it again.
                    if (dy > 0 || dy < 0 && binding.fabNext.isExtended) {
                        binding.fabNext.shrink()
                    }
                }
            })
        }
        functions = FirebaseFunctions.getInstance()

        // Defaults to 0 when the key is missing, and is null when preferences is null. The remote
        // fetch runs only when no nonzero CO2 total is stored, so once a total is saved, later
        // updates come through the flag.
        val total = preferences?.getLong(this.getString(R.string.total_together_impact_co2), 0)
        if (total == null || total == 0L) {
            // On failure, only a FirebaseFunctionsException is logged, with its code and details;
            // other failures are dropped silently.
            getTogetherLastResults().addOnCompleteListener { task: Task<Map<*, *>> ->

                if (!task.isSuccessful) {
                    val e = task.exception
                    if (e is FirebaseFunctionsException) {
                        val code = e.code
                        val details = e.details
                        Log.i("cards", "FirebaseFunctionsException code=$code  details = $details")
                    }
                } else {
                    if (task.result != null) {
                        val result = task.result
                        if (result!!["totalImpactco2"] != null && result["totalImpactpol"] != null) {
                            val impactCO2 = result["totalImpactco2"].toString().toDouble()
                            val impactPollution = result["totalImpactpol"].toString().toDouble()

                            // flag to false, wait for a new total
                            preferences?.edit()?.putBoolean(
                                    context?.getString(R.string.Notify_New_Total),
                                    false
                                )?.apply()

                            // save last impact
                            preferences?.edit()?.putLong(
                                    this.getString(R.string.total_together_impact_co2),
                                    impactCO2.toLong()
                                )?.apply()
                            // Each value is written in its own edit and apply, so each key is
                            // committed separately.
                            preferences?.edit()?.putLong(
                                    this.getString(R.string.total_together_impact_po),
                                    impactPollution.toLong()
                                )?.apply()

                            // updateScores
                            viewModel.init()

                        }

                    }
                }
            }
        }
        // Compares the changed key with the Notify_New_Total resource string. On a match it may
        // show the totals dialog, then reloads the view model.
        listener =
            OnSharedPreferenceChangeListener { sharedPreferences: SharedPreferences?, key: String? ->

                if (key == context?.getString(R.string.Notify_New_Total)) {
                    checkNewTogetherScore()
                    viewModel.init()
                }
            }

        // Registered here for the current view; onPause unregisters and onResume registers again
        // as the fragment goes out of and back into the foreground.
        preferences?.registerOnSharedPreferenceChangeListener(listener)
        return rootView!!
    }

    /**
     * Passes the type under the key EPI_TYPE to the single EPI destination, using the 0, 1 and 2
     * values from the card dispatch.
     */
    private fun callEpiFragWIthType(type: Int) {

        val args = bundleOf(
            "EPI_TYPE" to type
        )
        findNavController().navigate(R.id.action_home_frag_to_epi, args)
    }

    override fun onResume() {
        super.onResume()
        listener?.let { preferences?.registerOnSharedPreferenceChangeListener(it) };
    }

    override fun onPause() {
        super.onPause()
        listener?.let { preferences?.unregisterOnSharedPreferenceChangeListener(it) };
    }

    /**
     * Calls the function with no input and casts the result data to a Map. If the call failed,
     * reading task.result inside continueWith throws, so the returned task fails with the call's
     * exception, which the caller checks for FirebaseFunctionsException. Null data also makes the
     * cast throw and fails the task.
     */
    private fun getTogetherLastResults(): Task<Map<*, *>> {

        return functions.getHttpsCallable("getActualImpact")
            .call()
            .continueWith { task: Task<HttpsCallableResult> ->
                task.result?.data as Map<*, *>
            }
    }

    /**
     * Shows the dialog only when the stored flag is true, formatting both stored totals with
     * Utils.convertTonne. It then writes false, which fires the listener again; on that second
     * pass the flag is false, so no second dialog appears, but viewModel.init runs once more.
     */
    private fun checkNewTogetherScore() {

        val newTotal = preferences?.getBoolean(
            context?.getString(R.string.Notify_New_Total),
            false
        )

        if (newTotal!!) {
            DialogMessage(
                requireContext(),
                getString(R.string.together_dialog_title),
                getString(
                    R.string.dialog_together_msg,
                    Utils.convertTonne(
                        preferences?.getLong(
                            context?.getString(R.string.total_together_impact_co2),
                            0
                        )
                    ),
                    Utils.convertTonne(
                        preferences?.getLong(
                            context?.getString(R.string.total_together_impact_po),
                            0
                        )
                    )
                ),
                R.color.green,
                R.drawable.ic_action,
                null
            ).show()

            // flag The notification has been shown
            preferences?.edit()?.putBoolean(context?.getString(R.string.Notify_New_Total), false)
                ?.apply()
        }
    }
}
