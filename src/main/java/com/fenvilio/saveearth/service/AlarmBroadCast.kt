package com.fenvilio.saveearth.service

import android.content.Context
import android.content.Intent
import com.fenvilio.saveearth.R
import com.fenvilio.saveearth.data.Repository
import com.fenvilio.saveearth.ui.MainActivity
import com.fenvilio.saveearth.utils.Utils
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import java.util.Random
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * The BroadCastReceiver that launches notifications
 */
@AndroidEntryPoint
class AlarmBroadCast : Hilt_AlarmBroadCast() {

    @Inject lateinit var repository: Repository

    override fun onReceive(context: Context?, p1: Intent?) {
        super.onReceive(context, p1)
        val titleList = context?.resources?.getStringArray(R.array.title)
        val dateList = context?.resources?.getStringArray(R.array.date)

        /** Check if there's an event which is launching tomorrow & manage the appropriate notification */
        val eventPosition = getTomorrowEvent(dateList)
        if(eventPosition != -1 && context != null && titleList != null){
            val intentLaunch = Intent(context, MainActivity::class.java)
            intentLaunch.putExtra(context.getString(R.string.event_launch), true)
            buildNotification(titleList[eventPosition],
                "Don't forget to be there for the event tomorrow ",
                R.drawable.ic_natural,
                context,
                intentLaunch)
        }else {
            /** Choose randomly one of the selected challenges */
            GlobalScope.launch(Dispatchers.IO) {
                repository.getSelectedChallenges().collect { challengeList ->
                    if (challengeList.isEmpty()) {
                        // With no selected challenges, air quality is always the notification
                        // shown.
                        manageAirQualityNotif(context!!)
                    } else {
                        val chellengeRamdom =
                            challengeList[Random().nextInt(challengeList.size)]
                        /** Choose what type of notification to launch 0 : challenge , 1 : air quality  */
                        val notifType = Random().nextInt(2)

                        when (notifType) {
                            0 -> manageChallengeNotif(chellengeRamdom, context!!)
                            1 -> manageAirQualityNotif(context!!)
                        }
                    }
                }
            }
        }

    }

    /**
     * Check if one of the events is launching tomorrow
     * Parse the eventsDatesArray
     * It returns the position of this event if there's one, or -1 if not
     */
    private fun getTomorrowEvent(eventsDatesArray : Array<String>?): Int {
        /** Check only if we have events list
         * otherwise return -1
         */
        eventsDatesArray?.let {
            for (i in eventsDatesArray.indices) {
                val c = Calendar.getInstance()
                // Each entry needs at least two "-" separated parts, or indexing [1] throws.
                val datePiecesStart = eventsDatesArray[i].split("-")
                // Calendar months are zero-based, hence the +1.
                val month = c.get(Calendar.MONTH) + 1
                val monthStartEvent = "$month"
                val dayEnd = c.get(Calendar.DAY_OF_MONTH) + 2
                // Both values are compared as unpadded text, so entries must look like "5-3", not
                // "05-03".
                val dayStartEvent = "$dayEnd"

                if (monthStartEvent == datePiecesStart[1]
                    && dayStartEvent == datePiecesStart[0]
                ) {
                    return i
                }
            }

        }

        // -1 is also returned when the array is null.
        return -1

    }



    /**
     * Launch a notification with the air quality at the last known location
     */
    private fun manageAirQualityNotif(context: Context) {
        GlobalScope.launch {
            context.apply {
                // Without a known location, no notification is posted.
                val location = getLastKnownLocation(this) ?: return@launch
                val aqiModel = repository.getAirQuality(location)
                val description = getString(Utils.getDescripyionbyAqi(aqiModel?.aqi))
                val aqiStatue = getString(Utils.getSatueAqi(aqiModel?.aqi))
                /** Notify to open app & check  */
                val intentLaunch = Intent(this, MainActivity::class.java)
                buildNotification(getString(R.string.air_quality) + " is " + aqiStatue,
                    description,
                    R.drawable.ic_natural,
                    this,
                    intentLaunch)
            }
        }

    }


}
