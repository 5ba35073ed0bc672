/*
 * Inflates the welcome layout and puts the description text into its text view. It then slides
 * that view 30 pixels to the right over one second. EndFrag reuses all of this and overrides only
 * the text and the step.
 */
package com.fenvilio.saveearth.ui.presentation.frags

import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.fenvilio.saveearth.R
import com.fenvilio.saveearth.databinding.FragWelcomBinding

open class WelcomeFrag : BaseStepFrag() {
    override fun onCreateView(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = DataBindingUtil.inflate<FragWelcomBinding>(
            inflater,
            R.layout.frag_welcom,
            parent,
            false
        )
        binding.textView8.setText(description)
        // With a single value, the animation runs from the view's current translationX to 30.
        val animator =
            ObjectAnimator.ofFloat(
                binding.textView8,
                "translationX",
                30f
            )
        animator.duration = 1000
        animator.start()
        return binding.root
    }

    /**
     * Read in onCreateView, so a subclass override changes the text shown.
     */
    protected open val description:Int = R.string.welcom_msg
}
