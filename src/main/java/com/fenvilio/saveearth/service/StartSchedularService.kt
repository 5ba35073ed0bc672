/*
 * Receiver that rebuilds alarm scheduling by calling AlarmUtils.manageAlarm whenever it receives a
 * broadcast.
 */
package com.fenvilio.saveearth.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class StartSchedularService : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        // A null context skips all alarm work, and the intent is never examined.
        context?.let {
            val alarmUtils = AlarmUtils(context)
            alarmUtils.manageAlarm()
        }

    }
}
