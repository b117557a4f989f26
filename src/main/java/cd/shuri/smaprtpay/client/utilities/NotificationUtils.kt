package cd.shuri.smaprtpay.client.utilities

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent

import androidx.core.app.NotificationCompat

import cd.shuri.smaprtpay.client.MainActivity
import cd.shuri.smaprtpay.client.R

// Notification ID.
private const val NOTIFICATION_ID = 0
private const val FLAGS = 0
/**
 * Whoever handles the intent must compare against this constant, because the intent carries
 * exactly this string.
 */
const val ACTION_SHOW_HOME_FRAGMENT = "cd.infoset.smaprtpay.client.ACTION_SHOW_HOME_FRAGMENT"
private const val REQUEST_CODE = 0
private  const val REQUEST_CODE_TWO = 1

/**
 * Builds and delivers the notification.
 */
fun NotificationManager.sendNotification(title : String, message: String, applicationContext: Context) {
    val contentIntent = Intent(applicationContext, MainActivity::class.java)
    contentIntent.action = ACTION_SHOW_HOME_FRAGMENT
    // With a fixed request code and FLAG_UPDATE_CURRENT, each call updates the one existing
    // pending intent instead of adding another. FLAG_IMMUTABLE is required from Android 12 on.
    val contentPendingIntent =
        PendingIntent.getActivity(
            applicationContext,
            REQUEST_CODE,
            contentIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    // On API 26 and later this channel must already be created, or the notification is not shown.
    val builder = NotificationCompat.Builder(
        applicationContext,
        applicationContext.getString(R.string.notification_chanel_id)
    )
        .setSmallIcon(R.drawable.logo)
        .setContentTitle(title)
        .setContentText(message)
        .setContentIntent(contentPendingIntent)
        .setAutoCancel(true)
        .setOnlyAlertOnce(true)
        .setPriority(NotificationCompat.PRIORITY_HIGH)
    // The fixed ID means each call replaces the previous notification instead of stacking a new
    // one.
    notify(NOTIFICATION_ID, builder.build())
}
