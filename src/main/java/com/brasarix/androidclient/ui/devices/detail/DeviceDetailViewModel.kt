/*
 * Backs a device detail screen by holding one DeviceDetailState for a single device ID and sending
 * navigation and snackbar events to the view. loadData reads the cached device, asks the
 * repository for its details and works out which cards to show. It then starts follow-up fetches
 * for the timeline and relay history cards. Every state change goes through setStateSafe, a
 * mutex-guarded read-modify-write shared by the load jobs and the realtime updates. Callers start
 * and stop realtime updates around the screen's visible lifetime, and reassigning deviceId reloads
 * everything.
 */
package com.brasarix.androidclient.ui.devices.detail

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import com.brasarix.account.AccountManager
import com.brasarix.analytics.DeviceList
import com.brasarix.androidclient.repositories.DeviceRepository
import com.brasarix.androidclient.ui.devices.alwayson.toAlwaysOnState
import com.brasarix.androidclient.ui.powermeter.TimeScale
import com.brasarix.androidclient.useCase.device.HideAlwaysOnNDICard
import com.brasarix.androidclient.useCase.device.HidePartnerExtraCard
import com.brasarix.androidclient.useCase.device.HidePeerNamesCard
import com.brasarix.androidclient.useCase.device.HideSupersedeCard
import com.brasarix.androidclient.useCase.device.IsAlwaysOnNDICardHiddenByUser
import com.brasarix.androidclient.useCase.device.IsCommunityNameCardVisible
import com.brasarix.androidclient.useCase.device.IsPartnerCardHiddenByUser
import com.brasarix.androidclient.useCase.device.IsSupersedeCardVisible
import com.brasarix.androidclient.useCase.navigation.NavigateToMyHome
import com.brasarix.androidclient.util.analytics.SenseAnalytics
import com.brasarix.date.DateUtil
import com.brasarix.devices.details.CardType
import com.brasarix.devices.details.DeviceDetailBatteryState
import com.brasarix.devices.details.DeviceDetailState
import com.brasarix.logging.CrashlyticsTag
import com.brasarix.models.CommunityName
import com.brasarix.models.Device
import com.brasarix.models.DeviceDetails
import com.brasarix.models.DeviceId
import com.brasarix.models.DeviceItemDetails
import com.brasarix.models.DeviceStage
import com.brasarix.models.GraphScale
import com.brasarix.models.RelayParameters
import com.brasarix.models.bridgelink.DeviceStateDetails
import com.brasarix.models.bridgelink.TimelineItemDTO
import com.brasarix.models.toAlwaysOnCompareState
import com.brasarix.models.utils.toCommunityName
import com.brasarix.models.utils.toUserDeviceType
import com.brasarix.strings.SenseStrings
import com.brasarix.strings.util.RawStringRes
import com.brasarix.strings.util.StringResParams
import com.brasarix.strings.util.StringResource
import com.brasarix.timeline.TimelineRepository
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.uniflow.android.AndroidDataFlow
import io.uniflow.android.AndroidDataFlowConfig
import io.uniflow.core.dispatcher.UniFlowDispatcher
import io.uniflow.core.flow.actionOn
import io.uniflow.core.flow.data.UIEvent
import io.uniflow.core.threading.launchOnIO
import java.time.LocalDate
import java.time.ZonedDateTime
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import timber.log.Timber

/**
 * A uniflow AndroidDataFlow whose config dispatcher and load coroutines both use the assisted
 * ioDispatcher, so tests can pass their own dispatcher through provideViewModel.
 */
