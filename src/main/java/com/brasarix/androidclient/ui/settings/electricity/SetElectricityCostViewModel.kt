/*
 * Backs a screen where the user views and edits the electricity cost stored in the monitor
 * attributes. The typed text lives in the Compose-observable cost field, while the parsed value,
 * reference averages and loading flags live in the immutable State exposed as a StateFlow, and
 * onCostChange keeps the two in step. The two loaders fetch monitor attributes and average prices
 * in separate coroutines and share an in-flight counter that drives isLoading. save posts only the
 * cost change, refreshes the account's stored attributes and reports the outcome as navigation or
 * snackbar events. While realtime updates run, locale changes reformat the text and
 * monitor-overview changes rerun both loaders.
 */
package com.brasarix.androidclient.ui.settings.electricity

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.brasarix.account.AccountManager
import com.brasarix.androidclient.repositories.LocaleManager
import com.brasarix.androidclient.repositories.UsageRepository
import com.brasarix.androidclient.util.analytics.SenseAnalytics
import com.brasarix.bridgelink.DataChangeManager
import com.brasarix.electricityinfo.ElectricityInfoRepository
import com.brasarix.models.MonitorAttributes
import com.brasarix.network.SenseApiClient
import com.brasarix.strings.util.FormatUtil
import com.brasarix.viewmodel.EventQueue

import java.util.EnumSet

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import timber.log.Timber

