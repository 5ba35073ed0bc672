/*
 * Base for the presentation steps: each time a step fragment resumes, it tells a hosting
 * PresentationActivity which step is now showing.
 */
package com.fenvilio.saveearth.ui.presentation.frags

import androidx.fragment.app.Fragment
import com.fenvilio.saveearth.ui.presentation.PresentationActivity
import com.fenvilio.saveearth.ui.presentation.Step

abstract class BaseStepFrag : Fragment() {

    /**
     * Defaults to WELCOME; every subclass that is not a welcome screen overrides it so the host
     * learns the right step.
     */
    protected open val step:Step = Step.WELCOME

    override fun onResume() {
        super.onResume()
        if(activity is PresentationActivity)
            (activity as PresentationActivity).step = step
    }
}
