package com.brasarix.bridgelink

import com.brasarix.bridgelink.wattcheck.WattCheckCommand
import com.brasarix.models.RelayHistoryChangeEvent
import com.brasarix.models.bridgelink.BridgeLinkError
import com.brasarix.models.bridgelink.DataChange
import com.brasarix.models.bridgelink.DeviceStateResult
import com.brasarix.models.bridgelink.Hello
import com.brasarix.models.bridgelink.MonitorConnection
import com.brasarix.models.bridgelink.MonitorInfo
import com.brasarix.models.bridgelink.RealTimeUpdate
import com.brasarix.models.bridgelink.RecentHistory
import com.brasarix.models.bridgelink.SolarStatus
import com.brasarix.models.bridgelink.TimelineChangeEvent
import com.brasarix.models.bridgelink.WattCheckErrorResponse
import com.brasarix.models.bridgelink.WattCheckResults
import com.brasarix.models.bridgelink.WattCheckStartResponse
import com.tinder.scarlet.WebSocket
import com.tinder.scarlet.ws.Receive
import com.tinder.scarlet.ws.Send
import kotlinx.coroutines.flow.Flow

/**
 * The service interface for the BridgeLink WebSocket connection.
 *
 * Uses the @Receive and @Send annotations to allow communicating from the client application to the monitor via
 * the BridgeLink service with sensible functions and stubs.
 *
 * For any new BridgeLink topic, add a receive function named after the topic in the format
 * "nameOfTopic".  For example, "hello" becomes "hellos" and "data_change" becomes "dataChanges".
 */
interface BridgeLinkService {
    // Initial Connect
    /**
     * @see [BridgeLinkManager.webSocketConnected]
     */
    @Receive
    fun webSocketEvents(): Flow<WebSocket.Event>

    /**
     * @see [BridgeLinkManager.Listener.onHelloReceived]
     */
    @Receive
    fun hellos(): Flow<Hello>

    /**
     * The parameter type is the single [StartRealtimeUpdates] object, so every call sends the same
     * command with no data.
     */
    @Send
    fun startRealtimeUpdates(startRealTimeUpdate: StartRealtimeUpdates)

    /**
     * @see [BridgeLinkManager.Listener.onDeviceState]
     */
    @Receive
    fun deviceStateResults(): Flow<DeviceStateResult>

    // Solar
    /**
     *@see [BridgeLinkManager.Listener.onSolarUpdate]
     */
    @Receive
    fun solarStatuses(): Flow<SolarStatus>

    // Real-Time Updates
    /**
     *@see [BridgeLinkManager.Listener.onRealTimeUpdate]
     */
    @Receive
    fun realTimeUpdates(): Flow<RealTimeUpdate>

    // Recent History request
    @Send
    fun sendRecentHistory(sendRecentHistory: SendRecentHistory)

    // Data Changes
    /**
     * @see [BridgeLinkManager.Listener.onDataChangeMessageReceived]
     */
    @Receive
    fun dataChanges(): Flow<DataChange>

    // Relay History Changes
    /**
     * [RelayHistoryChangeEvent] models based off info received from the topic.
     */
    @Receive
    fun relayHistoryChangeEvents(): Flow<RelayHistoryChangeEvent>

    // Timeline
    /**
     * @see [BridgeLinkManager.Listener.onTimelineChangeEvent]
     */
    @Receive
    fun timelineChangeEvents(): Flow<TimelineChangeEvent>

    /**
     * No matching callback exists on [BridgeLinkManager.Listener], so this topic can be consumed
     * only through the returned flow. The name follows the plural-of-topic convention described
     * above; renaming it breaks that convention.
     */
    @Receive
    fun monitorInfos(): Flow<MonitorInfo>

    /**
     * @see [BridgeLinkManager.Listener.onMonitorConnection]
     */
    @Receive
    fun monitorConnections(): Flow<MonitorConnection>

    // Recent History
    /**
     * @see [BridgeLinkManager.Listener.onRecentHistory]
     */
    @Receive
    fun recentHistories(): Flow<RecentHistory>

    // BridgeLink Error
    @Receive
    fun bridgeLinkErrors(): Flow<BridgeLinkError>

    /**
     * Sends a watt check command to bridgelink.
     *
     * @param wattCheckCommand data sent to bridgelink containing [WattCheckCommand].
     */

    // WattCheck
    @Send
    fun sendWattCheckCommand(wattCheckCommand: WattCheckCommand)

    /**
     * Response events from bridgelink topic: watt_check.
     */
    @Receive
    fun wattCheckResultEvents(): Flow<WattCheckResults>

    /**
     * Indicator that bridgelink watt check has started.
     */
    @Receive
    fun wattCheckStartEvents(): Flow<WattCheckStartResponse>

    /**
     * Errors received from bridgelink watt check
     */
    @Receive
    fun wattCheckErrorEvents(): Flow<WattCheckErrorResponse>


}
