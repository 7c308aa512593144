/*
 * Backs a device management screen: it loads one device and its notification settings from
 * DeviceRepository, publishes them as DeviceEditManageState, and sends one-shot
 * DeviceEditManageEvent values for dialogs, navigation and errors. Each public method queues a
 * uniflow action that reads the current state as DeviceEditManageState, calls the repository or
 * SenseApiClient, and publishes a copied state. The onError handlers log, send an error event and
 * clear the loading flags. The init block turns on fullscreen loading, and loadData turns it off
 * again. loadData is throttled through lastReloadInstant, which is the only mutable field outside
 * the uniflow state.
 */
package com.brasarix.androidclient.ui.devices.edit.manage

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.brasarix.account.AccountManager
import com.brasarix.androidclient.repositories.DeviceRepository
import com.brasarix.androidclient.useCase.AreNotificationsEnabled
import com.brasarix.models.Device
import com.brasarix.models.DeviceNotifications
import com.brasarix.models.DeviceNotificationsItem
import com.brasarix.models.Monitor
import com.brasarix.models.SenseError
import com.brasarix.models.utils.toSenseError
import com.brasarix.network.SenseApiClient
import com.brasarix.strings.R
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.uniflow.android.AndroidDataFlow
import io.uniflow.core.flow.data.UIEvent
import io.uniflow.core.flow.data.UIState
import java.time.Clock
import java.time.Duration
import java.time.Instant
import timber.log.Timber

/**
 * deviceId and clock are supplied per instance through Factory; the other dependencies are
 * injected. hasBackupPowerSource is computed once, when the instance is built, from the account's
 * monitor overview. It is false when the overview or its monitor is null, and it is never
 * recomputed.
 */
