/*
 * Abstract receiver base whose onReceive does nothing unless a subclass overrides it.
 */
package com.fenvilio.saveearth.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

abstract class HiltBroadcastReceiver : BroadcastReceiver(){

    override fun onReceive(context: Context, intent: Intent) {
    }
}
