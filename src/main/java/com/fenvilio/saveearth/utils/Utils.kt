/*
 * Static helpers for reading text assets, formatting a mass in kilograms or tonnes, logging an
 * analytics event, checking connectivity, and mapping numbers to resources or levels. The three
 * AQI helpers share the same band edges (30, 50, 100, 150, 200, 250), so the colour, description
 * and status label for one reading fall in the same band. The category helpers map 2 to 5
 * explicitly and send 1, null and any other value to the natural icon or teal. The level helpers
 * share the thresholds 20, 60, 120, 200, 300 and 500.
 */
package com.fenvilio.saveearth.utils

import android.content.Context
import android.content.res.AssetManager
import android.net.ConnectivityManager
import android.os.Bundle
import com.fenvilio.saveearth.R
import com.google.firebase.analytics.FirebaseAnalytics
import java.io.IOException

class Utils {
    companion object {

        @JvmStatic
        fun loadJSONFromAsset(assets: AssetManager, pFile: String): String? {
            try {
                // Sizes the buffer from available(), reads it in one call and decodes it as UTF-8.
                // An IOException prints its stack trace and returns null.
                val inputStream = assets.open(pFile)
                val buffer = ByteArray(inputStream.available())
                inputStream.read(buffer)
                inputStream.close()
                return String(buffer, Charsets.UTF_8)
            } catch (ex: IOException) {
                ex.printStackTrace()
                return null
            }
        }

        @JvmStatic
        fun loadJSONFromAsset(pContext: Context, pFile: String): String? {
            try {
                // Same steps as the AssetManager overload, reading through the context's assets.
                val inputStream = pContext.assets.open(pFile)
                val buffer = ByteArray(inputStream.available())
                inputStream.read(buffer)
                inputStream.close()
                return String(buffer, Charsets.UTF_8)
            } catch (ex: IOException) {
                ex.printStackTrace()
                return null
            }
        }

        @JvmStatic
        fun convertTonne(value: Long?): String {
            if (value == null) return ""
            // Uses integer division by 1000: 150000 gives 150, shown as "150 T". 99999 gives 99,
            // which is below 100, so "99999 Kg" is shown. A null value gives an empty string.
            val res = value / 1000

            return if (res >= 100)
                "$res T"
            else "$value Kg"
        }
        @JvmStatic
        fun analytics(context: Context, id:String, name:String){
            // Logs a SELECT_CONTENT event with id and name as the item parameters.
            val firebaseAnalytics = FirebaseAnalytics.getInstance(context)
            val bundle = Bundle()
            bundle.putString(FirebaseAnalytics.Param.ITEM_ID, id)
            bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, name)
            firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle)
        }

        @JvmStatic
        fun getResByCategory(category: Int?): Int {
            return when (category) {
                2 -> R.drawable.ic_recycle
                3 -> R.drawable.ic_power
                4 -> R.drawable.ic_action
                5 -> R.drawable.ic_health
                else -> R.drawable.ic_natural
            }
        }


        fun getColorByAqi(aqi: Float?): Int {
            // Each band's upper edge is inclusive except the last: 200.0 is red, 249.9 is violet
            // and 250 is redhot. A null reading gives -1, which is not a resource id, so callers
            // must check for it.
            return when {
                (aqi == null) -> -1
                (aqi <= 30) -> R.color.green
                (aqi <= 50) -> R.color.teal
                (aqi <= 100) -> R.color.yellow
                (aqi <= 150) -> R.color.orange
                (aqi <= 200) -> R.color.red
                (aqi < 250) -> R.color.violet
                else -> R.color.redhot
            }
        }

        fun getDescripyionbyAqi(aqi: Float?): Int {
            // Uses the same bands as getColorByAqi, so 249.9 gives the very-unhealthy text and 250
            // or more the last one. A null reading gives -1.
            return when {
                (aqi == null) -> -1
                (aqi <= 30) -> R.string.aqi_very_low_des
                (aqi <= 50) -> R.string.aqi_low_des
                (aqi <= 100) -> R.string.aqi_mod_des
                (aqi <= 150) -> R.string.aqi_unh_low_des
                (aqi <= 200) -> R.string.aqi_unh_des
                (aqi < 250) -> R.string.aqi_unh_very_des
                else -> R.string.aqi_biohasard
            }
        }

        fun getSatueAqi(aqi: Float?): Int {
            // Uses the same bands again. A null reading gives -1.
            return when {
                (aqi == null) -> -1
                (aqi <= 30) -> R.string.aqi_very_low
                (aqi <= 50) -> R.string.aqi_low
                (aqi <= 100) -> R.string.aqi_mod
                (aqi <= 150) -> R.string.aqi_unh_low
                (aqi <= 200) -> R.string.aqi_unh
                (aqi < 250) -> R.string.aqi_unh_very
                else -> R.string.aqi_mout_nikommek
            }
        }

        fun hasConnection(context: Context): Boolean {
            // Checks Wi-Fi, then mobile, then the active network, and returns true at the first
            // one that reports connected. It returns false when none does.
            val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            var netInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI)
            if (netInfo != null && netInfo.isConnected) {
                return true
            }
            netInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE)
            if (netInfo != null && netInfo.isConnected) {
                return true
            }
            netInfo = cm.activeNetworkInfo
            return netInfo != null && netInfo.isConnected
        }

        fun getColorByCategory(category: Int): Int {
            return when (category) {
                2 -> R.color.green
                3 -> R.color.orange
                4 -> R.color.blue
                5 -> R.color.red
                else -> R.color.teal
            }
        }

        fun getLevelByPOints(points: Int): Int {
            // Each bound is exclusive: 59 points is level 2 and 60 is level 3. Negative points
            // give level 1, and 500 or more give level 7.
            return when {
                (points < 20) -> 1
                (points < 60) -> 2
                (points < 120) -> 3
                (points < 200) -> 4
                (points < 300) -> 5
                (points < 500) -> 6
                else -> 7
            }
        }

        fun getLevelNeededPoints(level: Int): Int {
            // Returns the exclusive upper bound that getLevelByPOints uses for that level. Level 7
            // and unknown levels give -1.
            return when (level) {
                1 -> 20
                2 -> 60
                3 -> 120
                4 -> 200
                5 -> 300
                6 -> 500
                else -> -1
            }
        }

        fun getSumPointsToNextLevel(points: Int, level: Int): Int {
            // For example, 45 points at level 2 needs 60 - 45 = 15 more points. Level 7 and
            // unknown levels give -1.
            return when (level) {
                1 -> 20 - points
                2 -> 60 - points
                3 -> 120 - points
                4 -> 200 - points
                5 -> 300 - points
                6 -> 500 - points
                else -> -1
            }
        }

    }

}
