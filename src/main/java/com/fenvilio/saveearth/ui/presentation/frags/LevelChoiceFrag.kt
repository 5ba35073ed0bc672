/*
 * Lets the user pick one of three level cards with a single shared click listener. A tap tints the
 * chosen card green and resets the other two. It stores the level number in the default shared
 * preferences under the key from R.string.level. It then passes a first-challenge number to the
 * host PresentationActivity and enables the host's button.
 */
package com.fenvilio.saveearth.ui.presentation.frags

import android.os.Bundle
import android.preference.PreferenceManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat

import com.fenvilio.saveearth.R
import com.fenvilio.saveearth.ui.presentation.PresentationActivity
import com.fenvilio.saveearth.ui.presentation.Step

class LevelChoiceFrag: BaseStepFrag() {

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        val v = inflater.inflate(R.layout.frag_level_choice, container, false)

        val beginner = v.findViewById<CardView>(R.id.cardBeginner)
        val activist = v.findViewById<CardView>(R.id.cardActivist)
        val medium = v.findViewById<CardView>(R.id.cardMedium)
        val pref = PreferenceManager.getDefaultSharedPreferences(context)

        // Read once from the beginner card before any tap tints it, and used as the reset colour
        // for all three cards, so the three need the same default background.
        val cardBgDefColor = beginner.cardBackgroundColor.defaultColor
        // One listener serves all three cards and branches on the id of the clicked view.
        val onClickListener = View.OnClickListener {
            // With no context (fragment detached), nothing is tinted, saved or chosen, but the
            // enableBtn call below sits outside this block and still runs.
            context?.let { context ->
                when (it.id) {
                    // Beginner stores level 1 and passes 38 to chooseFirstChallenge; medium stores
                    // 2 with 30, and activist stores 3 with 23.
                    R.id.cardBeginner -> {

                        beginner.setCardBackgroundColor(
                            ContextCompat.getColor(
                                context,
                                R.color.green
                            )
                        )
                        activist.setCardBackgroundColor(cardBgDefColor)
                        medium.setCardBackgroundColor(cardBgDefColor)
                        // apply() writes the level in the background without blocking the click
                        // handler.
                        pref.edit().putInt(getString(R.string.level), 1).apply()
                        (activity as PresentationActivity).chooseFirstChallenge(38)

                    }
                    // Medium is level 2, although its card is the third one looked up above.
                    R.id.cardMedium -> {
                        activist.setCardBackgroundColor(cardBgDefColor)
                        beginner.setCardBackgroundColor(cardBgDefColor)
                        medium.setCardBackgroundColor(
                            ContextCompat.getColor(
                                context,
                                R.color.green
                            )
                        )
                        pref.edit().putInt(getString(R.string.level), 2).apply()
                        (activity as PresentationActivity).chooseFirstChallenge(30)

                    }
                    R.id.cardActivist -> {
                        activist.setCardBackgroundColor(
                            ContextCompat.getColor(
                                context,
                                R.color.green
                            )
                        )
                        beginner.setCardBackgroundColor(cardBgDefColor)
                        medium.setCardBackgroundColor(cardBgDefColor)
                        pref.edit().putInt(getString(R.string.level), 3).apply()

                        (activity as PresentationActivity).chooseFirstChallenge(23)

                    }
                }


            }

            (activity as PresentationActivity).enableBtn()


        }

        // Each card gets the same listener, so a tap on any card enables the host's button.
        beginner.setOnClickListener(onClickListener)
        activist.setOnClickListener(onClickListener)
        medium.setOnClickListener(onClickListener)


        return v
    }

    /**
     * Reported to the host on resume through BaseStepFrag.
     */
    override val step: Step = Step.LEVEL




}
