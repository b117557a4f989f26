/*
 * Sets up state shared by the whole process when the app starts. The application context and the
 * "smartpay" preferences file go into companion properties that view models and screens read.
 * Debug builds get a Timber log tree. On Android 8 and later the high-importance notification
 * channel is created.
 */
package cd.shuri.smaprtpay.client

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import timber.log.Timber

class SmartPayApplication : Application() {

    companion object {
        /**
         * Set in onCreate, before any screen or SmartPayApi reads them.
         */
        lateinit var context: Context
        lateinit var preferences: SharedPreferences
    }

    override fun onCreate() {
        super.onCreate()
        context = applicationContext
        // MODE_PRIVATE keeps the file to this app; keys such as "fcm" and "user_code" are read
        // from it elsewhere.
        preferences = getSharedPreferences("smartpay", Context.MODE_PRIVATE)
        if (BuildConfig.DEBUG) {
            Timber.plant(Timber.DebugTree())
        }
        // sendNotification posts on this channel, which must exist from API 26 on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                getString(R.string.notification_chanel_id),
                "Notifications",
                NotificationManager.IMPORTANCE_HIGH
            )
            getSystemService(NotificationManager::class.java).createNotificationChannel(channel)
        }
    }
}
