/*
 * Shows a challenge card's progress in six step slots: setSteps hides slots past the card's step
 * count and marks completed ones with a check mark.
 */
package com.fenvilio.saveearth.utils

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.fenvilio.saveearth.databinding.CustomChallengeStepsBinding
import com.fenvilio.saveearth.ui.uimodels.Card

class ChallengeStepsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated and attached to this layout at construction, so the step views exist before
     * setSteps runs.
     */
    val binding = CustomChallengeStepsBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    fun setSteps(cardChallenge: Card.ChallengeCard){
        val steps = arrayOf<TextView>(binding.step1,binding.step2,binding.step3,binding.step4,binding.step5,binding.step6)
        // Example: steps 4 and doneCount 2 give ✓, ✓, 3, 4, with slots five and six gone; a card
        // with more than six steps still shows only six.
        steps.forEachIndexed { index, textView ->
           textView.visibility = if(index < cardChallenge.steps ) View.VISIBLE else View.GONE

        // Completed steps show a check mark, the rest their number
        if(index < cardChallenge.doneCount)  steps[index].text = "✓" else steps[index].text = (index + 1).toString()


        }
    }

}
