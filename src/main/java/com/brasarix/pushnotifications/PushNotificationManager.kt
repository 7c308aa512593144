/*
 * Contract for keeping the push token current and clearing shown notifications.
 */
package com.brasarix.pushnotifications

interface PushNotificationManager {
    fun updateToken()
    fun clearToken()

    fun clearNotifications()
}