class SetElectricityCostViewModel @Inject constructor(
    private val accountManager: AccountManager,
    private val senseApiClient: SenseApiClient,
    private val electricityInfoRepository: ElectricityInfoRepository,
    private val usageRepository: UsageRepository,
    internal val formatUtil: FormatUtil,
    internal val localeManager: LocaleManager,
    internal val dataChangeManager: DataChangeManager,
    private val senseAnalytics: SenseAnalytics,
    private val ioDispatcher: CoroutineDispatcher,
) : ViewModel() {
    /**
     * A negative billing cost counts as unset, so it becomes null. currentCost (the saved value)
     * and costValue (the edited value) start out equal, which is why saving starts disabled.
     */
    private val _state = accountManager.billingCost?.takeIf { cost -> cost >= 0.0 }.let { billingCostValue ->
        MutableStateFlow(
            State(
                isLoading = false,
                showLoadingDialog = false,
                nationalAbr = null,
                nationalAvg = null,
                stateAbr = null,
                stateAvg = null,
                saveEnable = false,
                currentCost = billingCostValue,
                costValue = billingCostValue,
            )
        )
    }
    val state: StateFlow<State> = _state.asStateFlow()

    sealed class Event {
        data class ShowFailureSnackbar(val retryAction: RetryAction?) : Event()
        data object NavigateBackEvent : Event()
        data object HideKeyboardEvent : Event()
    }
    val events = EventQueue<Event>()

    data class State(
        val isLoading: Boolean,
        val showLoadingDialog: Boolean,
        val nationalAbr: String?,
        val nationalAvg: Double?,
        val stateAbr: String?,
        val stateAvg: Double?,
        val saveEnable: Boolean,
        val currentCost: Double?,
        val costValue: Double?
    )

    /**
     * Counts loads that are still running, so isLoading stays true until every overlapping load is
     * done. For example, two loads raise the count to 2; after the first finishes it is 1, so
     * isLoading stays true, and after the second it is 0, so isLoading becomes false.
     */
    private var inFlightRequests: Int = 0
    private fun incrementRequestsAndCheckLoading(): Boolean {
        return ++inFlightRequests > 0
    }
    private fun decrementRequestsAndCheckLoading(): Boolean {
        return --inFlightRequests > 0
    }

    /**
     * Holds the text shown in the field, formatted for the current locale; an unset cost shows as
     * an empty field.
     */
    var cost by mutableStateOf(
        TextFieldValue(
            text = state.value.costValue?.let {
                formatUtil.localizedFormat(it)
            } ?: ""
        )
    )
        internal set

    /**
     * Rejected input returns early and never assigns cost, so the field keeps its previous text
     * and the keystroke is dropped.
     */
    fun onCostChange(textFieldValue: TextFieldValue) {
        if (textFieldValue.text.isNotEmpty()) {
            // Text that the locale-aware parser cannot read as a number is ignored.
            val newCost = formatUtil.doubleOrNull(textFieldValue.text) ?: return

            // At most three digits before and after the decimal separator
            textFieldValue.text.split(formatUtil.decimalSeparator()).run {
                // The text is split on the locale's decimal separator. For example, "1234.5" fails
                // because its whole part has four digits, while "0.125" passes.
                if (size > 0 && get(0).length > 3) return
                if (size > 1 && get(1).length > 3) return
            }

            cost = textFieldValue
            _state.update {
                // Save is enabled only when the value differs from the saved one. With currentCost
                // 0.12, typing "0.12" still leaves it disabled.
                it.copy(saveEnable = newCost != it.currentCost, costValue = newCost)
            }
        } else {
            // Clearing the field is always allowed, but it nulls costValue and disables saving.
            cost = textFieldValue
            _state.update {
                it.copy(saveEnable = false, costValue = null)
            }
        }
    }

    private var realtimeUpdateJob: Job? = null

    fun startRealtimeUpdates() {
        realtimeUpdateJob?.cancel()
        realtimeUpdateJob = viewModelScope.launch {
            viewModelScope.launch {
                // Reformats the stored numeric value rather than the typed text, so the shown
                // separators follow the new locale.
                localeManager.localeChangedFlow.collect { currentLocale ->
                    cost = cost.copy(
                        text = state.value.costValue?.let {
                            formatUtil.localizedFormat(it, currentLocale)
                        } ?: ""
                    )
                }
            }
            viewModelScope.launch {
                // Any change to the monitor overview reloads both the saved cost and the averages.
                dataChangeManager.monitorOverviewFlow.collect {
                    loadMonitorAttributes()
                    loadElectricityCost()
                }
            }
        }
    }

    fun stopRealtimeUpdates() {
        realtimeUpdateJob?.cancel()
        realtimeUpdateJob = null
    }

    fun cancel() = viewModelScope.launch {
        events.add(Event.NavigateBackEvent)
    }

    /**
     * Runs on the IO dispatcher. The keyboard-hide event and the loading dialog come before the
     * network call.
     */
    fun save() = viewModelScope.launch(ioDispatcher) {
        events.add(Event.HideKeyboardEvent)
        _state.update { it.copy(showLoadingDialog = true) }
        try {
            // Reparses the visible text instead of using state.costValue. The change-flag set
            // marks only Cost as modified.
            val patchField = MonitorAttributes(cost = formatUtil.doubleOrNull(cost.text))

            val changeFlagSet = EnumSet.of(MonitorAttributes.ChangeFlag.Cost)

            val result = senseApiClient.postMonitorAttributes(patchField, changeFlagSet)
            accountManager.saveMonitorAttributes(result)
            usageRepository.clearCache()
            senseAnalytics.updateUserPropertyElectricityInfoStatus(true)
            // The new value is read back from the account after saving it, so the state reflects
            // what was stored rather than what was typed.
            val newCost = accountManager.billingCost?.takeIf { cost -> cost >= 0.0 }
            _state.update {
                it.copy(
                    showLoadingDialog = false,
                    saveEnable = false,
                    currentCost = newCost,
                    costValue = newCost,
                )
            }
            events.add(Event.NavigateBackEvent)
        } catch (e: Exception) {
            Timber.e(e, "Failed to save electricity cost info")
            _state.update { it.copy(showLoadingDialog = false) }
            // A save failure offers no retry action, unlike load failures.
            events.add(Event.ShowFailureSnackbar(retryAction = null))
        }
    }

    fun loadInitialState() {
        // If the field already has text, for example from the cached billing cost at construction,
        // the attribute fetch is skipped and only the averages load.
        if (cost.text.isEmpty()) loadMonitorAttributes()
        loadElectricityCost()
    }

    /**
     * Tells the failure snackbar which loader its retry should rerun.
     */
    enum class RetryAction {
        LoadMonitorAttributes,
        LoadElectricityCost,
    }
    fun loadMonitorAttributes() {
        _state.update { it.copy(isLoading = incrementRequestsAndCheckLoading()) }
        viewModelScope.launch {
            try {
                val monitorAttributes = senseApiClient.getMonitorAttributes()
                accountManager.saveMonitorAttributes(monitorAttributes)

                val billingCost = accountManager.billingCost?.takeIf { cost -> cost >= 0.0 }

                // Replaces whatever the user has typed with the fetched value and resets the
                // cursor, because a new TextFieldValue is created.
                cost = TextFieldValue(text = billingCost?.let { formatUtil.localizedFormat(it) } ?: "")

                _state.update {
                    it.copy(
                        isLoading = decrementRequestsAndCheckLoading(),
                        saveEnable = false,
                        currentCost = billingCost,
                        costValue = billingCost,
                    )
                }
            } catch (e: Exception) {
                Timber.e(e, "Failed to load the monitor attributes")
                _state.update { it.copy(isLoading = decrementRequestsAndCheckLoading()) }
                events.add(Event.ShowFailureSnackbar(RetryAction.LoadMonitorAttributes))
            }
        }
    }
    fun loadElectricityCost() {
        _state.update { it.copy(isLoading = incrementRequestsAndCheckLoading()) }
        viewModelScope.launch {
            try {
                // Prices are requested for the account's billing-cycle state.
                val priceList = electricityInfoRepository.getElectricityCost(accountManager.billingCycleState)

                var nationalAvg: Double? = null
                var nationalAbr: String? = null
                var stateAvg: Double? = null
                var stateAbr: String? = null

                // Entries are split into national and non-national. If several entries of one kind
                // arrive, the last one wins; a kind that is missing stays null.
                priceList.forEach {
                    if (it.isNational) {
                        nationalAvg = it.cost
                        nationalAbr = it.abbreviation
                    } else {
                        stateAvg = it.cost
                        stateAbr = it.abbreviation
                    }
                }

                // The decrement runs inside update, on both the success and failure paths, so each
                // increment in this method is matched exactly once.
                _state.update {
                    it.copy(
                        isLoading = decrementRequestsAndCheckLoading(),
                        nationalAbr = nationalAbr,
                        nationalAvg = nationalAvg,
                        stateAbr = stateAbr,
                        stateAvg = stateAvg,
                    )
                }
            } catch (e: Exception) {
                Timber.e(e, "Failed to load electricity cost")
                _state.update { it.copy(isLoading = decrementRequestsAndCheckLoading()) }
                events.add(Event.ShowFailureSnackbar(retryAction = RetryAction.LoadElectricityCost))
            }
        }
    }
}
