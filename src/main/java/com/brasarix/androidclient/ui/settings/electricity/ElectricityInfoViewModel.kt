/*
 * Holds the electricity settings screen state: rate zones, the show-cost flag, billing cycle
 * start, default cost and a loading flag. Monitor attributes are copied from the account manager
 * at startup and again each time the data-change manager's overview flow emits. Rate zones are
 * fetched from the API client, but a timed reload skips the fetch if the last load is recent.
 * Toggling show-cost updates the UI first, then posts a patch and stores the result locally. A
 * synchronized counter of unfinished saves stops reloads from undoing that early toggle, and only
 * the last save to finish clears loading.
 */
package com.brasarix.androidclient.ui.settings.electricity

import androidx.lifecycle.viewModelScope
import com.brasarix.account.AccountManager
import com.brasarix.androidclient.repositories.UsageRepository
import com.brasarix.androidclient.util.analytics.SenseAnalytics
import com.brasarix.bridgelink.DataChangeManager
import com.brasarix.models.MonitorAttributes
import com.brasarix.models.RateZones
import com.brasarix.network.SenseApiClient
import dispatch.core.DispatcherProvider
import io.uniflow.android.AndroidDataFlow
import io.uniflow.core.threading.launchOnIO
import java.util.EnumSet
import javax.inject.Inject
import kotlinx.coroutines.launch

class ElectricityInfoViewModel @Inject constructor(
    dataChangeManager: DataChangeManager,
    private val senseApiClient: SenseApiClient,
    private val accountManager: AccountManager,
    private val usageRepository: UsageRepository,
    private val senseAnalytics: SenseAnalytics,
    private val dispatcherProvider: DispatcherProvider
) : AndroidDataFlow(defaultState = ElectricityInfoState()) {

    /**
     * Number of show-cost saves started but not finished. It changes only through the synchronized
     * helpers below, because saves run on IO coroutines.
     */
    private var inFlightSaveRequests = 0
    /**
     * Time in milliseconds of the last successful rate-zone load. At zero the first timed check
     * always loads.
     */
    private var lastUpdateTime: Long = 0

    init {
        launchOnIO(viewModelScope) {
            dataChangeManager.monitorOverviewFlow.collect {
                loadMonitorAttributes()
            }
        }
        // Also loaded directly, so the state is filled even if the flow has not emitted yet.
        loadMonitorAttributes()
        loadRateZonesIfTimeExceeded()
    }

    @Synchronized
    private fun incrementInFlightSaveRequests() {
        inFlightSaveRequests++
    }

    @Synchronized
    private fun decrementInFlightSaveRequests(): Int {
        return --inFlightSaveRequests
    }

    @Synchronized
    private fun anyInFlightSaves(): Boolean = inFlightSaveRequests > 0

    fun loadRateZonesIfTimeExceeded() {
        // reload only when the last successful load is more than five minutes old
        if (System.currentTimeMillis() - lastUpdateTime > 300000L) {
            // Example: a load 120000 ms ago is not over 300000, so no fetch happens; a load 400000
            // ms ago triggers one.
            loadRateZones()
        }
    }

    fun loadRateZones() {
        actionOn<ElectricityInfoState>({ state ->
            setState(state.copy(isLoading = true))
            val rateZones = senseApiClient.getRateZones()
            // A null response keeps the previous zones. The timestamp is set only on this path, so
            // a failure leaves it unchanged and the next timed check retries.
            setState(state.copy(isLoading = false, rateZones = rateZones ?: state.rateZones))
            lastUpdateTime = System.currentTimeMillis()
        }, { _, state ->
            setState(state.copy(isLoading = false))
            sendEvent(ElectricityInfoEvent.ShowFailureSnackbar(allowRetry = true))
        })
    }

    fun setRateZones(rateZones: RateZones) {
        actionOn<ElectricityInfoState>({ state ->
            setState(state.copy(rateZones = rateZones))
        })
    }

    private fun loadMonitorAttributes() {
        actionOn<ElectricityInfoState>({ state ->
            accountManager.currentMonitorAttributes?.let { rsp ->
                val isShowCost = if (!anyInFlightSaves()) {
                    // unless we have a save going on, we will update loaded values
                    rsp.showCost == true
                } else {
                    // don't change a value if we're waiting for a save
                    state.isShowCost
                }
                setState(
                    state.copy(
                        isShowCost = isShowCost,
                        billingCycleStart = rsp.cycleStart,
                        defaultElectricityCost = rsp.cost ?: state.defaultElectricityCost
                    )
                )
            }
        })
    }

    fun setShowCost(isShowCost: Boolean) {
        actionOn<ElectricityInfoState>({ currentState ->
            viewModelScope.launch(dispatcherProvider.io) {
                incrementInFlightSaveRequests()
                // Shows the new value at once, before the server confirms it, and counts the save
                // so monitor reloads keep this value.
                setState(currentState.copy(isLoading = true, isShowCost = isShowCost))
                try {
                    val patch = senseApiClient.postMonitorAttributes(
                        MonitorAttributes(showCost = isShowCost),
                        EnumSet.of(MonitorAttributes.ChangeFlag.ShowCost)
                    )
                    accountManager.saveMonitorAttributes(patch)
                    senseAnalytics.userPropertyBillingEnabled(isShowCost)
                    // clear in-memory cache for widget
                    usageRepository.clearCache()
                    decrementInFlightSaveRequests()
                    // With two overlapping saves, the first to finish leaves the count at 1, so
                    // loading stays on. The second clears it. The current state is read here, not
                    // the copy captured at launch, so newer changes are kept.
                    if (!anyInFlightSaves()) {
                        (state as? ElectricityInfoState)?.let { latestState ->
                            // clear isLoading, since our save is complete
                            setState(latestState.copy(isLoading = false))
                        }
                    }
                } catch (e: Exception) {
                    // The failure path does the decrement itself, so the counter stays balanced.
                    setShowCostFailed()
                }
            }
        }, { _, _ ->
            setShowCostFailed()
        })
    }

    private suspend fun setShowCostFailed() {
        decrementInFlightSaveRequests()
        if (anyInFlightSaves()) {
            return
        }
        // we only update the UI on the last completed save
        (state as? ElectricityInfoState)?.let { latestState ->
            // clear isLoading and restore the saved value, since our save is complete
            setState(latestState.copy(isLoading = false, isShowCost = accountManager.isBillingEnabled()))
        }
        // The snackbar offers no retry here, unlike a failed rate-zone load.
        sendEvent(ElectricityInfoEvent.ShowFailureSnackbar(allowRetry = false))
    }
}
