/*
 * Deletion event where both the id and the device are optional and default to null.
 */
package com.brasarix.androidclient.analytics

import com.brasarix.models.Device

data class DeviceDeleted(
    val deviceId: String? = null,
    val device: Device? = null
) : ConsumerAppEvent
