/*
 * Gathers what the device detail screen shows into one UIState: loading and realtime flags, the
 * device and its details, the set of cards to show, and a nullable sub-state for each card.
 * Because it is a data class with only val properties, a new state is made with copy() rather than
 * by changing fields.
 */
package com.brasarix.devices.details

import com.brasarix.devices.details.cards.AlwaysOnStatsState
import com.brasarix.devices.details.cards.TimelineCardState
import com.brasarix.devices.details.cards.TopStatsState
import com.brasarix.models.DeviceItem
import com.brasarix.models.DeviceItemDetails
import com.brasarix.models.PartnerContentState
import com.brasarix.models.SolarStatsState
import com.brasarix.models.state.AlwaysOnState
import io.uniflow.core.flow.data.UIState
import java.time.ZonedDateTime

/**
 * Only deviceId, isRealtimeActive and lastUpdatedTime have no defaults, so every constructor call
 * must pass them, though deviceId and lastUpdatedTime may be null. The timeline and relay history
 * cards share the TimelineCardState type.
 */
data class DeviceDetailState(
    val isLoading: Boolean = false,
    val deviceId: String?,
    val showSettings: Boolean = false,
    val showDetailSubtext: Boolean = false,
    val showAlwaysOnLearnDescription: Boolean = false,
    val deviceItem: DeviceItem? = null,
    val deviceItemDetails: DeviceItemDetails? = null,
    val cardsToShow: Set<CardType> = emptySet(),
    val batteryState: DeviceDetailBatteryState? = null,
    val isRealtimeActive: Boolean,
    val lastUpdatedTime: ZonedDateTime?,
    val topStatsState: TopStatsState? = null,
    val timelineCardState: TimelineCardState? = null,
    val relayHistoryState: TimelineCardState? = null,
    val partnerContentState: PartnerContentState? = null,
    val solarStatsState: SolarStatsState? = null,
    val alwaysOnState: AlwaysOnState? = null,
    val alwaysOnStatsState: AlwaysOnStatsState? = null,
    val isDeviceAlwaysOn: Boolean = false,
    val isRealtime: Boolean = false,
) : UIState()
