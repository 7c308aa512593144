/*
 * Declares the contract for monitor data-change state: the checksum of loaded data, the current
 * user, pending, goal and new-device events, and monitor overview flows.
 */
package com.brasarix.bridgelink

import com.brasarix.account.models.User
import com.brasarix.models.GoalEvent
import com.brasarix.models.MonitorOverview
import com.brasarix.models.NewDeviceEvent
import com.brasarix.models.PendingEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Tracks data changes received through [BridgeLinkManager].
 */
interface DataChangeManager {
    /**
     * Checksum of the currently loaded monitor data.
     */
    @set:Throws(InterruptedException::class)
    var currentMonitorChecksum: String

    val currentUser: Flow<User?>

    val newEventsFlow: Flow<List<PendingEvent>>

    val firstEvent: PendingEvent?

    val goalEvents: List<GoalEvent>

    val newDeviceEvents: List<NewDeviceEvent>

    fun getEventByGuid(eventGuid: String): PendingEvent?

    fun cardDismissed(guid: String)

    fun clear()

    /**
     * Suspending, so callers must invoke it from a coroutine.
     */
    suspend fun forceMonitorDataSync()

    val monitorOverviewFlow: Flow<MonitorOverview>

    /**
     * The mutable shared flow is public, so any holder can emit overviews as well as collect them
     * through monitorOverviewFlow.
     */
    val _monitorOverviewFlow: MutableSharedFlow<MonitorOverview>
}
