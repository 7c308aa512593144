/*
 * Drives the Now screen cover by deriving a CoverViewMode from the bridge link connection,
 * realtime activity, account and device sync flags, and the user's chosen NowScreenMode, then
 * storing it in CoverViewState. Flows collected in init recompute that mode or emit view events.
 * Each realtime update re-arms two main-looper timers that recompute the mode again if updates
 * stop arriving. Public handlers turn clicks into navigation events and feed a queue of pop-overs
 * from DataChangeManager, shown one at a time. initSetup must run before
 * wattsContainerHeightAvailable, because the latter branches on the orientation the former stores.
 */
package com.brasarix.androidclient.ui.now

import android.content.res.Configuration
import android.os.Handler
import android.os.Looper
import com.brasarix.account.AccountManager
import com.brasarix.analytics.ErrorType
import com.brasarix.analytics.ErrorViewedEvent
import com.brasarix.analytics.SenseAnalyticsDispatcher
import com.brasarix.analytics.SystemConnecting
import com.brasarix.androidclient.repositories.DeviceRepository
import com.brasarix.bridgelink.BridgeLinkManager
import com.brasarix.bridgelink.DataChangeManager
import com.brasarix.models.DeviceId
import com.brasarix.models.GoalEvent
import com.brasarix.models.GraphScale
import com.brasarix.models.NewDeviceEvent
import com.brasarix.models.bridgelink.ConnectionState
import com.brasarix.models.bridgelink.RealTimeUpdate
import io.uniflow.android.AndroidDataFlow
import io.uniflow.core.coroutines.onFlow
import io.uniflow.core.flow.actionOn
import io.uniflow.core.flow.data.UIEvent
import io.uniflow.core.flow.data.UIState
import javax.inject.Inject

/**
 * The initial state reads solarWattsEnabled and powerFlowSupported from accountManager once, at
 * construction, and takes the default LOADING mode until the first recomputation.
 */
