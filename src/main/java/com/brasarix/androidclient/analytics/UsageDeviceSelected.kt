/*
 * A ConsumerAppEvent whose deviceId and Device both default to null, so callers may pass either,
 * both or neither.
 */
package com.brasarix.androidclient.analytics

import com.brasarix.models.Device

data class UsageDeviceSelected(
    val deviceId: String? = null,
    val device: Device? = null,
) : ConsumerAppEvent