class DeviceEditManageViewModel @AssistedInject constructor(
    private val deviceRepository: DeviceRepository,
    private val areNotificationsEnabled: AreNotificationsEnabled,
    private val senseApiClient: SenseApiClient,
    accountManager: AccountManager,
    @Assisted private val deviceId: String,
    @Assisted private val clock: Clock,
) :
    AndroidDataFlow(
        DeviceEditManageState(
            hasBackupPowerSource =
            accountManager.monitorOverview?.monitor?.energySources?.contains(Monitor.EnergySources.Battery) == true,
        ),
    ) {

    /**
     * provideFactory creates instances through this interface and passes the system default zone
     * clock.
     */
    @AssistedFactory
    interface Factory {
        fun create(deviceId: String, clock: Clock): DeviceEditManageViewModel
    }

    /**
     * Snapshot published to the screen. isLoadingBanner and isFullscreenLoading are separate
     * flags: each action clears only the flags it uses. showContent becomes true only after a
     * successful loadData.
     */
    data class DeviceEditManageState(
        val isLoadingBanner: Boolean = false,
        val isFullscreenLoading: Boolean = false,
        val showContent: Boolean = false,
        val showNotificationWarning: Boolean = false,
        val device: Device? = null,
        val deviceNotifications: DeviceNotifications? = null,
        val hasBackupPowerSource: Boolean = false,
    ) : UIState() {

        /**
         * The first timeline item, or null when notifications are not loaded or the timeline is
         * empty.
         */
        val timelineNotification get() = deviceNotifications?.timeline?.firstOrNull()
        /**
         * True only when a first timeline item exists and is enabled. A missing list, an empty
         * list or null notifications give false.
         */
        val showOnTimeline get() = deviceNotifications?.timeline?.getOrNull(0)?.isEnabled == true

        /**
         * Together, alerts and relayAlerts split deviceNotifications.alerts by
         * isRelayNotification. Every alert lands in exactly one of the two lists. Each is empty
         * while no notifications are loaded.
         */
        val alerts get() = deviceNotifications?.alerts?.filterNot { it.isRelayNotification } ?: emptyList()
        val customAlerts get() = deviceNotifications?.userAlerts ?: emptyList()
        val relayAlerts get() = deviceNotifications?.alerts?.filter { it.isRelayNotification } ?: emptyList()

        /**
         * Null while no notifications are loaded. Otherwise the lookup is delegated to
         * DeviceNotifications.getItemWithId.
         */
        fun getItemWithId(id: Int) = deviceNotifications?.getItemWithId(id)
    }

    /**
     * One-shot signals consumed by the screen, such as dialogs, navigation and error messages. The
     * state carries none of them.
     */
    sealed class DeviceEditManageEvent : UIEvent() {
        object LoadingError : DeviceEditManageEvent()
        object UpdateError : DeviceEditManageEvent()
        data class UpdateErrorWithMessage(val senseError: SenseError?) : DeviceEditManageEvent()
        object PromptDisableControl : DeviceEditManageEvent()
        object PromptCheckBackupCapacity : DeviceEditManageEvent()
        object PromptResetData : DeviceEditManageEvent()
        /**
         * bodyRes is the string resource for the dialog body. factoryResetClicked picks the
         * subtype.
         */
        sealed class PromptFactoryReset(open val bodyRes: Int) : DeviceEditManageEvent() {
            data class SingleChannel(override val bodyRes: Int) : PromptFactoryReset(bodyRes)

            /**
             * otherDevice is the other device on the account that shares this relay's serial
             * number, or null when none does.
             */
            data class MultiChannel(
                override val bodyRes: Int,
                val device: Device,
                val otherDevice: Device?,
            ) : PromptFactoryReset(bodyRes)
        }

        object ResetDataError : DeviceEditManageEvent()

        object FactoryResetSuccessful : DeviceEditManageEvent()
        object DataResetSuccessful : DeviceEditManageEvent()
        object DeviceMerged : DeviceEditManageEvent()
        object DismissResetData : DeviceEditManageEvent()
        object DismissFactoryReset : DeviceEditManageEvent()
        data class FactoryResetError(val error: SenseError?) : DeviceEditManageEvent()
        data class MergeDevice(val device: Device) : DeviceEditManageEvent()
        data class CreateOrEditNotification(
            val device: Device,
            val notificationItem: DeviceNotificationsItem? = null,
        ) : DeviceEditManageEvent()

        object IdentifyError : DeviceEditManageEvent()
    }

    /**
     * Instant.MIN means "no accepted reload", so the next loadData always passes the throttle.
     * loadData stamps the field, and a loadData error resets it to MIN.
     */
    var lastReloadInstant: Instant = Instant.MIN

    /**
     * Shows fullscreen loading from the start. Only loadData's paths or the reset error handlers
     * turn it off, so loadData is expected to run after construction.
     */
    init {
        action { state ->
            setState {
                (state as DeviceEditManageState).copy(
                    isFullscreenLoading = true,
                )
            }
        }
    }

    /**
     * The warning is shown whenever the use case reports that notifications are disabled.
     */
    fun checkNotificationsEnabled() {
        actionOn<DeviceEditManageState> { state ->
            setState {
                state.copy(
                    showNotificationWarning = !areNotificationsEnabled(),
                )
            }
        }
    }

    /**
     * Skipped entirely when fewer than minReloadDuration has passed since the last accepted
     * reload. For example, a call 4 min 59 s after the last one is dropped, while one at exactly 5
     * min runs, because the check is strictly less-than. lastReloadInstant is stamped before
     * fetching; a load that then fails clears it, so the error's retry reloads at once.
     */
    fun loadData() {
        // Publishes in stages: first the banner, then the device once it is fetched (still with
        // the banner on), then the notifications with every loading flag cleared. Each stage
        // copies currentState, so later stages keep earlier values.
        actionOn<DeviceEditManageState>(
            onAction = { state ->
                val durationBetweenLastUpdate = Duration.between(lastReloadInstant, Instant.now(clock))
                Timber.tag("Load Data").d("Duration between last update: ${durationBetweenLastUpdate.seconds}")
                if (durationBetweenLastUpdate < minReloadDuration) {
                    // A throttled call publishes nothing and keeps the loading flags as they are.
                    return@actionOn
                }

                lastReloadInstant = Instant.now(clock)

                var currentState =
                    state.copy(
                        isLoadingBanner = true,
                    )
                setState(currentState)

                val device = deviceRepository.getDevice(deviceId) ?: run {
                    // An unknown device only clears the loading flags. showContent stays false, no
                    // event is sent, and lastReloadInstant keeps its new stamp, so reloads within
                    // the next five minutes are skipped.
                    setState(
                        currentState.copy(
                            isLoadingBanner = false,
                            isFullscreenLoading = false,
                        ),
                    )
                    return@actionOn
                }
                currentState =
                    currentState.copy(
                        device = device,
                    )
                setState(currentState)

                val notifications = fetchDeviceNotifications(device)

                setState(
                    currentState.copy(
                        isLoadingBanner = false,
                        isFullscreenLoading = false,
                        showContent = true,
                        deviceNotifications = notifications,
                    ),
                )
            },
            onError = { throwable, state ->
                Timber.w(throwable, "Error loading state")
                lastReloadInstant = Instant.MIN
                sendEvent(DeviceEditManageEvent.LoadingError)
                setState(
                    state.copy(
                        isLoadingBanner = false,
                        isFullscreenLoading = false,
                    ),
                )
            },
        )
    }

    /**
     * Acts only on the first timeline item and does nothing when none is loaded. The toggle itself
     * runs as a separate toggleNotification action.
     */
    fun toggleShowNowTimeline() {
        actionOn<DeviceEditManageState> { state ->
            state.timelineNotification?.let {
                toggleNotification(it.id)
            }
        }
    }

    /**
     * The repository is written first, and the state's tag changes only after that succeeds. With
     * no device in state, the device stays null.
     */
    fun updateShowBubbleTag(enabled: Boolean) {
        actionOn<DeviceEditManageState>(
            onAction = { state ->
                deviceRepository.updateShowBubble(deviceId, enabled)
                setState(
                    state.copy(
                        device = state.device?.let { it.copy(tags = it.tags.copy(userShowBubble = enabled)) },
                    ),
                )
            },
            onError = { _, state ->
                setState {
                    // Publishes the state read at the start of the action, unchanged, alongside
                    // the UpdateError event.
                    state.copy(deviceNotifications = state.deviceNotifications)
                }
                sendEvent(DeviceEditManageEvent.UpdateError)
            },
        )
    }

    /**
     * Same flow as updateShowBubbleTag, applied to the userShowInDeviceList tag.
     */
    fun updateShowDeviceList(enabled: Boolean) {
        actionOn<DeviceEditManageState>(
            onAction = { state ->
                deviceRepository.updateShowDevice(deviceId, enabled)
                setState(
                    state.copy(
                        device =
                        state.device?.let {
                            it.copy(
                                tags =
                                it.tags.copy(
                                    userShowInDeviceList = enabled,
                                ),
                            )
                        },
                    ),
                )
            },
            onError = { _, state ->
                setState {
                    // Publishes the state read at the start of the action again, unchanged.
                    state.copy(device = state.device)
                }
                sendEvent(DeviceEditManageEvent.UpdateError)
            },
        )
    }

    /**
     * Replaces the whole notification set with the caller's value. There is no repository call.
     */
    fun notificationsReceived(notifications: DeviceNotifications) {
        actionOn<DeviceEditManageState> { state ->
            setState {
                state.copy(
                    deviceNotifications = notifications,
                )
            }
        }
    }

    /**
     * An unknown id yields a null item, which makes the event identical to the one
     * createCustomNotification sends. No event is sent while the device is not loaded.
     */
    fun tapNotification(id: Int) {
        actionOn<DeviceEditManageState> { state ->
            state.device?.let {
                sendEvent(DeviceEditManageEvent.CreateOrEditNotification(it, state.getItemWithId(id)))
            }
        }
    }

    /**
     * The repository returns the complete updated notification set, which replaces the one in
     * state instead of changing a single item locally.
     */
    fun toggleNotification(id: Int) {
        actionOn<DeviceEditManageState>(
            onAction = { state ->
                val newNotifications = deviceRepository.toggleNotification(deviceId, id)
                setState(
                    state.copy(
                        deviceNotifications = newNotifications,
                    ),
                )
            },
            onError = { throwable, state ->
                Timber.w(throwable, "Error updating notification")
                sendEvent(DeviceEditManageEvent.UpdateError)
                setState(
                    state.copy(
                        isLoadingBanner = false,
                    ),
                )
            },
        )
    }

    /**
     * Sends the editor event with no item, meaning a new notification. Nothing happens while the
     * device is not loaded.
     */
    fun createCustomNotification() {
        actionOn<DeviceEditManageState> { state ->
            state.device?.let {
                sendEvent(DeviceEditManageEvent.CreateOrEditNotification(it))
            }
        }
    }

    /**
     * Nothing happens while the device is not loaded.
     */
    fun mergeDevice() {
        actionOn<DeviceEditManageState> { state ->
            state.device?.let {
                sendEvent(DeviceEditManageEvent.MergeDevice(it))
            }
        }
    }

    /**
     * Unmerging removes the merged device; the devices it was made of are listed again.
     */
    fun unmergeDevice() {
        // The DeviceMerged event is sent only after the deletion succeeds. With no device in
        // state, nothing is deleted and no event is sent.
        actionOn<DeviceEditManageState>(
            onAction = { state ->
                state.device?.let {
                    deviceRepository.deleteDevice(it)
                    sendEvent(DeviceEditManageEvent.DeviceMerged)
                }
            },
            onError = { throwable, _ ->
                Timber.w(throwable, "Error unmerging the device")
                sendEvent(DeviceEditManageEvent.UpdateError)
            },
        )
    }

    /**
     * The user kept control allowed: the unchanged state is published again, so the switch shows
     * it.
     */
    fun disableControlCancelled() {
        actionOn<DeviceEditManageState> { state ->
            setState(state.copy())
        }
    }

    /**
     * Sends the same DeviceMerged event as a successful unmerge, without touching state or the
     * repository.
     */
    fun deviceMerged() {
        action {
            sendEvent(DeviceEditManageEvent.DeviceMerged)
        }
    }

    /**
     * Null when the device has no id. loadData then publishes null notifications, but still sets
     * showContent to true.
     */
    private suspend fun fetchDeviceNotifications(device: Device): DeviceNotifications? =
        device.id?.let {
            deviceRepository.getDeviceNotifications(it)
        }

    /**
     * A success changes nothing on screen. Any failure sends only IdentifyError, and the throwable
     * is not logged.
     */
    fun identifyClicked() {
        actionOn<DeviceEditManageState>(
            onAction = {
                senseApiClient.identifyRelay(deviceId)
            },
            onError = { _, _ ->
                sendEvent(DeviceEditManageEvent.IdentifyError)
            },
        )
    }

    /**
     * Only asks for confirmation. The data is reset in resetDataConfirmed.
     */
    fun resetDataClicked() {
        action {
            sendEvent(DeviceEditManageEvent.PromptResetData)
        }
    }

    /**
     * Both state updates copy the state read when the action started, so the spinner turns off
     * with the rest of the state as it was then. DataResetSuccessful is sent only after the API
     * call returns.
     */
    fun resetDataConfirmed() {
        actionOn<DeviceEditManageState>(
            onAction = { state ->
                setState {
                    state.copy(
                        isFullscreenLoading = true,
                    )
                }

                senseApiClient.resetRelayData(deviceId)

                setState {
                    state.copy(
                        isFullscreenLoading = false,
                    )
                }

                sendEvent(DeviceEditManageEvent.DataResetSuccessful)
            },
            onError = { throwable, state ->
                Timber.w(throwable, "Error resetting relay data")
                setState(state.copy(isFullscreenLoading = false))
                sendEvent(DeviceEditManageEvent.DismissResetData)
                sendEvent(DeviceEditManageEvent.ResetDataError)
            },
        )
    }

    /**
     * The dialog depends on the channel count. For example, channelCount 2 gives MultiChannel with
     * the sibling device, and 1 gives SingleChannel. No event is sent when the device or its relay
     * parameters are missing.
     */
    fun factoryResetClicked() {
        actionOn<DeviceEditManageState> { state ->
            state.device?.let { device ->
                device.tags?.relayParameters?.let { relayParameters ->
                    if (relayParameters.channelCount > 1) {
                        // The sibling is the first device on the account, other than this
                        // deviceId, whose relay serial number matches this one.
                        val allOnAccount = deviceRepository.allDevices
                        val otherDevice = allOnAccount.filterNot { it.id == deviceId }
                            .filter { it.tags.relayParameters?.serialNumber == relayParameters.serialNumber }
                            .firstOrNull()
                        sendEvent(
                            DeviceEditManageEvent.PromptFactoryReset.MultiChannel(
                                R.string.factory_reset_multiple,
                                device,
                                otherDevice,
                            ),
                        )
                    } else {
                        sendEvent(
                            DeviceEditManageEvent.PromptFactoryReset.SingleChannel(
                                R.string.factory_reset_single,
                            ),
                        )
                    }
                }
            }
        }
    }

    /**
     * On success, the fullscreen loading flag is left on and only FactoryResetSuccessful is sent.
     * On failure, the flag is cleared, then DismissFactoryReset is sent before FactoryResetError,
     * which carries the throwable converted to a SenseError.
     */
    fun factoryResetConfirmed() {
        actionOn<DeviceEditManageState>(
            onAction = { state ->
                setState {
                    state.copy(
                        isFullscreenLoading = true,
                    )
                }

                senseApiClient.factoryResetRelay(deviceId)

                sendEvent(DeviceEditManageEvent.FactoryResetSuccessful)
            },
            onError = { throwable, state ->
                Timber.w(throwable, "Error resetting relay data")
                setState(state.copy(isFullscreenLoading = false))
                sendEvent(DeviceEditManageEvent.DismissFactoryReset)
                sendEvent(DeviceEditManageEvent.FactoryResetError(throwable.toSenseError()))
            },
        )
    }

    /**
     * The repository is written before the state changes, so the switch in state reflects only
     * saved values. A device without relay parameters keeps null relay parameters.
     */
    fun updatePowerRestorationGrid(enabled: Boolean) {
        actionOn<DeviceEditManageState>(
            onAction = { state ->
                deviceRepository.updateRestorePowerOnGrid(deviceId, enabled)

                setState(
                    state.copy(
                        isLoadingBanner = false,
                        device =
                        state.device?.copy(
                            tags =
                            state.device.tags.copy(
                                relayParameters =
                                state.device.tags.relayParameters?.copy(
                                    restoreRequestedState = enabled,
                                ),
                            ),
                        ),
                    ),
                )
            },
            onError = { throwable, state ->
                Timber.w(throwable, "Error updating restore requested state")
                sendEvent(DeviceEditManageEvent.UpdateErrorWithMessage(throwable.toSenseError()))
                setState(
                    state.copy(
                        isLoadingBanner = false,
                    ),
                )
            },
        )
    }

    /**
     * Changes only restoreRequestedStateOnBackup in state and makes no repository call. The backup
     * setting is saved in confirmPowerRestorationBackup, which always sets it to true.
     */
    fun updatePowerRestorationBackup(enabled: Boolean) {
        actionOn<DeviceEditManageState>(
            onAction = { state ->
                setState(
                    state.copy(
                        device =
                        state.device?.copy(
                            tags =
                            state.device.tags.copy(
                                relayParameters =
                                state.device.tags.relayParameters?.copy(
                                    restoreRequestedStateOnBackup = enabled,
                                ),
                            ),
                        ),
                    ),
                )
            },
            onError = { throwable, state ->
                Timber.w(throwable, "Error updating restore requested state on backup")
                sendEvent(DeviceEditManageEvent.UpdateErrorWithMessage(throwable.toSenseError()))
                setState(
                    state.copy(
                        isLoadingBanner = false,
                    ),
                )
            },
        )
    }

    /**
     * Publishes the enabled setting before saving, so the screen shows it while the write runs.
     * The whole copied device is then passed to the repository. A failure sends the converted
     * SenseError and clears the banner but leaves the device as published. Nothing happens while
     * the device is not loaded.
     */
    fun confirmPowerRestorationBackup() {
        actionOn<DeviceEditManageState>(
            onAction = { state ->
                val device = state.device ?: return@actionOn
                val deviceCopy =
                    device.copy(
                        tags =
                        device.tags.copy(
                            relayParameters =
                            device.tags.relayParameters?.copy(
                                restoreRequestedStateOnBackup = true,
                            ),
                        ),
                    )

                setState {
                    // Copies the state read at action start, with the device replaced by
                    // deviceCopy.
                    state.copy(
                        device = deviceCopy,
                    )
                }

                deviceRepository.updateRestorePowerOnBackup(deviceCopy)

                setState {
                    // Builds the same device value again from the state read at action start, now
                    // with the banner cleared.
                    state.copy(
                        isLoadingBanner = false,
                        device =
                        state.device?.copy(
                            tags =
                            state.device.tags.copy(
                                relayParameters =
                                state.device.tags.relayParameters?.copy(
                                    restoreRequestedStateOnBackup = true,
                                ),
                            ),
                        ),
                    )
                }
            },
            onError = { throwable, state ->
                Timber.w(throwable, "Error updating restore requested state on backup after confirmation")
                sendEvent(DeviceEditManageEvent.UpdateErrorWithMessage(throwable.toSenseError()))
                setState(
                    state.copy(
                        isLoadingBanner = false,
                    ),
                )
            },
        )
    }

    /**
     * When control is currently allowed (not user-locked) and userConfirmed is false,
     * PromptDisableControl is sent and nothing else happens. A confirmed call passes true. With no
     * device, the check is null == false, which is false, so the repository is still called with
     * null. The repository's Boolean becomes the new lock: for example, true gives
     * isUserControlLock = false.
     */
    fun toggleControl(userConfirmed: Boolean = false) {
        actionOn<DeviceEditManageState>(
            onAction = { state ->

                if (state.device?.isUserControlLock() == false && !userConfirmed) {
                    // Only the prompt is sent here. The lock is unchanged until a call with
                    // userConfirmed = true.
                    sendEvent(DeviceEditManageEvent.PromptDisableControl)
                    return@actionOn
                }

                setState(
                    state.copy(
                        isLoadingBanner = true,
                    ),
                )

                val userLocked = deviceRepository.canToggleControl(state.device)

                setState(
                    state.copy(
                        isLoadingBanner = false,
                        device = state.device?.replacingLockState(deviceRelayCanToggle = userLocked),
                    ),
                )
            },
            onError = { throwable, state ->
                Timber.w(throwable, "Error updating user control lock state")
                setState {
                    // canToggle is the negated lock, and replacingLockState negates it again, so
                    // the lock is republished unchanged. For example, a lock of true gives
                    // canToggle false, which gives a lock of true. The banner is cleared as well.
                    state.copy(
                        device = state.device?.replacingLockState(deviceRelayCanToggle = state.device.canToggle),
                        isLoadingBanner = false,
                    )
                }
                sendEvent(DeviceEditManageEvent.UpdateError)
            },
        )
    }

    companion object {
        // Reloads within this interval after the last one are skipped
        val minReloadDuration: Duration = Duration.ofMinutes(5)

        /**
         * Every instance gets the system default zone clock. The unchecked cast returns this
         * ViewModel for any requested modelClass.
         */
        fun provideFactory(assistedFactory: Factory, deviceId: String): ViewModelProvider.Factory =
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T =
                    assistedFactory.create(deviceId, Clock.systemDefaultZone()) as T
            }
    }
}

/** The device with its control lock set so that control is allowed exactly when [deviceRelayCanToggle]. */
private fun Device.replacingLockState(deviceRelayCanToggle: Boolean): Device =
    copy(tags = tags.copy(isUserControlLock = !deviceRelayCanToggle))

/** Whether the device can be controlled from the app (it is not locked). */
private val Device.canToggle: Boolean get() = !isUserControlLock()
