// Stand-in for the Iterable Android SDK (com.iterable:iterableapi), which the Maven repository here does not
// serve. Iterable pushes are shown as plain notifications built from the message's title and body.
package com.iterable.iterableapi

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.RemoteMessage

class IterableFirebaseMessagingService {
    companion object {
        private const val CHANNEL_ID = "iterable_channel"

        /** Re-registers the current user for push after FCM issued a new token. */
        @JvmStatic
        fun handleTokenRefresh() {
            if (IterableApi.isInitialized) IterableApi.getInstance().registerForPush()
        }

        /**
         * Returns false when the message is not an Iterable push (no "itbl" key). A push without a
         * body is silent and shows nothing.
         */
        @JvmStatic
        fun handleMessageReceived(context: Context, remoteMessage: RemoteMessage): Boolean {
            val data = remoteMessage.data
            if (!data.containsKey("itbl")) return false
            val body = data["body"] ?: return true
            val launchIntent = context.packageManager.getLaunchIntentForPackage(context.packageName)
            val notificationId = remoteMessage.hashCode()
            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, CHANNEL_ID, NotificationManager.IMPORTANCE_DEFAULT)
            )
            val notification = NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(context.applicationInfo.icon)
                .setContentTitle(data["title"])
                .setContentText(body)
                .setAutoCancel(true)
                .apply {
                    launchIntent?.let {
                        setContentIntent(
                            PendingIntent.getActivity(context, notificationId, it, PendingIntent.FLAG_IMMUTABLE)
                        )
                    }
                }
                .build()
            notificationManager.notify(notificationId, notification)
            return true
        }
    }
}
