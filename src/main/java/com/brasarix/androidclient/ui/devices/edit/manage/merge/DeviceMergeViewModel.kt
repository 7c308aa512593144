/*
 * Drives a screen that merges devices into a virtual device or edits an existing one. start
 * records the main device id and seeds the selection; reloadDevicesData builds the sorted device
 * lists once the repository is synced; toggleDeviceSelected edits the selection; onMergeClicked
 * sends it to the repository. Each action replaces State through copy and setState, and one-off UI
 * effects go out as Event values. mainDeviceId is the shared mutable state: start must run first,
 * because every lookup goes through getDevice with it.
 */
package com.brasarix.androidclient.ui.devices.edit.manage.merge

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.annotation.StringRes
import androidx.lifecycle.viewModelScope
import com.brasarix.androidclient.repositories.DeviceRepository
import com.brasarix.androidclient.util.analytics.SenseAnalytics
import com.brasarix.models.Device
import com.brasarix.strings.R
import io.uniflow.android.AndroidDataFlow
import io.uniflow.core.flow.actionOn
import io.uniflow.core.flow.data.UIEvent
import io.uniflow.core.flow.data.UIState
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class DeviceMergeViewModel @Inject constructor(
    private val deviceRepository: DeviceRepository,
    private val senseAnalytics: SenseAnalytics
) : AndroidDataFlow(defaultState = State()) {

    /**
     * Set by start and replaced by the merged device's id after a successful editMerge, so later
     * lookups find the new device.
     */
    private var mainDeviceId: String? = null

    fun start(deviceId: String) = actionOn<State> { state ->
        mainDeviceId = deviceId
        val mainDevice = getDevice() ?: return@actionOn

        // For a virtual device the selection starts as its merged ids, equal to
        // originalSelectedIds, so mergeButtonEnabled stays false until the user changes something.
        val selectedDeviceIds =
            if (mainDevice.isVirtual()) mainDevice.mergedDevicesIds() else emptySet()

        setState {
            state.copy(
                menuOptionResId = if (mainDevice.isVirtual()) R.string.done else R.string.merge,
                selectedDeviceIds = selectedDeviceIds,
                originalSelectedIds = selectedDeviceIds
            )
        }
    }

    /**
     * Works on a mutable copy so the set held by the previous State is not changed; toggling the
     * same id twice restores the selection.
     */
    fun toggleDeviceSelected(deviceId: String) = actionOn<State> { state ->
        val selectedDevices = state.selectedDeviceIds.toMutableSet()

        if (selectedDevices.contains(deviceId)) {
            selectedDevices.remove(deviceId)
        } else {
            selectedDevices.add(deviceId)
        }
        setState {
            state.copy(selectedDeviceIds = selectedDevices)
        }
    }

    /**
     * Before the repository is synced this only raises the loading flag, and the lists stay as
     * they were until a later call.
     */
    fun reloadDevicesData() = actionOn<State> { state ->
        if (deviceRepository.isSynced) {
            loadData(state)
        } else {
            setState {
                state.copy(showLoadingAnimation = true)
            }
        }
    }

    private suspend fun loadData(originalState: State) {
        val mainDevice = getDevice() ?: return
        val isMainVirtual = mainDevice.isVirtual()
        val allDevices = deviceRepository.allDevices.toMutableList()

        // A virtual main device passes its own id to showInMergeList, while any other main device
        // passes null.
        allDevices.removeAll { (isMainVirtual && !it.showInMergeList(mainDeviceId)) || (!isMainVirtual && !it.showInMergeList(null)) }

        // Virtual devices become otherMergedDevices and the rest become mergeListDevices.
        val (virtualDevices, otherDevices) = allDevices.partition { it.isVirtual() }

        // Main device first, the rest by name ignoring case
        val sortedOtherDevices = otherDevices.sortedWith(Comparator { device1, device2 ->
            when {
                // The main device sorts ahead of everything, so main "zeta" with "beta" and
                // "Alpha" gives zeta, Alpha, beta.
                device1.id == mainDeviceId -> -1
                device2.id == mainDeviceId -> 1
                else -> {
                    val name1 = device1.name
                    val name2 = device2.name
                    name1.compareTo(name2, ignoreCase = true)
                }
            }
        })

        val sortedVirtualDevices =
            virtualDevices.sortedBy { it.name.lowercase(Locale.getDefault()) }

        setState {
            // Built from the State passed in, so getDeviceType sees the selection as it was when
            // the action started.
            originalState.copy(
                showLoadingAnimation = false,
                mergeListDevices = sortedOtherDevices.map {
                    MergeDevice(
                        it,
                        originalState.getDeviceType(it, mainDeviceId)
                    )
                },
                otherMergedDevices = sortedVirtualDevices.map {
                    MergeDevice(
                        it,
                        originalState.getDeviceType(it, mainDeviceId)
                    )
                }
            )
        }
    }

    fun onMergeClicked() {
        val mainDevice = getDevice() ?: return

        // The lookup runs outside an action, and the chosen branch then queues its own action.
        if (mainDevice.isVirtual()) editMerge(mainDevice) else newMerge(mainDevice)
    }

    /**
     * The second lambda handles failures of the merge call, hiding the loading dialog and
     * reporting MergeFailed.
     */
    private fun editMerge(device: Device) = actionOn<State>({ state ->
        if (state.selectedDeviceIds.size <= 1) {
            // User deselected all devices in merge except one and hit merge, prompt for delete
            sendEvent(Event.ShowDeleteDialog)
            return@actionOn
        }

        // Set equality ignores order, so reselecting the same devices in another order counts as
        // no change.
        if (state.selectedDeviceIds == device.mergedDevicesIds()) {
            // No changes made, just close
            sendEvent(Event.PopBackStack)
            return@actionOn
        }
        sendEvent(Event.ShowLoadingDialog)

        val mergedDevice = deviceRepository.mergeDevices(device, state.selectedDeviceIds)
        val mergedDeviceId = mergedDevice.id ?: return@actionOn

        // Update main device id
        mainDeviceId = mergedDeviceId

        senseAnalytics.deviceMerged(device, state.selectedDeviceIds)
        sendEvent(Event.HideLoadingDialog)
        sendEvent(Event.MergeSucceeded(mergedDeviceId))
    }, { _, _ ->
        sendEvent(Event.HideLoadingDialog)
        sendEvent(Event.MergeFailed)
    })

    /**
     * An empty selection only closes; a single selected device is still sent to mergeDevices.
     */
    private fun newMerge(device: Device) = actionOn<State>({ state ->
        if (state.selectedDeviceIds.isEmpty()) {
            // Nothing selected, just close
            sendEvent(Event.PopBackStack)
            return@actionOn
        }
        sendEvent(Event.ShowLoadingDialog)
        val mergedDevice = deviceRepository.mergeDevices(device, state.selectedDeviceIds)
        val mergedDeviceId = mergedDevice.id ?: return@actionOn
        senseAnalytics.deviceMerged(device, state.selectedDeviceIds)
        sendEvent(Event.HideLoadingDialog)
        sendEvent(Event.MergeSucceeded(mergedDeviceId))
    }, { _, _ ->
        sendEvent(Event.HideLoadingDialog)
        sendEvent(Event.MergeFailed)
    })

    fun delete() = actionOn<State>({
        sendEvent(Event.ShowLoadingDialog)
        val device = getDevice() ?: return@actionOn
        deviceRepository.deleteDevice(device)
        // Analytics records the delete as a merge with an empty set.
        senseAnalytics.deviceMerged(device, emptySet())
        sendEvent(Event.HideLoadingDialog)
        sendEvent(Event.DeleteSucceeded)
    }, { _, _ ->
        sendEvent(Event.HideLoadingDialog)
        sendEvent(Event.DeleteFailed)
    })

    /**
     * getDevice is a plain function, so the event is sent from a coroutine on viewModelScope, and
     * each caller returns early on null.
     */
    private fun getDevice(): Device? {
        val device = deviceRepository.getDevice(mainDeviceId)
        if (device == null) {
            // Device no longer exists, treat it as deleted
            viewModelScope.launch {
                sendEvent(Event.DeleteSucceeded)
            }
        }
        return device
    }

    data class State(
        @StringRes val menuOptionResId: Int = R.string.done,
        val showLoadingAnimation: Boolean = false,
        val mergeListDevices: List<MergeDevice> = listOf(),
        val otherMergedDevices: List<MergeDevice> = listOf(),
        val selectedDeviceIds: Set<String> = setOf(),
        val originalSelectedIds: Set<String> = setOf()
    ) : UIState() {

        /**
         * Example: original {a, b} and selected {b, a} are equal, so the button is disabled.
         */
        fun mergeButtonEnabled(): Boolean = !showLoadingAnimation && !selectedDevicesEqualsOriginal()

        private fun selectedDevicesEqualsOriginal(): Boolean {
            // Containment both ways is set equality.
            return selectedDeviceIds.containsAll(originalSelectedIds)
                && originalSelectedIds.containsAll(selectedDeviceIds)
        }

        /**
         * The order of cases matters: the main device is Self, any selected device is Selectable
         * even when virtual, an unselected virtual device is Virtual, and the rest are Selectable.
         */
        fun getDeviceType(device: Device, mainDeviceId: String?): MergeDeviceType {
            return when {
                device.id == mainDeviceId -> MergeDeviceType.Self
                selectedDeviceIds.contains(device.id) -> MergeDeviceType.Selectable
                device.isVirtual() -> MergeDeviceType.Virtual
                else -> MergeDeviceType.Selectable
            }
        }
    }

    /**
     * One-shot effects for the screen, separate from the persistent State.
     */
    sealed class Event : UIEvent() {
        data class MergeSucceeded(val virtualDeviceId: String) : Event()
        object DeleteSucceeded : Event()
        object ShowDeleteDialog : Event()
        object PopBackStack : Event()
        object ShowLoadingDialog : Event()
        object HideLoadingDialog : Event()
        object MergeFailed : Event()
        object DeleteFailed : Event()
    }
}
