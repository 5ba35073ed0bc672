/*
 * Posts one notification per received broadcast. If an entry of the date array falls on tomorrow,
 * it announces that event using the title at the same index. Otherwise a background coroutine
 * reads the selected challenges and posts either a random challenge or the air quality at the last
 * known location; it chooses air quality whenever no challenges are selected. Every notification
 * goes through buildNotification, which reuses one channel and one id, so each one replaces the
 * last.
 */
package com.fenvilio.saveearth.service

import android.Manifest
import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Build
import androidx.annotation.DrawableRes
import androidx.annotation.VisibleForTesting
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationCompat
import com.fenvilio.saveearth.R
import com.fenvilio.saveearth.data.Repository
import com.fenvilio.saveearth.data.local.ChallengeEntity
import com.fenvilio.saveearth.ui.MainActivity
import com.fenvilio.saveearth.utils.Utils
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import java.util.Random
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * The BroadCastReceiver that launches notifications
 */
@AndroidEntryPoint
class AlarmBroadCast : Hilt_AlarmBroadCast() {

    /**
     * Hilt fills this in during super.onReceive, so it can be used only after that call.
     */
    @Inject lateinit var repository: Repository

    override fun onReceive(context: Context?, intent: Intent?) {
        super.onReceive(context, intent)
        val titleList = context?.resources?.getStringArray(R.array.title)
        val dateList = context?.resources?.getStringArray(R.array.date)

        /** Check if there's an event which is launching tomorrow & manage the appropriate notification */
        val eventPosition = getTomorrowEvent(dateList)
        // The index found in dateList is used in titleList, so both arrays must list the events in
        // the same order.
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
                // first() takes the list currently emitted and stops collecting, so this runs once
                // per broadcast, off the main thread.
                repository.getSelectedChallenges().first().let { challengeList ->
                    if (challengeList.isEmpty()) {
                        manageAirQualityNotif(context!!)
                    } else {
                        val randomChallenge =
                            challengeList[Random().nextInt(challengeList.size)]
                        /** Choose what type of notification to launch 0 : challenge , 1 : air quality  */
                        val notifType = Random().nextInt(2)

                        // nextInt(2) yields 0 or 1 with equal odds, which gives a roughly even
                        // split between challenge and air-quality notifications.
                        when (notifType) {
                            0 -> manageChallengeNotif(randomChallenge, context!!)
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
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun getTomorrowEvent(eventsDatesArray : Array<String>?, today: Calendar = Calendar.getInstance()): Int {
        /** Check only if we have events list
         * otherwise return -1
         */
        eventsDatesArray?.let {
            for (i in eventsDatesArray.indices) {
                // Cloning leaves the caller's today untouched; adding a day rolls into the next
                // month or year as needed.
                val tomorrow = (today.clone() as Calendar).apply { add(Calendar.DAY_OF_MONTH, 1) }
                val datePiecesStart = eventsDatesArray[i].split("-")
                // Calendar.MONTH counts from 0, hence the +1; both pieces are compared as unpadded
                // strings, so an entry written with a leading zero never matches.
                val month = tomorrow.get(Calendar.MONTH) + 1
                val monthStartEvent = "$month"
                val day = tomorrow.get(Calendar.DAY_OF_MONTH)
                val dayStartEvent = "$day"

                // Entries are "month-day", as the events screen reads them.
                if (monthStartEvent == datePiecesStart[0]
                    && dayStartEvent == datePiecesStart[1]
                ) {
                    // The first matching entry wins, so later entries for the same day are never
                    // announced.
                    return i
                }
            }

        }

        return -1

    }



    /**
     * Launch a notification with the air quality at the last known location
     */
    private fun manageAirQualityNotif(context: Context) {
        GlobalScope.launch {
            context.apply {
                // Without a location, no notification is posted at all.
                val location = getLastKnownLocation(this) ?: return@launch
                val aqiModel = repository.getAirQuality(location)
                // aqiModel may be null, and in that case a null aqi is passed on to Utils.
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

fun buildNotification(
    title: String, desc: String, @DrawableRes icon: Int, context: Context, intent: Intent
) {
    // NEW_TASK is needed to start an activity from a non-activity context; CLEAR_TASK clears any
    // existing task of the app so that MainActivity starts fresh.
    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
    // Every call uses request code 0 for the same activity, so FLAG_UPDATE_CURRENT swaps in the
    // latest intent's extras; newer Android releases require a mutability flag such as
    // FLAG_IMMUTABLE.
    val pendingIntent = PendingIntent.getActivity(
        context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
    )
    val notification =
        NotificationCompat.Builder(
            context,
            "com.fenvilio.saveearth"
        )
            .setSmallIcon(icon)
            .setContentTitle(title)
            .setContentText(desc)
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)

    val notificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    // Channels exist only from Android O; creating one that already exists keeps the user's
    // settings for it, so it can be repeated for each notification.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        val channel =
            NotificationChannel(
                "com.fenvilio.saveearth",
                "saveEarthChannel",
                NotificationManager.IMPORTANCE_HIGH
            )
        notificationManager.createNotificationChannel(channel)
    }

    // Reusing one id means at most one of these notifications is shown at a time.
    notificationManager.notify(
       3458, notification.build()
    )
}


fun manageChallengeNotif(
    challenge: ChallengeEntity, context: Context
) {
    val intent = Intent(context, MainActivity::class.java)
    intent.putExtra(
        context.getString(R.string.challenge_id),
        challenge.id
    )
    val title = challenge.title ?: context.getString(R.string.app_name)
    val desc = context.getString(R.string.notif_challenge)
    // Categories 1 to 5 each pick their own icon; any other value falls back to the natural icon,
    // the same one category 1 uses.
    val icon = when (challenge.category) {
        1 -> R.drawable.ic_natural
        2 -> R.drawable.ic_recycle
        3 -> R.drawable.ic_power
        4 -> R.drawable.ic_action
        5 -> R.drawable.ic_health
        else -> R.drawable.ic_natural
    }
    buildNotification(title, desc, icon, context, intent)
}


/**
 * Returns the most accurate cached location among enabled providers, or null when fine-location
 * permission is missing or no provider has one.
 */
@SuppressLint("MissingPermission")
internal fun getLastKnownLocation(context: Context): Location? {
    if (ActivityCompat.checkSelfPermission(
            context,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) != PackageManager.PERMISSION_GRANTED
    ) return null

    val locationManager =
        context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    val providers: List<String> = locationManager.getProviders(true)
    var bestLocation: Location? = null
    for (provider in providers) {
        val location: Location = locationManager.getLastKnownLocation(provider) ?: continue
        // A lower accuracy value is a smaller error radius, so the smaller value wins; on a tie
        // the earlier provider's location is kept.
        if (bestLocation == null || location.accuracy < bestLocation.accuracy) {
            bestLocation = location
        }
    }
    return bestLocation
}
