/*
 * Exposes the leaf and logo drawable ids as static fields for Java callers.
 */
package com.fenvilio.saveearth.ui.theme

import com.fenvilio.saveearth.R

object EnvironmentChallengeIcons {
    @JvmField
    val Leaf = R.drawable.ic_leaf
    @JvmField
    val Logo = R.drawable.ic_launcher_round
}
