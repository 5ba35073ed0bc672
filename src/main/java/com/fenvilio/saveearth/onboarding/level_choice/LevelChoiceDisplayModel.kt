/*
 * Screen state for level choice: the rows to show and whether continuing is allowed.
 */
package com.fenvilio.saveearth.onboarding.level_choice

data class LevelChoiceDisplayModel (val choices: List<LevelChoiceDisplayModelChoice>, val isContinueActive: Boolean)
