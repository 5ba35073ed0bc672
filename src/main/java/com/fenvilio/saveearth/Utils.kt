package com.fenvilio.saveearth

import androidx.compose.ui.graphics.Color
import com.fenvilio.saveearth.ui.theme.brown
import com.fenvilio.saveearth.ui.theme.darkYellow
import com.fenvilio.saveearth.ui.theme.green
import com.fenvilio.saveearth.ui.theme.liteBlue
import com.fenvilio.saveearth.ui.theme.red

class Utils {
    companion object {
        /**
         * Only categories 2 to 5 have their own color. Any other value falls back to green.
         */
        fun getChallengeColorByCategory(category: Int): Color =
            when (category) {
                2 -> brown
                3 -> darkYellow
                4 -> liteBlue
                5 -> red
                else -> green
            }

        /**
         * Keep these keys matched with the color lookup. Unmatched values get ic_natural.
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
