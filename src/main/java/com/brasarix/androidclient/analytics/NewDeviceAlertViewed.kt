/*
 * A ConsumerAppEvent that holds a nullable deviceId; as a data class, it compares instances by
 * that value.
 */
package com.brasarix.androidclient.analytics

data class NewDeviceAlertViewed(
    val deviceId: String?,
) : ConsumerAppEvent