class DeviceDetailViewModel @AssistedInject constructor(
    internal val deviceRepository: DeviceRepository,
    private val timelineRepository: TimelineRepository,
    internal val dateUtil: DateUtil,
    private val hideAlwaysOnNDICard: HideAlwaysOnNDICard,
    private val hidePartnerExtraCard: HidePartnerExtraCard,
    private val hidePeerNamesCard: HidePeerNamesCard,
    private val hideSupersedeCard: HideSupersedeCard,
    internal val accountManager: AccountManager,
    private val isPartnerCardHiddenByUser: IsPartnerCardHiddenByUser,
    private val isAlwaysOnNDICardHiddenByUser: IsAlwaysOnNDICardHiddenByUser,
    private val isSupersedeCardVisible: IsSupersedeCardVisible,
    private val isCommunityNameCardVisible: IsCommunityNameCardVisible,
    private val senseAnalytics: SenseAnalytics,
    private val senseStrings: SenseStrings,
    private val navigateToMyHome: NavigateToMyHome,
    @Assisted private val ioDispatcher: CoroutineDispatcher,
    @Assisted savedStateHandle: SavedStateHandle,
) : AndroidDataFlow(
    DeviceDetailFragmentArgs.fromSavedStateHandle(savedStateHandle).deviceId.let { deviceId ->
        val lastUpdateTime = deviceRepository.lastUpdateTime

        /**
         * Built inside the superclass constructor argument, which is evaluated before any property
         * of this class is initialized, so args cannot be used here and the saved state handle is
         * read again directly.
         */
        val deviceIdIsAlwaysOn = DeviceId.isAlwaysOn(deviceId)
        /**
         * The always-on learn description shows only when the ID is an always-on ID.
         */
        DeviceDetailState(
            deviceId = deviceId,
            showAlwaysOnLearnDescription = deviceIdIsAlwaysOn,
            isRealtimeActive = true,
            deviceItem = deviceRepository.getDeviceItem(deviceId),
            lastUpdatedTime = lastUpdateTime,
        )
    },
    config = AndroidDataFlowConfig(dispatcher = ioDispatcher),
) {

    /**
     * DeviceDetailFragment arguments.
     */
    private val args = DeviceDetailFragmentArgs.fromSavedStateHandle(savedStateHandle)

    /**
     * The device ID of the device to show data for.
     */
    var deviceId = args.deviceId
        set(newDeviceId) {
            // The field is assigned before loadData runs because the load coroutine reads deviceId
            // when it executes, not when it is launched; if an earlier load is still active,
            // loadData returns and no new load starts.
            field = newDeviceId
            loadData()
        }

    // Each job reference lets its launcher skip a second launch while the first is still active;
    // realtimeUpdatesJob is instead cancelled and replaced.
    private var loadDataJob: Job? = null
    private var loadDeviceTimelineJob: Job? = null
    private var loadRelayHistoryJob: Job? = null
    private var realtimeUpdatesJob: Job? = null

    // Details from the most recent successful request, read later by the edit and stats
    // navigation; it stays null until a load succeeds and keeps its old value if a later request
    // fails.
    private var deviceDetails: DeviceDetails? = null

    // Loads in two phases: a quick update from the locally known device, then the network details,
    // the card set and the per-card data; concurrent calls collapse into the running job.
    fun loadData() {
        if (loadDataJob?.isActive == true) {
            return
        }
        loadDataJob = viewModelScope.launch(ioDispatcher) {
            // Returns without touching state or sending events, so a caller must call loadData
            // again once the repository reports it is synced.
            if (!deviceRepository.isSynced) {
                return@launch
            }
            // A device missing from the repository is treated as deleted, and the screen is asked
            // to go back instead of showing an error.
            val device = deviceRepository.getDevice(deviceId)
            if (device == null) {
                sendEvent(Event.TryNavigateBack)
                return@launch
            }
            // Runs before the details request so the screen can show local device data while the
            // slower request is in flight.
            setStateSafe { loadDataStateUpdate(device, it, this@DeviceDetailViewModel) }
            try {
                // Any exception from the request, from the card computation or from the state
                // update below is caught by the single catch block, which marks the load as
                // failed.
                val details = deviceRepository.requestDeviceDetails(deviceId).also { details ->
                    deviceDetails = details
                }
                val baseDeviceUsage = details.baseDeviceUsage
                val cardsToShow = getCardsToShow(device, details)
                // Reads the field that also just assigned, so it holds the same details; the
                // always-on list is capped at 7 entries and is null when the details have no
                // always-on data.
                val alwaysOnState = deviceDetails?.alwaysOn?.run {
                    toAlwaysOnState(
                        maxAmountToShow = 7,
                        deviceRepository = deviceRepository,
                        senseStrings = senseStrings,
                    )
                }
                // May be null, which is why its postal code and home size are read with safe calls
                // elsewhere.
                val account = accountManager.currentMonitorAttributes
                setStateSafe {
                    loadDetailsStateUpdate(
                        prevState = it,
                        viewModel = this@DeviceDetailViewModel,
                        deviceDetails = details,
                        device = device,
                        monitorAttributes = account,
                        baseDeviceUsage = baseDeviceUsage,
                        cardsToShow = cardsToShow,
                        alwaysOnState = alwaysOnState,
                    )
                }
                // Called only after the state already carries cardsToShow, so the timeline and
                // relay updates land on a state that includes their cards.
                loadCardData(cardsToShow)
            } catch (e: Exception) {
                Timber.tag(CrashlyticsTag.DeviceDetail.tag).e(e, "Failed to load device details")
                // The failed-state update comes before the snackbar event, so the screen already
                // shows the failure when the message appears.
                setStateSafe { loadFailedStateUpdate(it) }
                sendEvent(Event.ShowLoadFailureSnackbar)
            }
        }
    }

    // Only the timeline and relay history cards need a fetch of their own; every other card is
    // filled from the details already loaded.
    private fun loadCardData(cardsToShow: Set<CardType>) {
        if (cardsToShow.contains(CardType.DeviceTimeline)) {
            loadDeviceTimelineData()
        }
        if (cardsToShow.contains(CardType.RelayHistory)) {
            loadRelayHistoryData()
        }
    }

    private fun loadDeviceTimelineData() {
        if (loadDeviceTimelineJob?.isActive == true) {
            return
        }
        loadDeviceTimelineJob = viewModelScope.launch(ioDispatcher) {
            // Clears earlier items first so entries from a previous device or an earlier load are
            // not shown while the new request runs.
            setStateSafe { clearTimelineStateUpdate(it) }
            try {
                val response = timelineRepository.getTimelineItems(
                    deviceId = deviceId,
                    nItem = 2,
                    rollup = false,
                )
                // Regular items come first and sticky items are appended, and a null list adds
                // nothing; for example, 2 items and 1 sticky item give a 3-entry list.
                val itemsList = mutableListOf<TimelineItemDTO>()
                response.items?.let { itemsList.addAll(it) }
                response.stickyItems?.let { itemsList.addAll(it) }
                setStateSafe { timelineStateUpdate(it, timelineItems = itemsList, viewModel = this@DeviceDetailViewModel) }
            } catch (e: Exception) {
                Timber.tag(CrashlyticsTag.DeviceDetail.tag).e(e, "Failed to load device timeline")
                // On failure the timeline stays cleared and only the snackbar signals the error;
                // the main load state is not marked as failed.
                sendEvent(Event.ShowLoadFailureSnackbar)
            }
        }
    }

    private fun loadRelayHistoryData() {
        if (loadRelayHistoryJob?.isActive == true) {
            return
        }
        loadRelayHistoryJob = viewModelScope.launch(ioDispatcher) {
            setStateSafe { clearRelayStateUpdate(it) }
            try {
                val response = timelineRepository.getRelayHistoryItems(
                    deviceId = deviceId,
                    nItem = 2,
                )
                // A null item list from the response is shown as an empty history rather than as a
                // failure.
                val itemsList = response.items ?: listOf()
                setStateSafe { relayStateUpdate(it, timelineItems = itemsList, viewModel = this@DeviceDetailViewModel) }
            } catch (e: Exception) {
                Timber.tag(CrashlyticsTag.DeviceDetail.tag).e(e, "Failed to load relay history")
                sendEvent(Event.ShowLoadFailureSnackbar)
            }
        }
    }

    // Cancels any previous job first so two collector pairs cannot run at once; device and alert
    // updates are launched as separate coroutines so neither blocks the other.
    fun startRealtimeUpdates() {
        realtimeUpdatesJob?.cancel()
        realtimeUpdatesJob = viewModelScope.launch(ioDispatcher) {
            launchOnIO { realtimeDeviceUpdates(viewModel = this@DeviceDetailViewModel) }
            launchOnIO { realtimeAlertUpdates(viewModel = this@DeviceDetailViewModel) }
        }
    }

    fun stopRealtimeUpdates() {
        realtimeUpdatesJob?.cancel()
    }

    // Refreshes the hero, battery and alert parts of the state and stamps them with updateTime;
    // devices that are not batteries get a null battery state.
    internal suspend fun updateRealtimeState(updateTime: ZonedDateTime) {
        val deviceItem = deviceRepository.getDeviceItem(deviceId)

        // update battery
        val batteryDetailState = if (deviceItem?.isBattery == true) {
            deviceRepository.getBatteryStateDetails()?.let {
                it.toBatteryDetailState()
            }
        } else {
            null
        }

        // update DeviceItemDetails if the alert state changed
        var deviceItemDetails = currentState().deviceItemDetails
        // Re-requests details only when the alert flag differs from the one shown; when both sides
        // are null they compare equal and no request is made.
        if (deviceItem?.hasAlert != deviceItemDetails?.hasAlert) {
            try {
                deviceRepository.getDevice(deviceId)?.also {
                    val devicesDetails = deviceRepository.requestDeviceDetails(deviceId)
                    val account = accountManager.currentMonitorAttributes
                    deviceItemDetails = devicesDetails.toDeviceItemDetails(
                        device = it,
                        postalCode = account?.postalCode,
                        homeSize = account?.homeSize,
                    )
                }
            } catch (e: Exception) {
                // A failed refresh is only logged, and the previously shown item details are kept
                // for the state update below.
                Timber.tag(CrashlyticsTag.DeviceDetail.tag).e(e, "Failed to update the device item details")
            }
        }

        setStateSafe {
            updateRealtimeStateUpdate(
                prevState = it,
                deviceItemDetails = deviceItemDetails,
                deviceDetailHeroState = deviceItem,
                batteryDetailState = batteryDetailState,
                updateTime = updateTime,
            )
        }
    }

    // The hide actions only call their use cases inside actionOn, so they run only while the state
    // is a DeviceDetailState; none of them changes the card set here.
    fun hideAlwaysOnNdiCard() = actionOn<DeviceDetailState> {
        hideAlwaysOnNDICard()
    }

    fun hidePartnerExtraCard(deviceId: String) = actionOn<DeviceDetailState> {
        hidePartnerExtraCard.invoke(deviceId)
    }

    fun hideCommunityNameCard(deviceId: String) = actionOn<DeviceDetailState> {
        hidePeerNamesCard(deviceId)
    }

    fun hideSupersedeCard(deviceId: String) = actionOn<DeviceDetailState> {
        hideSupersedeCard.invoke(deviceId)
    }

    // Hides the supersede card before opening the editor, so the card is already dismissed when
    // the user comes back.
    fun onSupersedeTellSenseClick(deviceId: String) = actionOn<DeviceDetailState> {
        hideSupersedeCard.invoke(deviceId)
        navigateToDeviceEdit(id = deviceId, deviceDetails = deviceDetails, supersedeViewRequested = true)
    }

    fun onCommunityNameNameItClick(communityName: CommunityName, deviceId: String, isMarkedGuess: Boolean) = actionOn<DeviceDetailState> {
        // Passes null details so the editor does not rely on the cached response; the name and
        // type come from the chosen community name instead.
        navigateToDeviceEdit(id = deviceId, deviceDetails = null, communityName = communityName, isMarkedGuess = isMarkedGuess)
    }

    fun onPartnerImageClick(partnerName: String) = actionOn<DeviceDetailState> {
        senseAnalytics.partnerCardSelected(partnerName)
        sendEvent(
            Event.Navigate(DeviceDetailFragmentDirections.toAboutPartnerSettings()),
        )
    }

    fun onPartnerLinkClick(url: String) = actionOn<DeviceDetailState> {
        sendEvent(Event.OpenUrl(url))
    }

    // The check and the return value are synchronous so the caller can act at once, while the back
    // event is sent from a coroutine.
    fun dismissIfDeleted(): Boolean {
        if (deviceRepository.getDevice(deviceId) == null) {
            viewModelScope.launch(ioDispatcher) {
                sendEvent(Event.TryNavigateBack)
            }
            return true
        }
        return false
    }

    // Only records analytics; navigating for a community name goes through
    // onCommunityNameNameItClick.
    fun communityNameSelected(communityName: CommunityName, deviceId: String) {
        senseAnalytics.communityNameSelected(deviceId, communityName.name)
    }

    fun navigateToSettings() = actionOn<DeviceDetailState> { state ->
        val device = deviceRepository.getDevice(state.deviceId) ?: return@actionOn
        // Branch order decides the destination: a solar device goes to solar settings even if it
        // is also not realtime, and a battery is checked before the realtime test.
        when {
            device.isSolar -> sendEvent(
                Event.Navigate(
                    DeviceDetailFragmentDirections
                        .toSolarSettings(),
                ),
            )

            device.isBattery() -> sendEvent(
                Event.Navigate(
                    DeviceDetailFragmentDirections
                        .toBatterySettings(),
                ),
            )

            !device.isRealtimeDevice -> sendEvent(
                Event.Navigate(
                    DeviceDetailFragmentDirections
                        .toProgressiveDeviceDetailSettings(deviceId),
                ),
            )

            device.isUserAddedAlwaysOnDevice -> navigateToAlwaysOnDeviceEdit(device)
            else -> device.id?.let { navigateToDeviceEdit(id = it, deviceDetails = deviceDetails) }
        }
    }

    fun navigateToLearnUrl(url: String) = actionOn<DeviceDetailState> {
        senseAnalytics.learnPageSelected(url)
        sendEvent(Event.Navigate(DeviceDetailFragmentDirections.toLearn(url)))
    }

    private suspend fun navigateToAlwaysOnDeviceEdit(device: Device) {
        sendEvent(
            Event.Navigate(
                DeviceDetailFragmentDirections.toAlwaysOnDeviceEdit(device)
                    .setIsEditMode(true),
            ),
        )
    }

    @Suppress("LongParameterList")
    private suspend fun navigateToDeviceEdit(
        id: String,
        deviceDetails: DeviceDetails?,
        communityName: CommunityName? = null,
        isMarkedGuess: Boolean = false,
        showManage: Boolean = false,
        supersedeViewRequested: Boolean = false,
    ) {
        // The editor arguments are built in place; optional values are set only when a community
        // name is given, and the three flags are always set, false unless the caller passes true.
        val navEvent = DeviceDetailFragmentDirections
            .toDeviceEdit(id, deviceDetails)
        if (communityName != null) {
            // A custom community name has no device type, so none is preselected and the editor
            // asks for a name; for example, a non-custom name gets a preselected type and isCustom
            // false leaves name editing off.
            navEvent.setPreselectedUserDeviceType(
                if (communityName.isCustom) {
                    null
                } else {
                    communityName.toUserDeviceType()
                },
            )
            navEvent.setPreselectedName(communityName.name)
            navEvent.setRequestDeviceEditName(communityName.isCustom)
        }
        navEvent.setNameMarkedGuessByUser(isMarkedGuess)
        navEvent.setShowManage(showManage)
        navEvent.setSupersedeViewRequested(supersedeViewRequested)
        sendEvent(Event.Navigate(navEvent))
    }

    // Uses action rather than actionOn, so it navigates whatever state type is current.
    fun navigateToElectricityInfo() = action {
        sendEvent(Event.Navigate(DeviceDetailFragmentDirections.toElectricityInfo()))
    }

    // Passes the cached details, which may still be null if the details request has not succeeded
    // yet.
    fun navigateToStats() = actionOn<DeviceDetailState> {
        senseAnalytics.deviceDetailsCardSelected(deviceId, CardType.StatsButton)
        sendEvent(
            Event.Navigate(
                DeviceDetailFragmentDirections.toDeviceDetailStats(deviceDetails, deviceId),
            ),
        )
    }

    // Opens the power meter for this device on the day scale, outside the tab bar.
    fun navigateToPowerMeter() = actionOn<DeviceDetailState> {
        senseAnalytics.deviceDetailsCardSelected(deviceId, CardType.PowerMeter)
        sendEvent(
            Event.Navigate(DeviceDetailFragmentDirections.toPowerMeter().apply {
                setDeviceId(this@DeviceDetailViewModel.deviceId)
                setTimeToDisplay(TimeScale.DAY)
                setTabBarFragment(false)
            }),
        )
    }

    // A null scale or start date is passed through unchanged to the usage screen's arguments.
    fun navigateToUsageGraph(scale: GraphScale?, startDate: LocalDate?) = actionOn<DeviceDetailState> {
        senseAnalytics.deviceDetailsCardSelected(deviceId, CardType.Usage)
        sendEvent(
            Event.Navigate(DeviceDetailFragmentDirections.toUsage().apply {
                setDeviceId(this@DeviceDetailViewModel.deviceId)
                setGraphScale(scale)
                setStartDateLocalDate(startDate)
            }),
        )
    }

    fun navigateToDeviceTimeline() = actionOn<DeviceDetailState> {
        senseAnalytics.deviceDetailsCardSelected(deviceId, CardType.DeviceTimeline)
        deviceId?.let { deviceId ->
            sendEvent(Event.Navigate(DeviceDetailFragmentDirections.toDeviceTimeline(deviceId)))
        }
    }

    fun navigateToRelayHistory() = actionOn<DeviceDetailState> {
        senseAnalytics.deviceDetailsCardSelected(deviceId, CardType.RelayHistory)
        deviceId?.let { deviceId ->
            sendEvent(
                Event.Navigate(DeviceDetailFragmentDirections.toDeviceRelayHistory().apply {
                    setDeviceId(deviceId)
                    setIsFullscreen(true)
                }),
            )
        }
    }

    fun navigateToDeviceDetails(deviceId: String) = actionOn<DeviceDetailState> {
        sendEvent(Event.Navigate(DeviceDetailFragmentDirections.toDeviceDetail(deviceId)))
    }

    fun navigateToAlwaysOnDeviceCreation() = actionOn<DeviceDetailState> {
        sendEvent(Event.Navigate(DeviceDetailFragmentDirections.toAlwaysOnDeviceCreation()))
    }

    fun navigateToAlwaysOnDeviceList() = actionOn<DeviceDetailState> {
        sendEvent(Event.Navigate(DeviceDetailFragmentDirections.toAlwaysOnDeviceList()))
    }

    fun navigateToNetworkDeviceIdentification() = actionOn<DeviceDetailState> {
        senseAnalytics.deviceDetailsCardSelected(deviceId, CardType.EnableNDI)
        sendEvent(
            Event.Navigate(
                DeviceDetailFragmentDirections
                    .toNetworkDeviceIdentification(),
            ),
        )
    }

    fun navigateToFirmwareUpdates() = actionOn<DeviceDetailState> {
        senseAnalytics.deviceDetailsCardSelected(deviceId, CardType.FirmwareUpdateAvailable)
        sendEvent(Event.Navigate(DeviceDetailFragmentDirections.toFirmwareUpdates()))
    }

    // DeviceList is passed to the use case, which returns the directions that are sent.
    fun navigateToHomeDetails() = actionOn<DeviceDetailState> {
        sendEvent(Event.Navigate(navigateToMyHome(DeviceList)))
    }

    // Maps a details response to the item details shown on the screen, combining it with the
    // device's tags and repository lookups for the alert flag and status text.
    fun DeviceDetails.toDeviceItemDetails(
        device: Device,
        postalCode: String?,
        homeSize: String?,
    ) = DeviceItemDetails(
        numDevices = numDevices,
        showNumDevices = when (stage) {
            // The number of devices is shown only for the progressive stages; this when has no
            // else branch, so it must list every DeviceStage value to compile.
            DeviceStage.Inventory,
            DeviceStage.Identified,
            DeviceStage.Tracking,
            -> true

            DeviceStage.Realtime -> false
        },
        hasAlert = deviceRepository.deviceHasAlert(device),
        statusMessage = getStatusMessage(
            device,
            stage,
            status,
        ),
        aboutTitle = about?.title,
        aboutContent = about?.content,
        notes = notes,
        communityNames = device.tags.peerNames.map { it.toCommunityName() },
        initialSelectedCommunityNameIndex = device.tags.preselectionIndex,
        alwaysOnCompareState = this.toAlwaysOnCompareState(postalCode, homeSize),
    )

    // Progressive stages show the raw status text from the server, or nothing when it is null;
    // realtime devices get a localized message chosen from their live state.
    fun getStatusMessage(
        device: Device,
        stage: DeviceStage,
        progressiveStatus: String? = null,
    ): StringResource? {
        return when (stage) {
            DeviceStage.Inventory,
            DeviceStage.Identified,
            DeviceStage.Tracking,
            -> {
                progressiveStatus?.let { status ->
                    RawStringRes(status)
                }
            }

            DeviceStage.Realtime -> {
                when {
                    // The offline check comes first, so a controllable relay that is offline shows
                    // connection lost rather than its relay status.
                    device.isControllable() && deviceRepository.getDeviceStateOrDefault(device).isStateOffline() -> StringResParams(
                        resId = com.brasarix.strings.R.string.connection_lost,
                    )
                    device.isRelay() -> getRelayStatusMessage(device)

                    else -> {
                        null
                    }
                }
            }
        }
    }

    // Statuses without a branch here produce no message.
    private fun getRelayStatusMessage(device: Device): StringResource? {
        return when (deviceRepository.getRelayDeviceStatus(device)) {
            Device.RelayDeviceStatus.RelayOpenedByUser -> StringResParams(com.brasarix.strings.R.string.relay_turned_off_remotely)
            Device.RelayDeviceStatus.OverCurrent -> StringResParams(com.brasarix.strings.R.string.relay_overcurrent)
            Device.RelayDeviceStatus.OverTemperature -> StringResParams(com.brasarix.strings.R.string.relay_overtemperature)
            Device.RelayDeviceStatus.Unknown -> StringResParams(com.brasarix.strings.R.string.not_available)

            else -> null
        }
    }

    // Maps the repository battery state to the screen's model; time remaining is taken from the
    // time to empty.
    private fun DeviceStateDetails.BatteryStateDetails.toBatteryDetailState() = DeviceDetailBatteryState(
        chargePercentage = chargePercentage,
        timeRemaining = timeToEmpty,
    )

    // Builds the card set from device flags and the details; mutableSetOf keeps insertion order,
    // so the order of these checks is the order the cards are listed in.
    suspend fun getCardsToShow(device: Device, deviceDetails: DeviceDetails): Set<CardType> {
        val cardsToShow = mutableSetOf<CardType>()
        // Many cards depend on usage data, so a response without base usage drops top stats,
        // always-on compare, stats button and most usage cards.
        val hasUsage = deviceDetails.baseDeviceUsage != null

        // top stats
        if (device.isDiscovered &&
            !device.isUnknown &&
            !device.isSolar &&
            !device.isBattery() &&
            !device.isAlwaysOn &&
            !device.isUserAddedAlwaysOnDevice &&
            !device.isPowerboxRelay &&
            hasUsage
        ) {
            cardsToShow.add(CardType.TopStats)
        }

        // firmware update
        if (device.isRelay()) {
            // A relay without parameters gets no firmware card, since the safe call makes the
            // comparison false.
            with(device.tags.relayParameters) {
                if (this?.firmwareUpdateStatus == RelayParameters.FirmwareUpdateStatus.Downloaded) {
                    cardsToShow.add(CardType.FirmwareUpdateAvailable)
                }
            }
        }

        // Supersede card
        if (isSupersedeCardVisible.invoke(device)) {
            cardsToShow.add(CardType.SupersedeCard)
        }

        // ndi card
        if (device.isAlwaysOn && !accountManager.isNDIEnabled() && !isAlwaysOnNDICardHiddenByUser()) {
            cardsToShow.add(CardType.EnableNDI)
        }

        // community names card
        if (isCommunityNameCardVisible.invoke(device)) {
            cardsToShow.add(CardType.CommunityNames)
        }

        // always on compare
        if (device.isAlwaysOn && hasUsage) {
            cardsToShow.add(CardType.AlwaysOnCompare)
        }

        // usage
        if ((hasUsage || device.isUnknown || device.isSolar) &&
            device.isWattageReporting &&
            (device.tags.stage == DeviceStage.Tracking || device.isRealtimeDevice)
        ) {
            cardsToShow.add(CardType.Usage)
        }

        if (device.isSolar) {
            // solar stats
            cardsToShow.add(CardType.SolarStats)
        }

        if (device.isBattery()) {
            cardsToShow.add(CardType.BatteryUsage)
        }

        // power meter
        if (device.isLiveWattageReporting && !device.isUnknown && device.isRealtimeDevice) {
            cardsToShow.add(CardType.PowerMeter)
        }

        // timeline
        if (device.isStateReporting && device.isRealtimeDevice) {
            cardsToShow.add(CardType.DeviceTimeline)
        }

        // relay history
        if (device.isRelay()) {
            cardsToShow.add(CardType.RelayHistory)
        }

        // about
        if (!deviceDetails.about?.content.isNullOrBlank()) {
            cardsToShow.add(CardType.About)
        }

        // always on device stats, added before the other always on items
        if (device.isUserAddedAlwaysOnDevice) {
            cardsToShow.add(CardType.AlwaysOnDeviceStats)
        }

        // always on list
        if (device.isAlwaysOn) {
            cardsToShow.add(CardType.AlwaysOnDevices)
        }

        // notes
        if (!deviceDetails.notes.isNullOrBlank()) {
            cardsToShow.add(CardType.Notes)
        }

        // Always-on devices qualify regardless of pseudo or powerbox status, and user-added
        // always-on devices never do.
        if (device.isRealtimeDevice && hasUsage && !device.isUserAddedAlwaysOnDevice &&
            (device.isAlwaysOn || (!device.isPseudoDevice() && !device.isPowerboxRelay))
        ) {
            cardsToShow.add(CardType.StatsButton)
        }

        if (device.isUserAddedAlwaysOnDevice) {
            cardsToShow.add(CardType.AlwaysOnDeviceInfo)
        }

        // additional solar card
        accountManager.partnerContent?.let {
            if (device.isSolar) {
                if (!it.logo.isNullOrEmpty() && it.isPartnerTypeSolar) {
                    cardsToShow.add(CardType.PartnerImage)
                }
                if (!it.cardTitle.isNullOrEmpty() && !isPartnerCardHiddenByUser(device)) {
                    cardsToShow.add(CardType.PartnerDetails)
                }
            }
        }

        return cardsToShow
    }

    fun currentState(): DeviceDetailState {
        // error throws IllegalStateException, so any caller, including setStateSafe, fails if the
        // flow ever holds another state type.
        return (state as? DeviceDetailState) ?: error("Device detail state cannot be cast to ${DeviceDetailState::class.simpleName}. This should not happen and signifies a bug")
    }

    /**
     * Updating the state but ensuring the update is only run when the state is different.
     *
     * Updates are serialized through a mutex.
     */
    private val setStateMutex = Mutex()
    // The block gets the state read inside the lock, so concurrent load and realtime coroutines
    // cannot interleave within this read-modify-write; setState is skipped when the block returns
    // an equal state.
    internal suspend fun setStateSafe(block: (DeviceDetailState) -> DeviceDetailState) {
        setStateMutex.withLock {
            val previousState = currentState()
            val newState = block(currentState())
            if (previousState != newState) {
                setState(newState)
            }
        }
    }

    /**
     * Sealed hierarchy describing exposed events.
     */
    sealed class Event : UIEvent() {
        /**
         * Sent after any failed details, timeline or relay load.
         */
        object ShowLoadFailureSnackbar : Event()

        /**
         * Sent when the device can no longer be found in the repository.
         */
        object TryNavigateBack : Event()

        data class Navigate(
            val navDirections: NavDirections,
            val navOptions: NavOptions? = null,
        ) : Event() {
            /**
             * Logs the destination class name and its arguments instead of the default data class
             * output.
             */
            override fun toString(): String {
                return "${navDirections.javaClass.simpleName} ${navDirections.arguments}"
            }
        }

        data class OpenUrl(
            val url: String,
        ) : Event()
    }

    // --------------------------------------------------
    // ViewModel definition for a given DeviceDetailState
    // --------------------------------------------------
    companion object {

        /**
         * Falls back to uniflow's IO dispatcher when none is given, and to an empty
         * SavedStateHandle when the caller passes none.
         */
        fun provideViewModel(
            assistedFactory: Factory,
            coroutineDispatcher: CoroutineDispatcher? = null,
            savedStateHandle: SavedStateHandle = SavedStateHandle(),
        ): DeviceDetailViewModel {
            return assistedFactory.create(
                coroutineDispatcher = coroutineDispatcher ?: UniFlowDispatcher.dispatcher.io(),
                savedStateHandle = savedStateHandle,
            )
        }
    }

    // Dagger builds the implementation; it supplies every injected constructor parameter, and the
    // caller provides only the two assisted ones.
    @AssistedFactory
    interface Factory {
        fun create(
            coroutineDispatcher: CoroutineDispatcher,
            savedStateHandle: SavedStateHandle,
        ): DeviceDetailViewModel
    }
}
