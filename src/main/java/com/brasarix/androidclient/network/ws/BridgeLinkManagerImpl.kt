package com.brasarix.androidclient.network.ws

import com.brasarix.account.AccountManager
import com.brasarix.bridgelink.BridgeLinkManager
import com.brasarix.bridgelink.BridgeLinkService
import com.brasarix.bridgelink.SendRecentHistory
import com.brasarix.bridgelink.StartRealtimeUpdates
import com.brasarix.bridgelink.wattcheck.WattCheckCommand
import com.brasarix.bridgelink.wattcheck.WattCheckStage
import com.brasarix.date.DateUtil
import com.brasarix.models.bridgelink.BridgeLinkError
import com.brasarix.models.bridgelink.ConnectionState
import com.brasarix.models.bridgelink.DataChange
import com.brasarix.models.bridgelink.DeviceStateResult
import com.brasarix.models.bridgelink.Hello
import com.brasarix.models.bridgelink.MonitorConnection
import com.brasarix.models.bridgelink.MonitorInfo
import com.brasarix.models.bridgelink.RealTimeUpdate
import com.brasarix.models.bridgelink.RecentHistory
import com.brasarix.models.bridgelink.SolarStatus
import com.brasarix.models.bridgelink.TimelineChangeEvent
import com.brasarix.monitorfeatureflags.MonitorFeatureRepo
import com.brasarix.network.AccessTokenRefresher
import com.brasarix.network.SenseApiClient
import com.brasarix.network.SessionManager
import com.tinder.scarlet.WebSocket
import dispatch.core.withMainImmediate
import java.time.ZonedDateTime
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Manages connection to the bridge websocket server BridgeLink.
 *
 * Connects when user is logged in and disconnects when user logs out or an unauthorized message is received.
 *
 * Connects and disconnects based on the account.
 *
 * @see [BridgeLinkManager]
 * @see [AccountManager]
 */
