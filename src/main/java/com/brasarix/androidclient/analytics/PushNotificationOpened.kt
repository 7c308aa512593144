/*
 * A ConsumerAppEvent that carries a nullable notificationType string; instances are compared by
 * that value.
 */
package com.brasarix.androidclient.analytics

data class PushNotificationOpened(
    val notificationType: String?,
) : ConsumerAppEvent
