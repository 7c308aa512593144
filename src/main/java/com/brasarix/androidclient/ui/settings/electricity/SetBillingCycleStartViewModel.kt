/*
 * Holds the billing cycle start being edited on a settings screen and enables saving only when the
 * edit differs from the account value read at construction. The state flow carries the current
 * choice and the saving flag, while the event queue reports results and navigation. Saving posts
 * the value on the IO dispatcher, stores the server's returned attributes, records an analytics
 * user property, then emits success. Any exception clears the saving flag and emits failure.
 */
package com.brasarix.androidclient.ui.settings.electricity

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.brasarix.account.AccountManager
import com.brasarix.androidclient.util.analytics.SenseAnalytics
import com.brasarix.models.MonitorAttributes
import com.brasarix.models.getBillingCycleStartClientValue
import com.brasarix.models.getBillingCycleStartServerValue
import com.brasarix.network.SenseApiClient
import com.brasarix.viewmodel.EventQueue

import java.util.EnumSet

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class SetBillingCycleStartViewModel @Inject constructor(
    private val accountManager: AccountManager,
    private val senseApiClient: SenseApiClient,
    private val senseAnalytics: SenseAnalytics,
    private val ioDispatcher: CoroutineDispatcher
) : ViewModel() {

    /**
     * Read once, so the baseline stays fixed for this screen even after a successful save.
     */
    private val initialBillingCycleStart = accountManager.billingCycleStart

    private val _state = MutableStateFlow(State(initialBillingCycleStart))
    val state = _state.asStateFlow()

    val events = EventQueue<Event>()

    fun setBillingCycleStart(value: UInt?) {
        // For example, if the initial value is 5, choosing 5 again turns saving off, while null or
        // 6 turns it on.
        _state.update { currentState ->
            currentState.copy(
                billingCycleStart = value,
                saveEnabled = value != initialBillingCycleStart
            )
        }
    }

    fun save() {
        viewModelScope.launch(ioDispatcher) {
            try {
                _state.update { it.copy(isSaving = true) }
                // The client value is converted to its server form, and only the cycle start
                // change flag is sent.
                val monitorAttributes = MonitorAttributes(cycleStart = getBillingCycleStartServerValue(_state.value.billingCycleStart))
                val updatedMonitorAttributes = senseApiClient.postMonitorAttributes(
                    monitorAttributes,
                    EnumSet.of(MonitorAttributes.ChangeFlag.CycleStart)
                )
                _state.update { it.copy(isSaving = false) }
                // Local storage and analytics use the attributes the server returned, not the
                // requested value.
                accountManager.saveMonitorAttributes(updatedMonitorAttributes)
                senseAnalytics.userPropertyBillingCycle(getBillingCycleStartClientValue(updatedMonitorAttributes.cycleStart))
                events.add(Event.SaveSucceeded)
            } catch (e: Exception) {
                _state.update { it.copy(isSaving = false) }
                events.add(Event.SaveFailed)
            }
        }
    }

    fun cancel() {
        // Unlike save, this runs on the scope's default dispatcher.
        viewModelScope.launch {
            events.add(Event.NavigateBack)
        }
    }

    /**
     * Both flags start false, so saving stays off until the value changes.
     */
    data class State(
        val billingCycleStart: UInt?,
        val saveEnabled: Boolean = false,
        val isSaving: Boolean = false
    )

    sealed class Event {
        data object SaveSucceeded : Event()

        data object SaveFailed : Event()

        data object NavigateBack : Event()
    }
}
