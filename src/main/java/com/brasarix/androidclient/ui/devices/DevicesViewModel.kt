/*
 * Builds and keeps up to date the state of a device-list screen, filtered either to all listed
 * devices or to unmerged relays. The constructor computes a first DevicesState at once from the
 * repository and account data. startRealtimeUpdates then starts three collectors, one per
 * repository or data-change flow; each rebuilds part of that state under a shared mutex and sets
 * it only when it differs. stopRealtimeUpdates cancels the collection job, while the user-action
 * methods run through actionOn and either update the list or send navigation events.
 */
package com.brasarix.androidclient.ui.devices

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import com.brasarix.account.AccountManager
import com.brasarix.analytics.DeviceList
import com.brasarix.androidclient.repositories.DeviceRepository
import com.brasarix.androidclient.useCase.navigation.NavigateToSurvey
import com.brasarix.bridgelink.DataChangeManager
import com.brasarix.devices.DevicesState
import com.brasarix.models.DeviceItem
import com.brasarix.models.MonitorAttributes
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.uniflow.android.AndroidDataFlow
import io.uniflow.android.AndroidDataFlowConfig
import io.uniflow.core.dispatcher.UniFlowDispatcher
import io.uniflow.core.flow.actionOn
import io.uniflow.core.flow.data.UIEvent
import io.uniflow.core.threading.launchOnIO
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * devicesType and coroutineDispatcher are supplied per screen through Factory; the dispatcher
 * becomes the data flow's default and also the one startRealtimeUpdates launches on.
 */
