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
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationCompat
import com.fenvilio.saveearth.R
import com.fenvilio.saveearth.data.local.ChallengeEntity
import com.fenvilio.saveearth.ui.MainActivity

fun buildNotification(
    title: String, desc: String, @DrawableRes icon: Int, context: Context, intent: Intent
) {
    // NEW_TASK is required to start an activity from a non-activity context. CLEAR_TASK drops the
    // existing task, so MainActivity is created again and reads the new extras in onCreate.
    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
    val pendingIntent = PendingIntent.getActivity(context, 0, intent, 0)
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

    // On O and later, a notification on a channel that does not exist is not shown. This ID must
    // match the builder's channel ID, and re-creating an existing channel changes nothing.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        val channel =
            NotificationChannel(
                "com.fenvilio.saveearth",
                "saveEarthChannel",
                NotificationManager.IMPORTANCE_HIGH
            )
        notificationManager.createNotificationChannel(channel)
    }

    // With a fixed ID, each new notification replaces the previous one instead of stacking.
    notificationManager.notify(
       3458, notification.build()
    )
}


fun manageChallengeNotif(
    challenge: ChallengeEntity, context: Context
) {
    val intent = Intent(context, MainActivity::class.java)
    // This key must match the one MainActivity reads in onCreate.
    intent.putExtra(
        context.getString(R.string.challenge_id),
        challenge.id
    )
    val title = challenge.title ?: context.getString(R.string.app_name)
    val desc = context.getString(R.string.notif_challenge)
    // Unknown categories fall back to the nature icon.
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
 * The permission check below backs this suppression.
 */
@SuppressLint("MissingPermission")
internal fun getLastKnownLocation(context: Context): Location? {
    // Without fine location permission this returns null, so callers must handle null.
    if (ActivityCompat.checkSelfPermission(
            context,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) != PackageManager.PERMISSION_GRANTED
    ) return null

    val mLocationManager =
        context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    val mProviders: List<String> = mLocationManager.getProviders(true)
    var bestLocation: Location? = null
    // Providers with no cached fix are skipped, and the result is null if none has one. A lower
    // accuracy value is a smaller error radius, so the most precise fix wins.
    for (provider in mProviders) {
        val l: Location = mLocationManager.getLastKnownLocation(provider) ?: continue
        if (bestLocation == null || l.accuracy < bestLocation.accuracy) {
            bestLocation = l
        }
    }
    return bestLocation
}
