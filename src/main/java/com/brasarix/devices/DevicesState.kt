/*
 * Immutable state for the devices screen. It combines visibility flags, realtime status, loading
 * and survey progress with the device items, and is emitted as a uniflow UIState.
 */
package com.brasarix.devices

import com.brasarix.models.DeviceItem
import io.uniflow.core.flow.data.UIState
import java.time.ZonedDateTime

data class DevicesState(
    val showEmpty: Boolean,
    val showTitle: Boolean,
    val showSurveyCTA: Boolean,
    val isRealtimeActive: Boolean,
    val lastUpdatedTime: ZonedDateTime?,
    val isSurveyPartiallyComplete: Boolean,
    val isLoading: Boolean,
    val devices: List<DeviceItem>,
    val isDiscoveryNeeded: Boolean = false
): UIState()
