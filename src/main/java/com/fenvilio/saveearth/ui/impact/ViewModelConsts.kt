/*
 * Groups four fixed preference-key strings under one object so callers reference them by name.
 */
package com.fenvilio.saveearth.ui.impact

object ViewModelConsts {
    val skuCoffeePref: String = "buy_me_coffee"
    val isLevelLockedPref: String = "is_levels_locked"
    val levelLockedPref: String = "unlock_all_levels"
    val growTreePref: String = "grow_a_tree"
}
