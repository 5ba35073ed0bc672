/*
 * Stages of the presentation; each one selects what the Next button does.
 */
package com.fenvilio.saveearth.ui.presentation

enum class Step {
    PROBLEM,
    SOLUTION,
    LEVEL,
    WELCOME,
    END
}
