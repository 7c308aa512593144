package com.brasarix.androidclient.useCase

import androidx.core.app.NotificationManagerCompat
import javax.inject.Inject

/**
 * Checks whether current device settings allow the application to display notifications.
 */
class AreNotificationsEnabled @Inject constructor(
    private val notificationManager: NotificationManagerCompat,
) : () -> Boolean {

    /**
     * Reflects the app-wide notification setting only; individual channels may still be blocked.
     */
    override fun invoke() = notificationManager.areNotificationsEnabled()
}
