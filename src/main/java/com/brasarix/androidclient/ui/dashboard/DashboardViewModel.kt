/*
 * Runs the dashboard screen as a uniflow data flow that starts in InitialUnknownState, and
 * loadState moves it to EmptyState or to a DashboardState. Each dashboard load publishes a loading
 * copy of the state, starts one coroutine per enabled card on the IO dispatcher, and awaits them
 * in turn. It then merges all results into a single final state and sends the collected error
 * events afterwards. The init block keeps the state in step with device states, meter connection
 * state, locale changes and monitor overviews. Realtime updates overwrite the solar and
 * energy-source cards through one shared job, and the navigation methods wrap NavDirections in
 * NavigateToEvent for the screen to act on.
 */
package com.brasarix.androidclient.ui.dashboard

import android.os.Bundle
import android.webkit.WebStorage
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import com.brasarix.account.AccountManager
import com.brasarix.analytics.Dashboard
import com.brasarix.analytics.SenseAnalyticsDispatcher
import com.brasarix.androidclient.R
import com.brasarix.androidclient.repositories.CachedCumulativeUsage
import com.brasarix.androidclient.repositories.DeviceRepository
import com.brasarix.androidclient.repositories.EnergySourcesRepositoryInterface
import com.brasarix.androidclient.repositories.LocaleManager
import com.brasarix.androidclient.repositories.UsageRepositoryInterface
import com.brasarix.androidclient.ui.dashboard.cards.DashboardCompareCardState
import com.brasarix.androidclient.ui.dashboard.cards.toDashboardCompareCardState
import com.brasarix.androidclient.ui.dashboard.rewards.OhmConnectManageWebFragmentArgs
import com.brasarix.androidclient.useCase.navigation.NavigateToMyHome
import com.brasarix.androidclient.useCase.navigation.NavigateToSurvey
import com.brasarix.androidclient.util.AppSettings
import com.brasarix.androidclient.util.analytics.SenseAnalytics
import com.brasarix.androidclient.util.ext.getGraphScaleStartDate
import com.brasarix.androidclient.util.ext.ifAllNull
import com.brasarix.bridgelink.BridgeLinkManager
import com.brasarix.bridgelink.DataChangeManager
import com.brasarix.date.DateUtil
import com.brasarix.featureflags.usecase.IsRemoteFeatureFlagEnabledAsync
import com.brasarix.logging.CrashlyticsTag
import com.brasarix.models.CompareResult
import com.brasarix.models.DeviceId
import com.brasarix.models.EnergySources
import com.brasarix.models.GraphScale
import com.brasarix.models.HistoryOverview
import com.brasarix.models.MonitorAttributes.SurveyStatus.PARTIAL
import com.brasarix.models.MonitorAttributes.SurveyStatus.PENDING
import com.brasarix.models.MonitorOverview
import com.brasarix.models.UserSettings
import com.brasarix.models.bridgelink.ConnectionState
import com.brasarix.models.bridgelink.RealTimeUpdate
import com.brasarix.network.SenseApiClient
import com.brasarix.wattcheck.analytics.WattCheckEnteredEvent
import dispatch.core.DispatcherProvider
import io.uniflow.android.AndroidDataFlow
import io.uniflow.core.coroutines.onFlow
import io.uniflow.core.flow.data.UIEvent
import io.uniflow.core.flow.data.UIState
import io.uniflow.core.threading.launchOnIO
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import timber.log.Timber

