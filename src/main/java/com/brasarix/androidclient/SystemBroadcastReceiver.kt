package com.brasarix.androidclient

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import com.brasarix.androidclient.util.analytics.SenseAnalytics
import com.brasarix.pushnotifications.PushNotificationManager
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber
import javax.inject.Inject

/**
 * Reacts to system broadcasts about the app itself: after an update the push token is sent again
 * (PushNotificationManager skips an unchanged, recent one), and a change to the app's
 * notification block state is reported to analytics.
 */
@AndroidEntryPoint
class SystemBroadcastReceiver : Hilt_SystemBroadcastReceiver() {
    @Inject
    lateinit var pushNotificationManager: PushNotificationManager

    @Inject
    lateinit var senseAnalytics: SenseAnalytics

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        Timber.d("System broadcast: %s", intent.action)
        when (intent.action) {
            Intent.ACTION_MY_PACKAGE_REPLACED -> pushNotificationManager.updateToken()
            NotificationManager.ACTION_APP_BLOCK_STATE_CHANGED -> {
                val enabled = !intent.getBooleanExtra(NotificationManager.EXTRA_BLOCKED_STATE, false)
                senseAnalytics.userPropertyNotificationPermission(enabled)
                senseAnalytics.notificationPermissionChanged(enabled)
            }
        }
    }
}
