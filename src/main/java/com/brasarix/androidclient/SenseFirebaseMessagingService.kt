/*
 * Receives Firebase push messages and token refreshes for the app. Each incoming message goes
 * through sendNotification. Messages whose data map holds the "itbl" key go to the Iterable SDK,
 * and all others get a notification built here. That path reads title, body, destination and type
 * from the data map, records the type with analytics, builds a one-shot PendingIntent to
 * MainActivity, and picks the icon and color from the WISER_MODE setting. The notification is
 * posted unless the first package of a foreground process is this app. Token refreshes reach the
 * account service and Iterable only for a logged-in user.
 */
package com.brasarix.androidclient

import android.app.ActivityManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.iterable.iterableapi.IterableFirebaseMessagingService
import com.brasarix.account.AccountManager
import com.brasarix.account.AccountServiceApi
import com.brasarix.androidclient.ui.MainActivity
import com.brasarix.androidclient.util.analytics.SenseAnalytics
import com.brasarix.settings.SenseSettings
import com.brasarix.strings.R
import com.brasarix.theme.settings.WISER_MODE
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.runBlocking
import timber.log.Timber
import javax.inject.Inject

/**
 * Hilt fills the lateinit fields below, and they are read only inside the message and token
 * callbacks, which run after injection.
 */
@AndroidEntryPoint
class SenseFirebaseMessagingService : Hilt_SenseFirebaseMessagingService() {
    @Inject
    lateinit var accountManager: AccountManager

    @Inject
    lateinit var accountServiceApi: AccountServiceApi

    @Inject
    lateinit var senseAnalytics: SenseAnalytics

    @Inject
    lateinit var senseSettings: SenseSettings

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Timber.d("Received a push notification: %s", remoteMessage.data.toString())
        sendNotification(remoteMessage)
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        // With no logged-in user the new token is dropped here, so neither the account service nor
        // Iterable hears about it.
        if (!accountManager.isLoggedIn()) return
        accountServiceApi.updatePushToken(token)
        // Iterable is told about the refresh only after the token was sent to the account service.
        IterableFirebaseMessagingService.handleTokenRefresh()
    }

    private fun sendNotification(remoteMessage: RemoteMessage) {
        // An Iterable message never reaches analytics or the notification code in this class.
        if (remoteMessage.isIterablePush) {
            sendIterableNotification(remoteMessage)
        } else {
            sendSenseNotification(remoteMessage)
        }
    }

    private fun sendIterableNotification(remoteMessage: RemoteMessage) {
        IterableFirebaseMessagingService.handleMessageReceived(applicationContext, remoteMessage)
    }

    private fun sendSenseNotification(remoteMessage: RemoteMessage) {
        // Any of these may be null. A missing title or body gives a notification without that
        // text, and a null destination or type is still put into the intent as an extra.
        val body: String? = remoteMessage.data["body"]
        val destination: String? = remoteMessage.data["destination"]
        val title: String? = remoteMessage.data["title"]
        val type: String? = remoteMessage.data["type"]

        // Analytics records the type even when the notification is later suppressed because the
        // app is in the foreground.
        type?.let { senseAnalytics.pushNotificationReceived(it) }

        // The same hash is both the PendingIntent request code and the notification id. Messages
        // with different hashes therefore get separate notifications and intents instead of
        // replacing each other.
        val uniqueMessageId = remoteMessage.hashCode()
        val intent = Intent(this, MainActivity::class.java).apply {
            // These flags start MainActivity in a fresh task that clears any activities already
            // there, so it reads the extras below on a clean start.
            flags =
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
            putExtra("extras_push_notification_destination", destination)
            putExtra("extras_push_notification_type", type)
        }
        // FLAG_ONE_SHOT lets the intent fire once, and FLAG_IMMUTABLE keeps the receiving side
        // from changing its extras.
        val pendingIntent = PendingIntent.getActivity(
            this,
            uniqueMessageId,
            intent,
            PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
        )
        // Blocks the calling thread until the setting is read, because both the icon and the color
        // below depend on it.
        val isWiserMode = runBlocking { senseSettings.fetchOrDefault(WISER_MODE) }
        val notificationBuilder =
            NotificationCompat.Builder(this, getString(notificationChannelIdRes))
                .setSmallIcon(
                    if (isWiserMode) {
                        com.brasarix.drawables.R.drawable.icons_notification_wiser
                    } else {
                        com.brasarix.drawables.R.drawable.icons_notification_sense
                    }
                )
                .setColor(
                    if (isWiserMode) {
                        ContextCompat.getColor(applicationContext, com.brasarix.colors.R.color.spruce_green_full_screen)
                    } else {
                        ContextCompat.getColor(applicationContext, com.brasarix.colors.R.color.reddish_orange)
                    }
                )
                .setContentTitle(title)
                .setContentText(body)
                .setAutoCancel(true)
                .setSound(
                    RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
                )
                .setContentIntent(pendingIntent)
        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The channel id and its visible name come from the same string resource. Creating a
        // channel with an existing id does not add a second channel.
        notificationManager.createNotificationChannel(
            NotificationChannel(
                getString(notificationChannelIdRes),
                getString(notificationChannelIdRes),
                NotificationManager.IMPORTANCE_DEFAULT
            )
        )

        // only show notification if app not in foreground
        if (!isAppInForeground(
                applicationContext,
                applicationContext.packageName
            )
        ) {
            notificationManager.notify(uniqueMessageId, notificationBuilder.build())
        }
    }

    /**
     * Returns true only when the first package collected from foreground processes equals
     * packageName. For example, with no foreground process the list is empty, this returns false,
     * and the notification is shown.
     */
    private fun isAppInForeground(context: Context, packageName: String): Boolean {
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val activePackages = getActivePackages(activityManager)

        return if (activePackages.isNotEmpty()) {
            activePackages[0] == packageName
        } else false
    }

    private fun getActivePackages(activityManager: ActivityManager): List<String> {
        val activePackages = mutableListOf<String>()

        // Packages are collected in the order runningAppProcesses lists them, and one process can
        // add several packages from its pkgList.
        activityManager.runningAppProcesses.forEach { appProcessInfo ->
            if (appProcessInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                activePackages.addAll(appProcessInfo.pkgList)
            }
        }

        return activePackages
    }

    companion object {
        /**
         * This resource serves as both the channel id and the channel name.
         */
        val notificationChannelIdRes: Int = R.string.sense
    }
}