class DashboardViewModel @Inject constructor(
    internal val accountManager: AccountManager,
    internal val senseApiClient: SenseApiClient,
    private val dataChangeManager: DataChangeManager,
    private val appSettings: AppSettings,
    private val webStorage: WebStorage,
    private val dispatcherProvider: DispatcherProvider,
    internal val usageRepository: UsageRepositoryInterface,
    internal val energySourcesRepository: EnergySourcesRepositoryInterface,
    private val bridgeLinkManager: BridgeLinkManager,
    internal val deviceRepository: DeviceRepository,
    internal val dateUtil: DateUtil,
    private val senseAnalytics: SenseAnalytics,
    private val senseAnalyticsDispatcher: SenseAnalyticsDispatcher,
    private val localeManager: LocaleManager,
    private val isRemoteFeatureFlagEnabled: IsRemoteFeatureFlagEnabledAsync,
    private val navigateToMyHome: NavigateToMyHome,
    private val navigateToSurvey: NavigateToSurvey
) : AndroidDataFlow(InitialUnknownState) {

    /**
     * Holds the realtime collector so that relyOnRealtimeUpdate starts at most one at a time; it
     * is null until the first call and keeps the finished job after collection ends.
     */
    private var realtimeUpdatesJob: Job? = null

    init {
        // This collector lives as long as viewModelScope. It only hands off to
        // relyOnRealtimeUpdate, whose own guard keeps repeated emissions from starting a second
        // collector.
        viewModelScope.launchOnIO {
            dataChangeManager.monitorOverviewFlow
                .collect {
                    // While the realtime feed is active, each overview emission switches the
                    // cards to the live stream by calling relyOnRealtimeUpdate again.
                    if (bridgeLinkManager.isRealtimeUpdatesActive) {
                        relyOnRealtimeUpdate()
                    }
                }
        }

        // On every device-state emission only the panel alert count is recomputed. When the
        // current state is not a DashboardState, for example while still in InitialUnknownState,
        // the emission is ignored.
        onFlow(
            { deviceRepository.deviceStates },
            { currentState, _ ->
                (currentState as? DashboardState)?.let { dashboardState ->
                    setState {
                        dashboardState.copy(
                            panelState = dashboardState.panelState.copy(eventCount = countPanelAlerts())
                        )
                    }
                }
            }
        )
        // Listen for connection state changes
        onFlow(
            { bridgeLinkManager.connectionStates.onStart { emit(ConnectionState.Connecting) } },
            { currentState, connectionState ->
                (currentState as? DashboardState)?.let { dashboardState ->
                    setState {
                        // onStart emits Connecting before any real value arrives, so the banner
                        // flag starts true. Only Connecting sets it true; every other
                        // ConnectionState sets it false.
                        dashboardState.copy(isMeterConnecting = connectionState == ConnectionState.Connecting)
                    }
                }
            }
        )

        viewModelScope.launchOnIO {
            localeManager.localeChangedFlow.collect {
                // A locale change forces the compare data to be fetched again even when it is
                // already loaded without error. Carbon data is reloaded as well, as on every
                // reload from an existing DashboardState.
                loadState(reloadCompareDataEvenIfSet = true)
            }
        }
    }

    /**
     * Picks one of three paths. Before the signal check is done the screen gets EmptyState. An
     * existing DashboardState is reloaded in place. Any other state, such as the initial one or
     * EmptyState after the check completes, gets a fresh DashboardState and a full load.
     */
    fun loadState(reloadCompareDataEvenIfSet: Boolean = false) = action { state ->
        if (accountManager.isSignalCheckDone().not()) {
            setState(EmptyState)
        } else if (state is DashboardState) {
            // For example, if compare already holds a result with error false and no reload is
            // forced, shouldLoadCompareData is false and the compare request is skipped. A null
            // compare or an error card always triggers a refetch.
            val dashboardState = state
            // Reload compare data unless it is already loaded without error and no reload is forced
            val shouldLoadCompareData = dashboardState.compare == null ||
                dashboardState.compare.error ||
                reloadCompareDataEvenIfSet
            loadDashboardData(loadCompareData = shouldLoadCompareData, loadCarbonData = true)
        } else {
            // Set initial state with survey and connection flags
            val currentMonitorAttributes = accountManager.currentMonitorAttributes
            // Survey flags come from the overall survey status. PENDING shows the call to action
            // as not partially complete, PARTIAL sets both flags, and missing monitor attributes
            // clear both.
            val surveyStatus = currentMonitorAttributes?.overallSurveyStatus
            val isConnecting = bridgeLinkManager.connectionState == ConnectionState.Connecting
            val showSurveyCTA = surveyStatus == PENDING || surveyStatus == PARTIAL
            val isSurveyPartiallyComplete = surveyStatus == PARTIAL

            val initialState = DashboardState(
                showSurveyCTA = showSurveyCTA,
                isSurveyPartiallyComplete = isSurveyPartiallyComplete,
                isMeterConnecting = isConnecting,
                isTransitioningToDashboard = true
            )
            // loadDashboardData is typed on DashboardState, so this state has to be set first for
            // the load to find a DashboardState.
            setState(initialState)

            // Load configured data concurrently
            loadDashboardData()
        }
    }

    /**
     * Core logic for loading dashboard data with specified features
     */
    private fun loadDashboardData(loadCompareData: Boolean = true, loadCarbonData: Boolean = true) =
        actionDispatcher.actionOn<DashboardState> { state ->
            // Determine what features are needed
            val isCarbonCardHidden = accountManager.dashboardCarbonCardHidden()
            // Carbon data is requested only when the card is enabled for this pass, not hidden by
            // the user, and the account has both a postal code and a power region. An empty postal
            // code, for example, skips the request and sets needsPostalCode instead.
            val needsPostalCode = accountManager.homePostalCode().isNullOrEmpty()
            val noData = accountManager.homePowerRegion().isNullOrEmpty()
            val shouldLoadCarbon = loadCarbonData && !isCarbonCardHidden &&
                !needsPostalCode && !noData

            // Get cumulative usage cache
            val graphScale = usageScale
            // usageScale is CYCLE when a billing cycle is set, otherwise MONTH. The same scale and
            // start date are used for the cache read here and are passed to CumulativeUsageLoader
            // below.
            val usageCacheStartDate = dateUtil.getGraphScaleStartDate(accountManager, graphScale)
            val cumulativeUsageCache = usageRepository.getCumulativeEnergyUsageFromCache(
                graphScale,
                usageCacheStartDate
            )
            // Survey flags are recomputed on every load, so a survey finished elsewhere updates
            // the banner on the next reload.
            val ohmConnectStatus = accountManager.getUserSettings()?.userSettings?.ohmConnectStatus
            val surveyStatus = accountManager.currentMonitorAttributes?.overallSurveyStatus
            val showSurveyCTA = surveyStatus == PENDING || surveyStatus == PARTIAL
            val isPartiallyComplete = surveyStatus == PARTIAL
            val isBillingCycleSet = accountManager.isBillingCycleSet()

            // Set up loading states based on what will actually be loaded
            val loadingState = state.copy(
                isTransitioningToDashboard = false,
                isLoadingCumulativeUsage = cumulativeUsageCache?.isStale ?: true,
                cumulativeUsageCache = cumulativeUsageCache?.data,
                compare = state.compare?.copy(isLoading = loadCompareData, error = false),
                carbonState = state.carbonState.copy(
                    isLoading = shouldLoadCarbon,
                    isCardHidden = isCarbonCardHidden,
                    needsPostalCode = needsPostalCode,
                    noData = noData
                ),
                energySourceState = state.energySourceState.copy(
                    showCard = accountManager.solarAndBatteryConfigured(),
                    isLoading = accountManager.solarAndBatteryConfigured()
                ),
                solarState = state.solarState.copy(
                    showCard = accountManager.solarConfiguredOnly(),
                    isLoading = accountManager.solarConfiguredOnly()
                ),
                panelState = state.panelState.copy(
                    showCard = accountManager.hasPanel(),
                    isLoading = accountManager.hasPanel()
                ),
                rewardsState = RewardsState(
                    showCard = ohmConnectStatus == UserSettings.OhmConnectStatus.ELIGIBLE ||
                        ohmConnectStatus == UserSettings.OhmConnectStatus.ENROLLED ||
                        ohmConnectStatus == UserSettings.OhmConnectStatus.ENROLLED_WITHOUT_TOKEN,
                    isEnrolled = ohmConnectStatus == UserSettings.OhmConnectStatus.ENROLLED ||
                        ohmConnectStatus == UserSettings.OhmConnectStatus.ENROLLED_WITHOUT_TOKEN
                ),
                showLabsCard = accountManager.isMeter().not(),
                showCost = accountManager.isBillingEnabled(),
                // Survey banner states - always update these
                showSurveyCTA = showSurveyCTA,
                isSurveyPartiallyComplete = isPartiallyComplete,
                billingCycleSet = isBillingCycleSet
            )
            // Publishing the loading copy before any await lets the screen show spinners together
            // with cached usage right away. The final state below is built from this copy.
            setState(loadingState)

            // Load configured data concurrently
            val cumulativeUsageAsync =
                if (loadingState.isLoadingCumulativeUsage) {
                    // isLoadingCumulativeUsage is true when there is no cache entry or it is
                    // stale, so a fresh cache skips the network load entirely. Each loader is
                    // constructed with this view model and invoked with the async coroutine scope.
                    viewModelScope.async(dispatcherProvider.io) {
                        CumulativeUsageLoader(this@DashboardViewModel, graphScale, usageCacheStartDate)(this)
                    }
                } else {
                    null
                }
            val compareDataAsync = if (loadCompareData) {
                // viewModelScope is supervised, so one failed async leaves the others running. Its
                // exception surfaces at await, where each result is caught separately below.
                viewModelScope.async(dispatcherProvider.io) { CompareDataLoader(this@DashboardViewModel)(this) }
            } else {
                null
            }

            val carbonDataAsync = if (shouldLoadCarbon) {
                // Carbon runs only under the shouldLoadCarbon rule above. When it is skipped, the
                // previous history overview is carried over unchanged.
                viewModelScope.async(dispatcherProvider.io) { CarbonIntensityLoader(this@DashboardViewModel)(this) }
            } else {
                null
            }
            val energySourcesDataAsync =
                if (loadingState.energySourceState.isLoading) {
                    viewModelScope.async(dispatcherProvider.io) {
                        // Energy sources and solar are loaded only when their card is shown,
                        // because showCard and isLoading come from the same account check.
                        EnergySourcesLoader(this@DashboardViewModel)(this)
                    }
                } else {
                    null
                }

            val solarDataAsync =
                if (loadingState.solarState.isLoading) {
                    viewModelScope.async(dispatcherProvider.io) {
                        fetchSolarData()
                    }
                } else {
                    null
                }
            val panelDataAsync =
                if (loadingState.panelState.isLoading) {
                    viewModelScope.async(dispatcherProvider.io) {
                        // The panel alert count is computed in the background here, and again
                        // directly whenever device states change in init.
                        countPanelAlerts()
                    }
                } else {
                    null
                }

            // Handle results
            val events = mutableListOf<UIEvent>()

            // Handle cumulative usage data
            val cumulativeUsage = if (cumulativeUsageAsync != null) {
                try {
                    cumulativeUsageAsync.await()
                } catch (e: Exception) {
                    Timber.tag(CrashlyticsTag.Dashboard.tag)
                        .e(e, "Error loading Cumulative data")
                    events.add(
                        CumulativeEnergyUsageDataLoadErrorEvent
                    )
                    // On failure the cached usage from the loading state is kept, so the card
                    // still shows the last cached values next to the error event.
                    loadingState.cumulativeUsageCache
                }
            } else {
                loadingState.cumulativeUsageCache
            }

            // Handle compare data
            var compareResult = loadingState.compareResult
            var compare = loadingState.compare
            if (compareDataAsync != null) {
                try {
                    compareResult = compareDataAsync.await()
                    // A null result maps to a null compare card. A later loadState then sees
                    // compare == null and requests the data again.
                    compare = compareResult?.toDashboardCompareCardState(false)
                } catch (e: Exception) {
                    Timber.tag(CrashlyticsTag.Dashboard.tag).e(e, "Error loading Compare data")
                    // On failure the card is replaced with a fixed
                    // DashboardCompareCardState(false, true), while compareResult keeps its
                    // earlier value.
                    compare = DashboardCompareCardState(false, true)
                    events.add(
                        CompareDataLoadErrorEvent
                    )
                }
            }

            // Handle carbon data
            val historyOverview = if (carbonDataAsync != null) {
                try {
                    carbonDataAsync.await()
                } catch (e: Exception) {
                    Timber.tag(CrashlyticsTag.Dashboard.tag).e(e, "Error loading History data")
                    events.add(CarbonDataLoadErrorEvent)
                    // A failed carbon load falls back to the overview already in the state, so the
                    // card keeps its last data.
                    loadingState.carbonState.historyOverview
                }
            } else {
                loadingState.carbonState.historyOverview
            }

            // Handle energy sources data
            val energySources = energySourcesDataAsync?.let { deferred ->
                try {
                    deferred.await()
                } catch (e: Exception) {
                    Timber.tag(CrashlyticsTag.Dashboard.tag)
                        .e(e, "Error loading energy sources data")
                    events.add(EnergySourcesDataLoadErrorEvent)
                    // A null here makes EnergySourceState.update keep the previous percentages and
                    // subtitle and only clear the loading flag.
                    null
                }
            }

            val solarPct = solarDataAsync?.let { deferred ->
                try {
                    val result = deferred.await()
                    // A missing solarPowered gives null, which leaves the solar card's previous
                    // percentage in place.
                    result.solarPowered?.toInt()
                } catch (e: Exception) {
                    Timber.tag(CrashlyticsTag.Dashboard.tag)
                        .e(e, "Error loading solar data")
                    events.add(SolarDataLoadErrorEvent)
                    null
                }
            }

            val eventCount = panelDataAsync?.let { deferred ->
                try {
                    deferred.await()
                } catch (e: Exception) {
                    Timber.tag(CrashlyticsTag.Dashboard.tag)
                        .e(e, "Error loading panel data")
                    events.add(
                        PanelEventErrorEvent
                    )
                    // Unlike the other cards, a failure or a missing panel here writes null into
                    // eventCount, replacing any earlier count.
                    null
                }
            }

            // Runs when no solar, battery or solar-powered percentage is available
            arrayOf(
                energySources?.getSolarSource()?.pctUsage,
                energySources?.getBatterySource()?.pctUsage,
                solarPct
            ).ifAllNull {
                // All three values are also null when neither the energy-source nor the solar card
                // was loaded on this pass, because both deferreds are then null.
                events.add(HistoryLoadErrorEvent)
            }
            // Update the state with the loaded data
            setState(
                loadingState.copy(
                    isLoadingCumulativeUsage = false,
                    cumulativeUsageCache = cumulativeUsage,
                    compareResult = compareResult,
                    compare = compare,
                    carbonState = loadingState.carbonState.copy(
                        isLoading = false,
                        historyOverview = historyOverview
                    ),
                    energySourceState = EnergySourceState.update(
                        loadingState.energySourceState,
                        false,
                        energySources
                    ),
                    solarState = SolarState.update(loadingState.solarState, false, solarPct),
                    panelState = loadingState.panelState.copy(
                        isLoading = false,
                        eventCount = eventCount
                    )
                )
            )

            // Send the collected error events
            events.forEach { sendEvent(it) }
        }

    /**
     * Starts a collector only when none is active. It runs on viewModelScope's default dispatcher,
     * and each update is queued as its own state action. Once the flow completes or fails, the job
     * is inactive and a later call starts a fresh collector.
     */
    internal fun relyOnRealtimeUpdate() {
        if (realtimeUpdatesJob?.isActive == true) return
        realtimeUpdatesJob = viewModelScope.launch {
            // Each realtime update overwrites the solar and energy-source percentages and switches
            // their subtitle to "now", replacing any weekly values from the last load.
            bridgeLinkManager.realTimeUpdates().collect { realtimeUpdate ->
                actionDispatcher.actionOn<DashboardState> { state ->
                    setState(
                        state.copy(
                            energySourceState = EnergySourceState.update(
                                state.energySourceState,
                                false,
                                realtimeUpdate
                            ),
                            solarState = SolarState.update(state.solarState, false, realtimeUpdate)
                        )
                    )
                }
            }
        }
    }

    /**
     * The repository stores the number of plotted points in the cumulative usage cache for the
     * current scale and start date. The updated cache it returns replaces the one in the state.
     */
    fun setCumulativeUsageNumberOfDisplayedPoints(numberOfPlotPointsShownForCumulativeUsage: Number) =
        actionDispatcher.actionOn<DashboardState> { state ->
            val graphScale = usageScale
            val usageCacheStartDate = dateUtil.getGraphScaleStartDate(accountManager, graphScale)
            val cumulativeUsageCache = usageRepository.updateCumulativeEnergyUsageCacheNumberOfPoints(
                graphScale,
                usageCacheStartDate,
                numberOfPlotPointsShownForCumulativeUsage
            )
            setState(state.copy(cumulativeUsageCache = cumulativeUsageCache))
        }

    /**
     * Works like the point-count update above, but records the last consumption value, which may
     * be null, in the same cache entry.
     */
    fun setCumulativeUsageLastValues(lastConsumption: Double?) =
        actionDispatcher.actionOn<DashboardState> { state ->
            val graphScale = usageScale
            val usageCacheStartDate = dateUtil.getGraphScaleStartDate(accountManager, graphScale)
            val cumulativeUsageCache =
                usageRepository.updateCumulativeEnergyUsageCacheLastValues(
                    graphScale,
                    usageCacheStartDate,
                    lastConsumption
                )
            setState(state.copy(cumulativeUsageCache = cumulativeUsageCache))
        }

    /**
     * The server settings are updated first, then the local account copy, and only then the UI
     * state. The second lambda is the error handler: if any step throws, the card stays visible
     * and HideCarbonCardErrorEvent is sent.
     */
    fun hideCarbonCard() = actionDispatcher.actionOn<DashboardState>({ state ->
        val body = UserSettings.getJsonWithHideTrendsCarbonCard(true)
        val userSettingsResult = senseApiClient.updateUserSettings(body)
        accountManager.updateUserSettings(userSettingsResult)
        val updatedState = state.copy(carbonState = state.carbonState.copy(isCardHidden = true))
        setState(updatedState)
    }, { _, _ ->
        sendEvent(HideCarbonCardErrorEvent)
    })

    fun navigateToCompareFragment() = actionDispatcher.actionOn<DashboardState> { state ->
        state.compareResult?.let {
            val action = DashboardFragmentDirections.toCompare(it)
            sendNavigateToEvent(action)
        }
    }

    fun navigateToWattCheckFragment() =
        actionDispatcher.actionOn<DashboardState> {
            // The analytics event is recorded before the navigation event is sent.
            senseAnalyticsDispatcher.triggerEvent(WattCheckEnteredEvent)
            val action = DashboardFragmentDirections.toPortraitLockActivity(R.id.watt_check_overview)
            sendNavigateToEvent(action)
        }

    fun navigateToUsageFragment() = actionDispatcher.actionOn<DashboardState> {
        val action = DashboardFragmentDirections.toUsage()
        // Passes the dashboard's current scale, so the usage screen opens on the same CYCLE or
        // MONTH view.
        action.setGraphScale(usageScale)
        sendNavigateToEvent(action)
    }

    fun navigateToCarbonIntensityFragment() =
        actionDispatcher.actionOn<DashboardState> {
            val action = DashboardFragmentDirections.toCarbonIntensity()
            sendNavigateToEvent(action)
        }

    fun navigateToSolarDeviceDetailsFragment() =
        actionDispatcher.actionOn<DashboardState> {
            // Opens the device detail for the solar device id with the icon transition turned off.
            val action = DashboardFragmentDirections
                .toDeviceDetail(DeviceId.SOLAR.value)
                .setIsIconTransition(false)
            sendNavigateToEvent(action)
        }

    fun navigateToGoalsFragment() = actionDispatcher.actionOn<DashboardState> {
        val action = DashboardFragmentDirections.toGoals()
        sendNavigateToEvent(action)
    }

    fun navigateToLabsFragment() = actionDispatcher.actionOn<DashboardState> {
        // WebStorage.deleteAllData clears the data held by the JavaScript storage APIs before the
        // labs page for the configured environment is opened with a back button.
        webStorage.deleteAllData()
        val action = DashboardFragmentDirections.toLabs(appSettings.labsEnv.url.toString())
        action.setAddBackButton(true)
        sendNavigateToEvent(action)
    }

    fun navigateToFlexRewards() = actionDispatcher.actionOn<DashboardState> {
        // Nothing happens when no user settings or status are available.
        val ohmConnectStatus = accountManager.getUserSettings()?.userSettings?.ohmConnectStatus
        ohmConnectStatus?.let { status ->
            val startDestId: Int? = when (status) {
                UserSettings.OhmConnectStatus.ELIGIBLE -> {
                    R.id.flexRewardsWelcome
                }
                UserSettings.OhmConnectStatus.ENROLLED -> {
                    R.id.ohmConnectManageWeb
                }
                UserSettings.OhmConnectStatus.ENROLLED_WITHOUT_TOKEN -> {
                    R.id.ohmConnectAuth
                }
                UserSettings.OhmConnectStatus.INELIGIBLE -> {
                    null
                }
            }

            // The click is recorded before the destination is checked, so an INELIGIBLE tap is
            // still reported.
            senseAnalytics.ohmConnectCardClicked(status.isEnrolled())

            // Only the ENROLLED destination gets a start-arguments bundle, built with
            // OhmConnectManageWebFragmentArgs.Builder(true). Every other status passes null.
            val arguments: Bundle? = when (status) {
                UserSettings.OhmConnectStatus.ENROLLED -> OhmConnectManageWebFragmentArgs
                    .Builder(true)
                    .build()
                    .toBundle()
                else -> null
            }

            startDestId?.let {
                val action = DashboardFragmentDirections.toPortraitLockActivity(it)
                    .setStartArgsBundle(arguments)
                sendNavigateToEvent(action)
            }
        }
    }

    /**
     * Uses action rather than actionOn<DashboardState>, so this navigation is not tied to the
     * dashboard state type.
     */
    fun navigateToMyHomeFragment() = action {
        sendNavigateToEvent(navigateToMyHome.invoke(Dashboard))
    }

    fun navigateToEnergySourcesFragment() = action {
        val action = DashboardFragmentDirections.toEnergySources()
        sendNavigateToEvent(action)
    }

    /**
     * Read on each access, so a billing cycle set later switches loads and navigation from MONTH
     * to CYCLE.
     */
    val usageScale: GraphScale
        get() = if (accountManager.isBillingCycleSet()) GraphScale.CYCLE else GraphScale.MONTH

    private suspend fun sendNavigateToEvent(destination: NavDirections) {
        sendEvent(NavigateToEvent(destination))
    }

    /**
     * subTitle holds a string resource id: this_week after a regular load and now after a realtime
     * update.
     */
    data class EnergySourceState(
        val showCard: Boolean = false,
        val isLoading: Boolean = false,
        val dataAvailable: Boolean = false,
        val solarPct: Int? = null,
        val batteryPct: Int? = null,
        val totalPctUsage: Int? = null,
        val subTitle: Int? = null
    ) {
        companion object {
            fun update(
                current: EnergySourceState,
                isLoading: Boolean = false,
                energySources: EnergySources?
            ): EnergySourceState {
                // A null energySources keeps every previous value except isLoading. For example, a
                // failed reload leaves the earlier this_week percentages on screen.
                return energySources?.let {
                    current.copy(
                        isLoading = isLoading,
                        solarPct = it.getSolarSource()?.pctUsage,
                        batteryPct = it.getBatterySource()?.pctUsage,
                        totalPctUsage = it.getTotalPctUsage(),
                        subTitle = com.brasarix.strings.R.string.this_week
                    )
                } ?: current.copy(isLoading = isLoading)
            }

            fun update(
                current: EnergySourceState,
                isLoading: Boolean = false,
                realtimeUpdate: RealTimeUpdate
            ): EnergySourceState {
                // Copies the realtime values as they are, including nulls, and takes totalPctUsage
                // from the update's self-powered percentage.
                return current.copy(
                    isLoading = isLoading,
                    solarPct = realtimeUpdate.solarPct,
                    batteryPct = realtimeUpdate.batteryPct,
                    totalPctUsage = realtimeUpdate.getSelfPoweredPct(),
                    subTitle = com.brasarix.strings.R.string.now
                )
            }
        }
    }

    data class SolarState(
        val showCard: Boolean = false,
        val isLoading: Boolean = false,
        val solarPct: Int? = null,
        val subTitle: Int? = null
    ) {
        companion object {
            fun update(
                current: SolarState,
                isLoading: Boolean = false,
                solarPowered: Int?
            ): SolarState {
                // A null solarPowered changes only isLoading; a value sets the percentage and the
                // this_week subtitle.
                return solarPowered?.let {
                    current.copy(
                        isLoading = isLoading,
                        solarPct = it,
                        subTitle = com.brasarix.strings.R.string.this_week
                    )
                } ?: current.copy(isLoading = isLoading)
            }

            fun update(
                current: SolarState,
                isLoading: Boolean = false,
                realtimeUpdate: RealTimeUpdate
            ): SolarState {
                // Always overwrites solarPct with the realtime value, even when it is null, and
                // sets the "now" subtitle.
                return current.copy(
                    isLoading = isLoading,
                    solarPct = realtimeUpdate.solarPct,
                    subTitle = com.brasarix.strings.R.string.now
                )
            }
        }
    }

    data class PanelState(
        val showCard: Boolean = false,
        val isLoading: Boolean = false,
        val eventCount: Int? = null
    )

    /**
     * isCardHidden defaults to true, so the carbon card stays hidden until loadDashboardData
     * copies in the user's setting.
     */
    data class CarbonState(
        val isLoading: Boolean = false,
        val historyOverview: HistoryOverview? = null,
        val isCardHidden: Boolean = true,
        val needsPostalCode: Boolean = false,
        val noData: Boolean = false
    )

    data class RewardsState(val showCard: Boolean = false, val isEnrolled: Boolean = false)

    /**
     * Starts with a non-null compare card and a visible labs card. loadDashboardData then replaces
     * showLabsCard with whether the account is not a meter.
     */
    data class DashboardState(
        val isTransitioningToDashboard: Boolean = false,
        val showSurveyCTA: Boolean = false,
        val isSurveyPartiallyComplete: Boolean = false,
        val isMeterConnecting: Boolean = false,
        val billingCycleSet: Boolean = false,
        val isLoadingCumulativeUsage: Boolean = false,
        val cumulativeUsageCache: CachedCumulativeUsage? = null,
        val compareResult: CompareResult? = null,
        val compare: DashboardCompareCardState? = DashboardCompareCardState(),
        val carbonState: CarbonState = CarbonState(),
        val energySourceState: EnergySourceState = EnergySourceState(),
        val solarState: SolarState = SolarState(),
        val panelState: PanelState = PanelState(),
        val rewardsState: RewardsState = RewardsState(),
        val showLabsCard: Boolean = true,
        val showCost: Boolean = false
    ) : UIState() {
        /**
         * Solar and energy sources share one slot. For example, visible carbon plus a panel gives
         * 2, so labs is full width; carbon alone gives 1, so labs is half width.
         */
        private val numMiniCardsShown: Int
            get() {
                var num = 0
                if (!carbonState.isCardHidden) num += 1
                if (solarState.showCard || energySourceState.showCard) num += 1
                if (panelState.showCard) num += 1
                return num
            }

        val showLabsAsHalfWidth: Boolean
            get() = numMiniCardsShown % 2 == 1

        val showMiniCards: Boolean
            get() = numMiniCardsShown > 0
    }

    /**
     * Set by loadState while the account's signal check is not done.
     */
    object EmptyState : UIState()

    /**
     * The flow's starting state. The device-state and connection-state updates ignore it, and
     * loadState replaces it on its first call.
     */
    object InitialUnknownState : UIState()

    /**
     * Every dashboard event extends this sealed class, so the screen can handle them with one
     * exhaustive when.
     */
    sealed class DashboardEvent : UIEvent()

    data class NavigateToEvent(val destination: NavDirections) : DashboardEvent()

    data object HideCarbonCardErrorEvent : DashboardEvent()

    data object HistoryLoadErrorEvent : DashboardEvent()

    data object CompareDataLoadErrorEvent : DashboardEvent()

    data object CarbonDataLoadErrorEvent : DashboardEvent()

    data object CumulativeEnergyUsageDataLoadErrorEvent : DashboardEvent()

    data object EnergySourcesDataLoadErrorEvent : DashboardEvent()

    data object SolarDataLoadErrorEvent : DashboardEvent()

    data object PanelEventErrorEvent : DashboardEvent()

    fun navigateToPanelView() {
        /**
         * Sends the event directly, without the sendNavigateToEvent helper, and like action-based
         * navigation it is not tied to the dashboard state type.
         */
        action {
            val action = DashboardFragmentDirections.toPanelView()
            sendEvent(NavigateToEvent(action))
        }
    }

    fun navigateToSurvey() {
        action {
            // The use case may return null, and in that case no navigation event is sent.
            navigateToSurvey.invoke(Dashboard, true, true)?.let {
                sendEvent(NavigateToEvent(it))
            }
        }
    }
}