@Singleton
class BridgeLinkManagerImpl @Inject constructor(
    private val serviceLifecycle: ServiceLifecycle,
    internal val accountManager: AccountManager,
    private val coroutineScope: CoroutineScope,
    private val bridgeLinkService: BridgeLinkService,
    internal val monitorFeatureRepo: MonitorFeatureRepo,
    internal val dateUtil: DateUtil,
    internal val senseApiClient: SenseApiClient,
    private val accessTokenRefresher: AccessTokenRefresher,
) : BridgeLinkService by bridgeLinkService, BridgeLinkManager {

    /**
     * Used only in log output by close and reconnect.
     */
    private enum class SocketCloseReason {
        Unauthorized,
        UserLogout,
        NewBridgeUrl
    }

    companion object {
        private const val RECONNECT_DELAY_MS = 1000L
        private const val REALTIME_UPDATE_NO_ACTIVITY_RETRY_DELAY_MS = 5000L
    }

    override var realtimeUpdatesEnabled: Boolean = false

    // set once the hello message is received, reset whenever the socket is closed
    override var helloReceived: Boolean = false

    // if false, we will not try any kind of connect when user is logged in
    // this would be used when logging in, logging out, new url etc, to make sure we only connect intentionally
    override var allowConnect: Boolean = false

    // restarted on every realtime update; when no activity is seen for a while,
    // it marks realtime updates inactive and sends the start realtime updates message again
    override var inactivityJob: Job? = null

    override var lastBackupPower: String? = null
    override var lastGeneratorState: RealTimeUpdate.GeneratorState? = null
    override var lastGeneratorStateTime: ZonedDateTime? = null

    override var timeOfUseAlert: RealTimeUpdate.TimeOfUseAlert? = null

    override var webSocketJob: Job? = null
    private val _realtimeUpdateActive = MutableStateFlow(false)
    override val realtimeUpdateActive = _realtimeUpdateActive as Flow<Boolean>
    /**
     * Starts Online; set from hello and monitor connection messages, and to Online again when
     * updates resume.
     */
    internal val _connectionStates = MutableStateFlow<ConnectionState>(ConnectionState.Online)
    override val connectionStates: Flow<ConnectionState> = _connectionStates.asStateFlow()
    private val listeners = mutableListOf<BridgeLinkManager.Listener>()
    internal val _webSocketConnected = MutableStateFlow(false)
    override val webSocketConnected = _webSocketConnected as Flow<Boolean>

    private val parentJob: CompletableJob = Job()

    override val isRealtimeUpdatesActive: Boolean
        get() = _realtimeUpdateActive.value

    override val connectionState: ConnectionState
        get() = _connectionStates.value

    override val isWebSocketConnected: Boolean
        get() = _webSocketConnected.value

    init {
        // Starts Off, so isLastGeneratorStateOn is false until a state is assigned.
        lastGeneratorState = RealTimeUpdate.GeneratorState.Off

        coroutineScope.launch {
            accountManager.events.collect(SessionEventCollector<SessionManager.Event>(this@BridgeLinkManagerImpl))
        }
        // Collectors launched with parentJob are children of it, so finalize stops them all with
        // one cancel. The account-event collector above and the socket job are not children and
        // keep their own lifetimes.
        coroutineScope.launch(parentJob) {
            // onConnected / onDisconnect fire only when the value changes. A repeated open while
            // already connected is conflated away; the initial false gives one onDisconnect.
            webSocketConnected.collect(ConnectionStateCollector<Boolean>(this@BridgeLinkManagerImpl))
        }
        coroutineScope.launch(parentJob) {
            // The initial false is delivered when collection begins, so one stopped notification
            // goes out before any update arrives.
            _realtimeUpdateActive.collect(RealTimeUpdateStateCollector<Boolean>(this@BridgeLinkManagerImpl))
        }
        coroutineScope.launch(parentJob) {
            realTimeUpdates().collect(RealTimeUpdateCollector<RealTimeUpdate>(this@BridgeLinkManagerImpl))
        }
        coroutineScope.launch(parentJob) {
            hellos().collect(HelloCollector<Hello>(this@BridgeLinkManagerImpl))
        }
        coroutineScope.launch(parentJob) {
            solarStatuses().collect(SolarStatusCollector<SolarStatus>(this@BridgeLinkManagerImpl))
        }
        coroutineScope.launch(parentJob) {
            dataChanges().collect(DataChangeCollector<DataChange>(this@BridgeLinkManagerImpl))
        }
        coroutineScope.launch(parentJob) {
            bridgeLinkErrors().collect(BridgeLinkErrorCollector<BridgeLinkError>(this@BridgeLinkManagerImpl))
        }
        coroutineScope.launch(parentJob) {
            recentHistories().collect(RecentHistoryCollector<RecentHistory>(this@BridgeLinkManagerImpl))
        }
        coroutineScope.launch(parentJob) {
            timelineChangeEvents().collect(TimelineChangeCollector<TimelineChangeEvent>(this@BridgeLinkManagerImpl))
        }
        coroutineScope.launch(parentJob) {
            monitorInfos().collect(MonitorInfoCollector<MonitorInfo>(this@BridgeLinkManagerImpl))
        }

        coroutineScope.launch(parentJob) {
            deviceStateResults().collect(DeviceStateCollector<DeviceStateResult>(this@BridgeLinkManagerImpl))
        }
        coroutineScope.launch(parentJob) {
            monitorConnections().collect(MonitorConnectionCollector<MonitorConnection>(this@BridgeLinkManagerImpl))
        }
    }

    /**
     * Calls through this manager are rejected. Realtime start goes through the private overload
     * and history through getRecentHistory, both of which call the delegate directly.
     */
    @Deprecated("This method should not be called on BridgeLinkManager")
    override fun startRealtimeUpdates(startRealTimeUpdate: StartRealtimeUpdates) {
        throw Exception("This method should not be called")
    }

    @Deprecated("This method should not be called on BridgeLinkManager")
    override fun sendRecentHistory(sendRecentHistory: SendRecentHistory) {
        throw Exception("This method should not be called")
    }

    override fun registerBridgeListener(listener: BridgeLinkManager.Listener) {
        // Duplicate registration is ignored, so a listener is never called twice for one event.
        if (!listeners.contains(listener)) {
            listeners.add(listener)
        }
    }

    override fun unregisterBridgeListener(listener: BridgeLinkManager.Listener) {
        listeners.remove(listener)
    }

    override val isLastGeneratorStateOn: Boolean get() {
        return lastGeneratorState == RealTimeUpdate.GeneratorState.On
    }

    override val isBackupModeOn: Boolean get() {
        // Any non-null last backup power value counts as backup mode on.
        return lastBackupPower != null
    }

    fun connect() {
        Timber.d("connect()")
        // Checks run in this order: the connect gate, then login, then an already running job. Any
        // one of them makes this call a no-op.
        if (allowConnect.not()) {
            Timber.d("Not connecting, not allowed")
            return
        }
        if (!accountManager.isLoggedIn()) {
            Timber.d("Not connecting, user not logged in")
            return
        }
        // Prevents a second collector on the same socket events while one is still running. The
        // cancel below only touches a job that has already finished.
        if (webSocketJob?.isActive == true) {
            Timber.d("Not connecting, already trying to connect")
            return
        }
        webSocketJob?.cancel()

        // This job is launched in the plain scope rather than under parentJob, so it is stopped by
        // close() cancelling webSocketJob, not by parentJob.cancel().
        webSocketJob = coroutineScope.launch {
            // onDisconnect goes out from the webSocketConnected collector, once per drop.
            bridgeLinkService.webSocketEvents().collect(BridgeLinkManagerImplConnectCollector(this@BridgeLinkManagerImpl))
        }
        // Started after the event collector is launched; close() stops it again.
        serviceLifecycle.start()
    }

    /**
     * This call will terminate the websocket connection and scope with it.
     */
    suspend fun finalize() {
        // The close reason is only logged. After this, the message collectors are gone, but
        // account events are still collected.
        close(SocketCloseReason.Unauthorized)
        parentJob.cancel()
    }

    /**
     * Closes the socket and connects again after a short delay.
     */
    private suspend fun reconnect(reason: SocketCloseReason) {
        Timber.d("reconnect(), reason: %s", reason)
        close(reason)
        // The socket stays closed for 1000 ms before connect() is tried.
        delay(RECONNECT_DELAY_MS)
        connect()
    }

    private suspend fun close(reason: SocketCloseReason) {
        Timber.d("Socket closed, reason: $reason")
        inactivityJob?.cancel()
        inactivityJob = null
        // A fresh socket must send a new hello before helloReceived is true again.
        helloReceived = false
        webSocketJob?.cancel()
        serviceLifecycle.stop()
        // Emitting false here triggers the stopped notification only if updates were active.
        _realtimeUpdateActive.emit(false)
    }

    /**
     * Restarts the inactivity timer. If no activity is seen before it runs out,
     * realtime updates are marked inactive and requested again.
     */
    internal fun restartInactivityWatchDog() {
        inactivityJob?.cancel()
        // The watchdog is armed only while the socket is connected. When disconnected, the old job
        // is cancelled and not replaced, so no retry runs while offline.
        if (isWebSocketConnected) {
            inactivityJob = coroutineScope.launch {
                // After 5000 ms with no realtime update or hello, updates are marked inactive and
                // requested again. Because startRealtimeUpdates restarts this watchdog, the
                // request repeats every 5000 ms while connected and silent.
                delay(REALTIME_UPDATE_NO_ACTIVITY_RETRY_DELAY_MS)
                Timber.tag("InactivityWatchDog").d("Restarting watchdog")
                _realtimeUpdateActive.emit(false)
                startRealtimeUpdates()
            }
        }
    }

    /**
     * Invoked when realtime updates are active.
     */
    internal suspend fun realtimeUpdatesResumed() {
        _connectionStates.value = ConnectionState.Online
        _realtimeUpdateActive.emit(true)
    }

    /**
     * Invoked when unauthorized message is received.
     */
    internal suspend fun handleUnauthorizedMessage() {
        // Connecting is blocked while the token is refreshed, so no path reconnects with the
        // rejected token. It is re-enabled whatever the refresh result, but only a non-null result
        // reconnects here.
        allowConnect = false
        close(SocketCloseReason.Unauthorized)
        val result = accessTokenRefresher.refreshAccessToken()
        allowConnect = true
        if (result != null) {
            // only connect again if we got a new token
            connect()
        }
    }

    /**
     * Enables realtime updates and asks the bridge to start sending them.
     */
    internal fun startRealtimeUpdates() {
        Timber.d("startRealtimeUpdates()")
        realtimeUpdatesEnabled = true
        restartInactivityWatchDog()
        // The start message is sent only while the socket collector runs. The enabled flag is set
        // either way.
        if (webSocketJob?.isActive == true) {
            bridgeLinkService.startRealtimeUpdates(StartRealtimeUpdates)
        }
    }

    override fun getRecentHistory(deviceId: String?) {
        bridgeLinkService.sendRecentHistory(SendRecentHistory(deviceId))
    }

    /**
     * Sends device type and wattcheck session to Bridge.
     *
     * @param sessionId wattCheck session id
     * @param deviceType device type of the wattcheck session
     */
    override fun indicateWattCheckStage(stage: WattCheckStage, sessionId: String?, deviceType: String?) {
        bridgeLinkService.sendWattCheckCommand(WattCheckCommand(stage, sessionId, deviceType))
    }

    override fun eventUserLoggedIn() {
        Timber.d("eventUserLoggedIn()")
        allowConnect = true
        connect()
    }

    override fun eventUserLoggedOut() {
        Timber.d("eventUserLoggedOut()")
        // Cleared before the close is launched, so a connect call that runs in between is refused.
        allowConnect = false
        coroutineScope.launch {
            close(SocketCloseReason.UserLogout)
        }

    }

    override fun eventUrlsChanged() {
        Timber.d("eventUrlsChanged()")
        // Set before reconnecting so the connect() at the end of reconnect() passes its first
        // check.
        allowConnect = true
        coroutineScope.launch {
            reconnect(SocketCloseReason.NewBridgeUrl)
        }
    }

    /**********************************
     *  Registered Listener calls
     **********************************/

    /**
     * Dispatches incoming message from Bridge to all registered bridge listeners on Main dispatcher.
     * @param realTimeUpdate realtime update received from bridge
     */
    internal suspend fun notifyOnRealtimeUpdate(realTimeUpdate: RealTimeUpdate) {
        withMainImmediate {
            // Listeners are copied before dispatch, so a listener may register or unregister from
            // inside its own callback without disturbing this loop. The same applies to every
            // notify method below.
            listeners.toList().forEach { it.onRealTimeUpdate(realTimeUpdate) }
        }
    }

    /**
     * Dispatches incoming message from Bridge to all registered bridge listeners on Main dispatcher.
     * @param deviceStateResult [DeviceStateResult] received from bridge
     */
    internal suspend fun notifyOnDeviceState(deviceStateResult: DeviceStateResult) {
        withMainImmediate {
            listeners.toList().forEach { it.onDeviceState(deviceStateResult) }
        }
    }

    /**
     * Dispatches incoming message from Bridge to all registered bridge listeners on Main dispatcher.
     * @param monitorConnection [MonitorConnection] received from bridge
     */
    internal suspend fun notifyOnMonitorConnection(monitorConnection: MonitorConnection) {
        withMainImmediate {
            listeners.toList().forEach { it.onMonitorConnection(monitorConnection) }
        }
    }

    /**
     * Dispatches starting of the realtime updates messages from Bridge to all registered
     * bridge listeners on Main dispatcher.
     */
    internal suspend fun notifyOnRealTimeUpdateStarted() {
        Timber.d("onRealtimeUpdateStarted: listeners: %d", listeners.size)
        withMainImmediate {
            listeners.toList().forEach { it.onRealTimeUpdateStarted() }
        }
    }

    /**
     * Dispatches stopping of the realtime updates messages from Bridge to all registered
     * bridge listeners on Main dispatcher.
     */
    internal suspend fun notifyOnRealTimeUpdateStopped() {
        Timber.d("onRealTimeUpdateStopped")
        withMainImmediate {
            listeners.toList().forEach { it.onRealTimeUpdateStopped() }
        }
    }

    /**
     * Dispatches [TimelineChangeEvent] objects from Bridge to all registered
     * bridge listeners on Main dispatcher.
     */
    internal suspend fun notifyOnTimelineChangeEvent(timelineChangeEvent: TimelineChangeEvent) {
        withMainImmediate {
            listeners.toList().forEach { it.onTimelineChangeEvent(timelineChangeEvent) }
        }
    }

    /**
     * Dispatches [RecentHistory] objects from Bridge to all registered
     * bridge listeners on Main dispatcher.
     */
    internal suspend fun notifyOnRecentHistory(recentHistory: RecentHistory) {
        withMainImmediate {
            listeners.toList().forEach { it.onRecentHistory(recentHistory) }
        }
    }

    /**
     * Dispatches disconnect event to all registered
     * bridge listeners on Main dispatcher.
     */
    internal suspend fun notifyOnDisconnect() {
        withMainImmediate {
            listeners.toList().forEach { it.onDisconnect() }
        }
    }

    /**
     * Dispatches [Hello] received event to all registered
     * bridge listeners on Main dispatcher.
     */
    internal suspend fun notifyOnHelloReceived(hello: Hello) {
        withMainImmediate {
            listeners.toList().forEach { it.onHelloReceived(hello) }
        }
    }

    /**
     * Dispatches [SolarStatus] received event to all registered
     * bridge listeners on Main dispatcher.
     */
    internal suspend fun notifyOnSolarUpdate(solarStatus: SolarStatus) {
        withMainImmediate {
            listeners.toList().forEach { it.onSolarUpdate(solarStatus) }
        }
    }

    /**
     * Dispatches data change received event with checksum to
     * bridge listeners on Main dispatcher.
     */
    internal suspend fun notifyOnDeviceChecksumReceived(checksum: String) {
        withMainImmediate {
            listeners.toList().forEach { it.onDataChangeDeviceDataChecksum(checksum) }
        }
    }

    /**
     * Dispatches data change received events to
     * bridge listeners on Main dispatcher.
     */
    internal suspend fun notifyDataChangeMessageReceived() {
        withMainImmediate {
            listeners.toList().forEach { it.onDataChangeMessageReceived() }
        }
    }

    /**
     * Dispatches [WebSocket.Event.OnConnectionOpened] event to all registered
     * bridge listeners on Main dispatcher.
     */
    internal suspend fun notifyOnConnectionSuccessful() {
        withMainImmediate {
            listeners.toList().forEach { it.onConnected() }
        }
    }

}
