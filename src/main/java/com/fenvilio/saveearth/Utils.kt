/*
 * Maps an integer challenge category to a theme color and a drawable resource ID. Both lookups
 * branch on the same values, 2 through 5, and any other value, such as 1, 0 or a negative, falls
 * to the Green and ic_natural default.
 */
package com.fenvilio.saveearth

import androidx.compose.ui.graphics.Color
import com.fenvilio.saveearth.ui.theme.Brown
import com.fenvilio.saveearth.ui.theme.DarkYellow
import com.fenvilio.saveearth.ui.theme.Green
import com.fenvilio.saveearth.ui.theme.LiteBlue
import com.fenvilio.saveearth.ui.theme.Red

class Utils {
    companion object {
        fun getChallengeColorByCategory(category: Int): Color =
            when (category) {
                2 -> Brown
                3 -> DarkYellow
                4 -> LiteBlue
                5 -> Red
                else -> Green
            }

        /**
         * Category 4, for example, gives LiteBlue above and ic_action here.
         */
        fun getChallengeIconByCategory(category: Int): Int =
            when (category) {
                2 -> R.drawable.ic_recycle
                3 -> R.drawable.ic_power
                4 -> R.drawable.ic_action
                5 -> R.drawable.ic_health
                else -> R.drawable.ic_natural
            }
    }
}