class DevicesViewModel @AssistedInject constructor(
    private val deviceRepository: DeviceRepository,
    private val dataChangeManager: DataChangeManager,
    private val accountManager: AccountManager,
    private val navigateToSurvey: NavigateToSurvey,
    @Assisted val devicesType: DevicesType,
    @Assisted private val coroutineDispatcher: CoroutineDispatcher
) : AndroidDataFlow(
    initialState(deviceRepository, accountManager, devicesType),
    config = AndroidDataFlowConfig(defaultDispatcher = coroutineDispatcher)
) {

    /**
     * Job from the most recent startRealtimeUpdates call; it is cancelled before each restart and
     * by stopRealtimeUpdates.
     */
    private var flowCollectionJob: Job? = null

    // Serialises the read-copy-write of state across the realtime collectors.
    private val stateMutex = Mutex()

    sealed interface DevicesType {
        // Predicate that getDisplayedDevices applies to every repository item to decide which ones
        // this list shows.
        val deviceItemFilter: (DeviceItem) -> Boolean

        data object All : DevicesType {
            override val deviceItemFilter: (DeviceItem) -> Boolean = { device ->
                device.showInDevicesList
            }
        }
        data object Relays : DevicesType {
            override val deviceItemFilter: (DeviceItem) -> Boolean = { device ->
                device.isRelay && !device.isMerged
            }
        }
    }

    @AssistedFactory
    interface Factory {
        fun create(devicesType: DevicesType, coroutineDispatcher: CoroutineDispatcher): DevicesViewModel
    }

    companion object {
        /**
         * A null dispatcher falls back to UniFlow's IO dispatcher; the unchecked cast holds only
         * when the provider asks for DevicesViewModel.
         */
        fun provideFactory(
            assistedFactory: Factory,
            devicesType: DevicesType,
            coroutineDispatcher: CoroutineDispatcher? = null
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return assistedFactory.create(
                    devicesType,
                    coroutineDispatcher ?: UniFlowDispatcher.dispatcher.io()
                ) as T
            }
        }

        /**
         * Runs synchronously while the superclass is being constructed, so the repository and
         * account manager must already hold usable data; the state starts with realtime active and
         * loading off.
         */
        private fun initialState(
            deviceRepository: DeviceRepository,
            accountManager: AccountManager,
            devicesType: DevicesType
        ): DevicesState {

            val devices = deviceRepository.getDisplayedDevices(devicesType)

            // With no current monitor attributes this is null, so both survey flags below become
            // false.
            val overallSurveyStatus = accountManager.currentMonitorAttributes?.overallSurveyStatus
            val isDefaultList = devicesType is DevicesType.All
            return DevicesState(
                isDiscoveryNeeded = !accountManager.currentMonitorDiscovered2Devices(),
                showTitle = isDefaultList,
                isRealtimeActive = true,
                isSurveyPartiallyComplete = overallSurveyStatus == MonitorAttributes.SurveyStatus.PARTIAL,
                showEmpty = devices.isEmpty(),
                showSurveyCTA = isDefaultList && (overallSurveyStatus == MonitorAttributes.SurveyStatus.PENDING ||
                    overallSurveyStatus == MonitorAttributes.SurveyStatus.PARTIAL),
                devices = devices,
                lastUpdatedTime = deviceRepository.lastUpdateTime,
                isLoading = false
            )
        }
    }

    data class NavigateEvent(val destination: NavDirections) : UIEvent()
    data class OpenUrlEvent(val urlRes: Int) : UIEvent()

    private fun getDisplayedDevices(): List<DeviceItem> {
        return deviceRepository.getDisplayedDevices(devicesType)
    }

    fun startRealtimeUpdates() {
        // Cancel any existing collection job
        flowCollectionJob?.cancel()

        // Start collection job in viewModelScope; each state update is applied only when it changes the state
        flowCollectionJob = viewModelScope.launch(coroutineDispatcher) {
            launchOnIO {
                // Each emitted update time refreshes the device list and forces showEmpty to false
                // whatever the list size.
                deviceRepository.realtimeUpdates.collect { lastUpdateTime ->
                    stateMutex.withLock { (getState() as? DevicesState)?.let { currentState ->
                        val newState = currentState.copy(
                            isRealtimeActive = true,
                            lastUpdatedTime = lastUpdateTime,
                            devices = getDisplayedDevices(),
                            showEmpty = false
                        )
                        // DevicesState is compared by value after copy, so an emission that leaves
                        // time, devices and flags unchanged triggers no setState.
                        if (currentState != newState) {
                            setState(newState)
                        }
                    } }
                }
            }
            launchOnIO {
                // Only the realtime-active flag changes here; the device list is left as it is.
                deviceRepository.realtimeUpdatesActive.collect { isActive ->
                    stateMutex.withLock { (getState() as? DevicesState)?.let { currentState ->
                        val newState = currentState.copy(
                            isRealtimeActive = isActive
                        )
                        if (currentState != newState) {
                            setState(newState)
                        }
                    } }
                }
            }
            launchOnIO {
                // The emitted value is ignored; every emission re-reads the account's survey
                // status, discovery flag and device list.
                dataChangeManager.monitorOverviewFlow.collect { _ ->
                    stateMutex.withLock { (getState() as? DevicesState)?.let { currentState ->
                        val overallSurveyStatus =
                            accountManager.currentMonitorAttributes?.overallSurveyStatus
                        // Uses the same survey rules as initialState, so the call to action stays
                        // limited to the All list as the status changes.
                        val newState = currentState.copy(
                            isDiscoveryNeeded = !accountManager.currentMonitorDiscovered2Devices(),
                            showSurveyCTA = devicesType == DevicesType.All && (overallSurveyStatus == MonitorAttributes.SurveyStatus.PENDING ||
                                    overallSurveyStatus == MonitorAttributes.SurveyStatus.PARTIAL),
                            isSurveyPartiallyComplete = overallSurveyStatus == MonitorAttributes.SurveyStatus.PARTIAL,
                            devices = getDisplayedDevices()
                        )
                        if (currentState != newState) {
                            setState(newState)
                        }
                    } }
                }
            }
        }
    }

    fun stopRealtimeUpdates() {
        // Cancel the flow collection
        flowCollectionJob?.cancel()
        // Clearing the reference turns a later stop into a no-op until the next start.
        flowCollectionJob = null
    }

    /**
     * Reload device data and update the UI state once the repository is synced.
     * This function only updates the device list and clears showEmpty, preserving all other state fields
     * (isRealtimeActive, isDefaultList, etc.)
     */
    fun reloadDevicesData() {
        // actionOn runs the block only while the state is a DevicesState; if the repository is not
        // synced, the state stays unchanged.
        actionOn<DevicesState> { state ->
            if (deviceRepository.isSynced) {
                setState(
                    state.copy(
                        showEmpty = false,
                        devices = getDisplayedDevices()
                    )
                )
            }
        }
    }


    fun onDeviceClicked(deviceItem: DeviceItem) {
        actionOn<DevicesState> {
            // Items without a deviceId send no navigation event.
            deviceItem.deviceId?.let {
                sendEvent(
                    NavigateEvent(
                        DevicesFragmentDirections.toDeviceDetail(it).setIsIconTransition(false)
                    )
                )
            }
        }
    }

    fun onSurveyCTAClick() {
        actionOn<DevicesState> {
            // When navigateToSurvey returns null, no event is sent.
            navigateToSurvey(DeviceList, true, true)?.let {
                sendEvent(NavigateEvent(it))
            }
        }
    }


}

/**
 * Used both for the initial state and for every refresh. Devices with alerts come first, then
 * devices that are on, then higher getDeviceWatts, then name ignoring case. For example, two
 * alert-free devices that are both on, at 60 W and 40 W, sort 60 W first; with equal watts,
 * "alpha" sorts before "Beta".
 */
fun DeviceRepository.getDisplayedDevices(devicesType: DevicesViewModel.DevicesType): List<DeviceItem> {
    val filteredDevices = allDeviceItems.filter(devicesType.deviceItemFilter)
    return filteredDevices.sortedWith(
        compareByDescending<DeviceItem> { it.hasAlert }
            .thenByDescending { it.isOn }
            .thenByDescending { deviceItem ->
                getDeviceWatts(deviceItem.deviceId)
            }
            .thenBy {
                // Lowercasing makes the final tie-break ignore case, so "Beta" does not sort
                // before "alpha".
                it.name.lowercase()
            }
    )
}
