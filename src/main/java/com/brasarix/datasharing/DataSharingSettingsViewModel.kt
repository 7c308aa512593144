/*
 * Holds the data sharing entries of the current monitor and turns user actions into one-off
 * navigation events. In init, collecting the monitor overview flow calls reload, which copies the
 * monitor's entries into the state flow. The UI reads state and takes events from the event queue.
 */
package com.brasarix.datasharing

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brasarix.account.AccountManager
import com.brasarix.bridgelink.DataChangeManager
import com.brasarix.models.DataSharingEntry
import com.brasarix.viewmodel.EventQueue
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class DataSharingSettingsViewModel @Inject constructor(
    private val accountManager: AccountManager,
    private val dataChangeManager: DataChangeManager,
) : ViewModel() {

    /**
     * Starts with an empty entry list until the first reload.
     */
    private val _state = MutableStateFlow(State())
    val state: StateFlow<State> = _state.asStateFlow()

    val events = EventQueue<Event>()

    init {
        // Reload whenever the monitor overview changes
        viewModelScope.launch {
            // The emitted value is ignored: each emission triggers a reload that reads the account
            // manager again.
            dataChangeManager.monitorOverviewFlow.collect {
                reload()
            }
        }
    }

    fun reload() = _state.update {
        // With no current monitor the list becomes empty rather than keeping the previous entries.
        // A copy, since the monitor's own list is changed in place by a consent change.
        val dataSharingEntries = accountManager.currentMonitor()?.dataSharing?.toList() ?: emptyList()
        it.copy(
            dataSharingEntries = dataSharingEntries,
        )
    }

    fun openDataSharing(partnerId: Int) {
        viewModelScope.launch {
            events.add(Event.OpenDataSharing(partnerId))
        }
    }

    fun navigateBack() {
        viewModelScope.launch {
            events.add(Event.NavigateBack)
        }
    }

    data class State(
        val dataSharingEntries: List<DataSharingEntry> = emptyList(),
    )

    sealed class Event {
        data class OpenDataSharing(val partnerId: Int) : Event()
        data object NavigateBack : Event()
    }
}
