/*
 * Merge event holding the original device, a set of merged device ids and an optional type
 * defaulting to null.
 */
package com.brasarix.androidclient.analytics

import com.brasarix.models.Device

data class DeviceMerged(
    val originalDevice: Device,
    val mergedDeviceIds: Set<String>,
    val otherDeviceType: String? = null
) : ConsumerAppEvent
