package com.brasarix.bridgelink

import com.brasarix.bridgelink.wattcheck.WattCheckStage
import com.brasarix.models.bridgelink.ConnectionState
import com.brasarix.models.bridgelink.DeviceStateResult
import com.brasarix.models.bridgelink.Hello
import com.brasarix.models.bridgelink.MonitorConnection
import com.brasarix.models.bridgelink.RealTimeUpdate
import com.brasarix.models.bridgelink.RecentHistory
import com.brasarix.models.bridgelink.SolarStatus
import com.brasarix.models.bridgelink.TimelineChangeEvent
import java.time.ZonedDateTime
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow

/**
 * BridgeLinkManager that uses flows instead of a listener
 */
interface BridgeLinkManager : BridgeLinkService {
    // EVENTS

    fun eventUrlsChanged()

    fun eventUserLoggedIn()

    fun eventUserLoggedOut()

    /**
     * Indicate a WattCheck stage has reached and pass it on to the WattCheck bridgelink topic.
     *
     * @param stage Instance of the Watt Check stage being set on bridgelink.
     * @param sessionId A unique uuid for each watt check session.
     * @param deviceType WattCheck device type, for example, Vehicle, Pool Pump, etc.
     */
    fun indicateWattCheckStage(stage: WattCheckStage, sessionId: String?, deviceType: String? = null)

    // UTILITIES
    fun getRecentHistory(deviceId: String?)

    // GETTERS/SETTERS

    var allowConnect: Boolean

    val isBackupModeOn: Boolean

    val isRealtimeUpdatesActive: Boolean

    /**
     * Settable switch, unlike the read-only [isRealtimeUpdatesActive], so the requested state and
     * the reported active state may differ.
     */
    var realtimeUpdatesEnabled: Boolean

    /**
     *  After received a "degraded connectivity" it will keep track of whether the last generator state was on.
     */
    val isLastGeneratorStateOn: Boolean

    /**
     *  After received a "degraded connectivity" it will keep track of last time the generator state was checked using
     *  this value.
     */
    var lastGeneratorStateTime: ZonedDateTime?

    var lastBackupPower: String?

    var lastGeneratorState: RealTimeUpdate.GeneratorState?

    var timeOfUseAlert: RealTimeUpdate.TimeOfUseAlert?

    var helloReceived: Boolean

    /**
     * This is the current status of the WebSocket.
     */
    val isWebSocketConnected: Boolean

    /**
     * Mutable so whoever holds the manager can replace or cancel the running job.
     */
    var inactivityJob: Job?

    var webSocketJob: Job?

    val connectionState: ConnectionState

    // Flows
    val connectionStates: Flow<ConnectionState>
    /**
     * Flow form of the WebSocket status; [isWebSocketConnected] gives only the current value.
     */
    val webSocketConnected: Flow<Boolean>
    /**
     * Flow form of the real-time update state; [isRealtimeUpdatesActive] gives only the current
     * value.
     */
    val realtimeUpdateActive: Flow<Boolean>

    // DEPRECATED STUFF
    /**
     * Register your client listener with the bridgelink manager
     */
    fun registerBridgeListener(listener: Listener)

    /**
     * Remove your client listener if it ever goes out of scope
     */
    fun unregisterBridgeListener(listener: Listener)

    /**
     * Every callback has an empty default body, so an implementer overrides only the events it
     * needs and ignores the rest.
     */
    @Deprecated(message = "Use flows to register for specific updates")
    interface Listener {
        fun onConnected() {
        }

        fun onDisconnect() {
        }

        fun onHelloReceived(hello: Hello) {
        }

        fun onDeviceState(deviceStateResult: DeviceStateResult) {
        }

        fun onSolarUpdate(solarStatus: SolarStatus) {
        }

        fun onRealTimeUpdate(realTimeUpdate: RealTimeUpdate) {
        }

        /**
         * Notify client that real time updates have begun streaming on the current socket
         */
        fun onRealTimeUpdateStarted() {
        }

        /**
         * Notify client that real time updates have stopped streaming on the current socket
         */
        fun onRealTimeUpdateStopped() {
        }

        /**
         * Notify client that the bridgelink has updates for their devices
         */
        fun onDataChangeMessageReceived() {
        }

        /**
         * If there is a checksum for device data provide it here when received
         */
        fun onDataChangeDeviceDataChecksum(checksum: String) {
        }

        fun onTimelineChangeEvent(timelineChangeEvent: TimelineChangeEvent) {
        }

        fun onRecentHistory(recentHistory: RecentHistory) {
        }

        fun onMonitorConnection(monitorConnection: MonitorConnection) {
        }
    }
}
