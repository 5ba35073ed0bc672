/*
 * Reuses the welcome screen's layout and animation with another text, and reports the END step.
 */
package com.fenvilio.saveearth.ui.presentation.frags

import com.fenvilio.saveearth.R
import com.fenvilio.saveearth.ui.presentation.Step

class EndFrag : WelcomeFrag() {

    override val description: Int
        get() = R.string.first_Challenge

    override val step: Step
        get() = Step.END
}