class SenseCoverViewModel @Inject constructor(
    private val accountManager: AccountManager,
    private val bridgeLinkManager: BridgeLinkManager,
    private val dataChangeManager: DataChangeManager,
    private val deviceRepository: DeviceRepository,
    private val senseAnalyticsDispatcher: SenseAnalyticsDispatcher
) : AndroidDataFlow(
    CoverViewState(
        powerFlowCentered = false,
        solarWattsEnabled = accountManager.solarConfigured(),
        wattsVisible = true,
        powerFlowSupported = accountManager.solarOrBatteryConfigured(),
        nowScreenMode = NowScreenMode.BUBBLES
    )
) {
    /**
     * Owns both realtime timers. removeCallbacksAndMessages(null) clears everything posted here,
     * so only those timers should use this handler.
     */
    private val realtimeHandler: Handler = Handler(Looper.getMainLooper())
    /**
     * Stays 0 until initSetup runs. 0 matches neither portrait nor landscape, so an early
     * wattsContainerHeightAvailable call only refreshes the mode.
     */
    private var orientation: Int = 0

    init {

        // The hello value is ignored; any hello just triggers a mode recomputation.
        onFlow({ bridgeLinkManager.hellos() }) { _, _ ->
            actionOn<CoverViewState> { state ->
                setState(state.copy(mode = getCoverMode()))
            }
        }

        onFlow({ bridgeLinkManager.realtimeUpdateActive }) { _, isActive ->
            val realTimeStopped = !isActive
            // The bubble check uses a freshly computed mode, taken before the state is updated on
            // the next line.
            if (getCoverMode().isBubbles() && realTimeStopped) {
                sendEvent(CoverViewEvent.RealtimeUpdateStoppedForBubble)
            }
            actionOn<CoverViewState> { state ->
                setState(state.copy(mode = getCoverMode()))
            }
        }

        // Every update cancels and re-arms the timers. Only power flow receives the update
        // payload; bubbles get an event without data, and other modes get only the state refresh.
        onFlow({ bridgeLinkManager.realTimeUpdates() }) { _, update ->
            actionOn<CoverViewState> { state ->
                resetCallbacks()
                val mode = getCoverMode()
                if (mode.isPowerFlow()) {
                    sendEvent(CoverViewEvent.RealtimeUpdateForPowerFlow(update))
                } else if (mode.isBubbles()) {
                    sendEvent(CoverViewEvent.RealtimeUpdateForBubble)
                }
                setState(state.copy(mode = mode))
            }
        }

        onFlow({ dataChangeManager.monitorOverviewFlow }) { _, _ ->
            actionOn<CoverViewState> { state ->
                setState(state.copy(mode = getCoverMode()))
            }
        }

        // Only asks the view to lay out again; the state is left untouched.
        onFlow({ accountManager.energySourcesUpdatedFlow }) { _, _ ->
            sendEvent(CoverViewEvent.RelayoutPowerFlow)
        }

        onFlow({ dataChangeManager.newEventsFlow }) { _, _ ->
            actionOn<CoverViewState> {
                // Does nothing when a pop-over is already showing, so new events wait until the
                // current one is dismissed.
                showNextPopOver()
            }
        }
    }

    /**
     * Checks are ordered by priority: connection state, then three loading conditions, then the
     * user's screen mode. Example: connected, realtime active, overview received, devices synced,
     * POWER_FLOW chosen but powerFlowCentered false gives LOADING until centerPowerFlow sets the
     * flag.
     */
    private fun getCoverMode(): CoverViewMode {
        val mode = when {
            bridgeLinkManager.connectionState == ConnectionState.Connecting -> {
                CoverViewMode.CONNECTING
            }
            bridgeLinkManager.connectionState == ConnectionState.Offline -> {
                CoverViewMode.OFFLINE_SYSTEM
            }
            !bridgeLinkManager.isRealtimeUpdatesActive -> {
                CoverViewMode.LOADING
            }
            accountManager.waitingForMonitorOverview -> {
                CoverViewMode.LOADING
            }
            !deviceRepository.isSynced -> {
                CoverViewMode.LOADING
            }
            else -> {
                // Reads the live state, not the snapshot a caller captured, so updates made
                // earlier in the same action can be visible here.
                val state = getState() as CoverViewState
                when {
                    state.nowScreenMode.isBubbles() -> CoverViewMode.BUBBLES
                    state.nowScreenMode.isPowerFlow() -> {
                        if (state.powerFlowCentered) {
                            CoverViewMode.POWER_FLOW
                        } else {
                            CoverViewMode.LOADING
                        }
                    }
                    else -> {
                        CoverViewMode.NONE
                    }
                }
            }
        }
        // The analytics event fires on every call that yields OFFLINE_SYSTEM or CONNECTING.
        // Repeated hellos, timers or updates therefore log the same error again.
        when (mode) {
            CoverViewMode.OFFLINE_SYSTEM -> {
                senseAnalyticsDispatcher.triggerEvent(ErrorViewedEvent(ErrorType.SYSTEM_OFFLINE))
            }
            CoverViewMode.CONNECTING -> {
                senseAnalyticsDispatcher.triggerEvent(SystemConnecting)
            }
            else -> {}
        }
        return mode
    }

    private fun CoverViewMode.isBubbles(): Boolean = this == CoverViewMode.BUBBLES

    private fun CoverViewMode.isPowerFlow(): Boolean = this == CoverViewMode.POWER_FLOW

    private fun CoverViewMode.isOffline(): Boolean = this == CoverViewMode.OFFLINE_SYSTEM

    /**
     * Example: an update at 0s schedules checks at 3s and 5s. A second update at 2s removes them
     * and schedules checks at 5s and 7s. If updates keep arriving less than 3s apart, neither
     * check ever runs.
     */
    private fun resetCallbacks() {
        realtimeHandler.removeCallbacksAndMessages(null)

        realtimeHandler.postDelayed({
            actionOn<CoverViewState> { state ->
                setState(state.copy(mode = getCoverMode()))
            }
        }, REALTIME_CONNECTION_INTERRUPTED_TIMER_3SEC)

        // The later timer also tells the bubble view that updates stopped, but only if the mode is
        // still BUBBLES when it fires.
        realtimeHandler.postDelayed({
            actionOn<CoverViewState> { state ->
                val mode = getCoverMode()
                if (mode.isBubbles()) {
                    sendEvent(CoverViewEvent.RealtimeUpdateStoppedForBubble)
                }
                setState(state.copy(mode = mode))
            }
        }, REALTIME_UPDATE_STOPPED_TIMER_5SEC)
    }

    /**
     * Pending timers are removed first so they cannot queue actions after the view model is
     * cleared.
     */
    override fun onCleared() {
        realtimeHandler.removeCallbacksAndMessages(null)
        super.onCleared()
    }

    /**
     * The mode is not recomputed here, so the reset flag only takes effect at the next
     * recomputation.
     */
    fun setupOnResume() {
        actionOn<CoverViewState> { state ->
            setState { state.copy(powerFlowCentered = false) }
        }
    }

    /**
     * Stores the orientation that wattsContainerHeightAvailable later branches on.
     */
    fun initSetup(orientation: Int) {
        actionOn<CoverViewState> { state ->
            this@SenseCoverViewModel.orientation = orientation
            sendEvent(CoverViewEvent.SetupWatts(state.powerFlowSupported))
        }
    }

    /**
     * Any orientation other than portrait or landscape sends no setup event, but the mode is still
     * refreshed.
     */
    fun wattsContainerHeightAvailable(height: Int) {
        actionOn<CoverViewState> { state ->
            when (orientation) {
                Configuration.ORIENTATION_PORTRAIT -> sendEvent(
                    CoverViewEvent.SetupCoverViewForPortrait(
                        height,
                        state.powerFlowSupported
                    )
                )
                Configuration.ORIENTATION_LANDSCAPE -> sendEvent(CoverViewEvent.SetupCoverViewForLandscape)
            }
            setState { state.copy(mode = getCoverMode()) }
        }
    }

    /**
     * The mode is not recomputed here either. POWER_FLOW appears only when a later update, timer
     * or flow recomputes it.
     */
    fun centerPowerFlow() {
        actionOn<CoverViewState> { state ->
            setState { state.copy(powerFlowCentered = true) }
        }
    }

    fun handlePowerFlowSolarClicked() {
        action { sendEvent(CoverViewEvent.NavigateToDeviceDetails(DeviceId.SOLAR.value)) }
    }

    fun handlePowerFlowBatteryClicked() {
        action { sendEvent(CoverViewEvent.NavigateToDeviceDetails(DeviceId.BATTERY.value)) }
    }

    fun handlePowerFlowHomeClicked() {
        action { sendEvent(CoverViewEvent.NavigateToUsage(GraphScale.WEEK)) }
    }

    fun handlePowerFlowGridClicked() {
        action { sendEvent(CoverViewEvent.NavigateToCarbonIntensity) }
    }

    /**
     * Solar-only accounts skip the energy sources screen and go straight to the solar device
     * details.
     */
    fun handleDonutClicked() {
        action {
            if (accountManager.solarConfiguredOnly()) {
                sendEvent(CoverViewEvent.NavigateToDeviceDetails(DeviceId.SOLAR.value))
            } else {
                sendEvent(CoverViewEvent.NavigateToEnergySources)
            }
        }
    }

    /**
     * The first setState stores the new screen mode, so getCoverMode, which reads getState(), can
     * see it. The second call repeats nowScreenMode because it copies from the captured state, not
     * from the one just set.
     */
    fun handleCoverToggleBubbleClicked() {
        actionOn<CoverViewState> { state ->
            if (state.nowScreenMode.isBubbles()) return@actionOn
            setState { state.copy(nowScreenMode = NowScreenMode.BUBBLES) }
            setState { state.copy(nowScreenMode = NowScreenMode.BUBBLES, mode = getCoverMode()) }
        }
    }

    /**
     * Mirrors the bubble toggle with the same two-step update and early return.
     */
    fun handleCoverTogglePowerFlowClicked() {
        actionOn<CoverViewState> { state ->
            if (state.nowScreenMode.isPowerFlow()) return@actionOn
            setState { state.copy(nowScreenMode = NowScreenMode.POWER_FLOW) }
            setState { state.copy(nowScreenMode = NowScreenMode.POWER_FLOW, mode = getCoverMode()) }
        }
    }

    fun handleSolarWattsClicked() {
        action { sendEvent(CoverViewEvent.NavigateToDeviceDetails(DeviceId.SOLAR.value)) }
    }

    fun handleTotalWattsClicked() {
        action { sendEvent(CoverViewEvent.NavigateToUsage(GraphScale.DAY)) }
    }

    /**
     * Shows at most one pop-over. A firstEvent that is neither a GoalEvent nor a NewDeviceEvent
     * leaves the state unchanged.
     */
    fun showNextPopOver() {
        actionOn<CoverViewState> { state ->
            if (!state.isShowingPopOver) {
                when (val event = dataChangeManager.firstEvent) {
                    is GoalEvent -> setState(state.copy(popOver = PopOver.GoalPopOver(event.guid)))
                    is NewDeviceEvent -> setState(state.copy(popOver = PopOver.NewDevicePopOver(event.guid)))
                }
            }
        }
    }

    /**
     * A null guid skips the dismissal report but still clears the pop-over. The next pop-over is
     * requested only when the cover is visible.
     */
    fun handlePopOverDismissed(guid: String?, isVisible: Boolean) {
        actionOn<CoverViewState> { state ->
            guid?.let { dataChangeManager.cardDismissed(it) }
            if (state.popOver != null) {
                setState(state.copy(popOver = null))
            }
            if (isVisible) {
                showNextPopOver()
            }
        }
    }

    fun onGetHelpClicked() {
        action { sendEvent(CoverViewEvent.NavigateToGetHelp) }
    }

    /**
     * Routes through the toggle handlers, so choosing the current mode is a no-op; other
     * NowScreenMode values are ignored.
     */
    fun setMode(nowScreenMode: NowScreenMode) {
        when (nowScreenMode) {
            NowScreenMode.BUBBLES -> handleCoverToggleBubbleClicked()
            NowScreenMode.POWER_FLOW -> handleCoverTogglePowerFlowClicked()
            else -> {}
        }
    }

    /**
     * The retry callback is passed to the view unchanged inside the event.
     */
    fun showTimelineFailureSnackbar(retry: () -> Unit) {
        action { sendEvent(CoverViewEvent.ShowTimelineFailureSnackbar(retry)) }
    }

    /**
     * mode is always written by the view model, while nowScreenMode is the user's choice that
     * getCoverMode reads.
     */
    data class CoverViewState(
        val mode: CoverViewMode = CoverViewMode.LOADING,
        val powerFlowCentered: Boolean = false,
        val solarWattsEnabled: Boolean,
        val wattsVisible: Boolean,
        val powerFlowSupported: Boolean,
        val nowScreenMode: NowScreenMode,
        val viewAlpha: Float = 1f,
        val popOver: PopOver? = null
    ) : UIState() {
        /**
         * Acts as the gate for the pop-over queue in showNextPopOver.
         */
        val isShowingPopOver: Boolean
            get() = popOver != null
    }

    /**
     * The guid is what handlePopOverDismissed receives to report the card as dismissed.
     */
    sealed class PopOver {
        data class GoalPopOver(val guid: String?) : PopOver()
        data class NewDevicePopOver(val guid: String?) : PopOver()
    }

    /**
     * NONE is produced only when nowScreenMode is neither bubbles nor power flow.
     */
    enum class CoverViewMode {
        NONE,
        BUBBLES,
        OFFLINE_SYSTEM,
        LOADING,
        POWER_FLOW,
        CONNECTING
    }

    sealed class CoverViewEvent : UIEvent() {
        class RealtimeUpdateForPowerFlow(val realtimeUpdate: RealTimeUpdate) : CoverViewEvent()
        object RealtimeUpdateForBubble : CoverViewEvent()
        object RealtimeUpdateStoppedForBubble : CoverViewEvent()
        class NavigateToDeviceDetails(val deviceId: String) : CoverViewEvent()
        class NavigateToUsage(val scale: GraphScale) : CoverViewEvent()
        object NavigateToCarbonIntensity : CoverViewEvent()
        object NavigateToEnergySources : CoverViewEvent()
        object NavigateToGetHelp : CoverViewEvent()
        class SetupCoverViewForPortrait(
            val wattsContainerHeight: Int,
            val powerFlowSupported: Boolean
        ) : CoverViewEvent()

        /**
         * The energy sources have changed and the power flow needs to be laid out again.
         */
        object RelayoutPowerFlow : CoverViewEvent()
        object SetupCoverViewForLandscape : CoverViewEvent()
        class SetupWatts(val powerFlowSupported: Boolean) : CoverViewEvent()
        /**
         * Being a data class, equality compares the retry lambda by reference.
         */
        data class ShowTimelineFailureSnackbar(val retry: () -> Unit) : CoverViewEvent()
    }

    companion object {
        /**
         * Both delays are in milliseconds and are counted from the most recent realtime update.
         */
        const val REALTIME_CONNECTION_INTERRUPTED_TIMER_3SEC = 3000L
        const val REALTIME_UPDATE_STOPPED_TIMER_5SEC = 5000L
    }
}
