/*
 * Keeps the network device identification setting for a settings screen and lets the user flip it.
 * toggleState sends the inverse of the stored flag to the API, then updates the account store,
 * analytics and the exposed state. It shows a loading alert for the length of the call and ends
 * with a success or failure event. While resumed, a collector copies changes from the overview
 * flow into the same store and state.
 */
package com.brasarix.androidclient.ui.settings.status

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brasarix.account.AccountManager
import com.brasarix.androidclient.util.analytics.SenseAnalytics
import com.brasarix.bridgelink.DataChangeManager
import com.brasarix.network.SenseApiClient
import com.brasarix.viewmodel.EventQueue
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class NetworkDeviceIdentificationViewModel @Inject constructor(
    private val accountManager: AccountManager,
    private val senseApiClient: SenseApiClient,
    private val senseAnalytics: SenseAnalytics,
    private val dataChangeManager: DataChangeManager,
    private val ioDispatcher: CoroutineDispatcher
) : ViewModel() {


    data class NDIState(
        val ndiEnabled: Boolean,
        val showLoadingAlert: Boolean
    )

    sealed class Event {
        data class ToggleStateSuccess(val ndiEnabled: Boolean): Event()
        object ToggleStateFailure: Event()
        object NavigateBack: Event()
    }

    /**
     * Seeded from the stored flag at construction, with no loading alert until a toggle starts.
     */
    private val _state = MutableStateFlow(NDIState(
        ndiEnabled = accountManager.isNDIEnabled(),
        showLoadingAlert = false
    ))

    val state = _state.asStateFlow()

    val events = EventQueue<Event>()

    fun toggleState() {
        viewModelScope.launch(ioDispatcher) {

            // Inverts the value held by the account store, not the one in state; for example,
            // stored true sends false.
            val ndiEnabled = !accountManager.isNDIEnabled()

            _state.update {
                it.copy(showLoadingAlert = true)
            }

            try {
                // The store, analytics and state change only after this call returns without
                // throwing. Any exception skips all three and goes to the catch.
                senseApiClient.changeNDTStatus(ndiEnabled)
                accountManager.setNdiEnabled(ndiEnabled)

                senseAnalytics.userPropertyNDIEnabled(ndiEnabled)

                _state.update {
                    it.copy(
                        ndiEnabled = ndiEnabled,
                        showLoadingAlert = false
                    )
                }

                events.add(Event.ToggleStateSuccess(ndiEnabled))
            } catch (e: Exception) {
                // On failure ndiEnabled keeps its old value, so the UI shows the previous setting
                // again and only the alert closes.
                _state.update {
                    it.copy(
                        showLoadingAlert = false
                    )
                }
                events.add(Event.ToggleStateFailure)
            }
        }
    }

    fun cancelNdi() {
        viewModelScope.launch(ioDispatcher) {
            events.add(Event.NavigateBack)
        }
    }

    private var ndiListenerJob: Job? = null

    fun resumeListeningForNdiChanges() {
        // Cancelling the earlier collector first keeps at most one listener running across
        // repeated resumes.
        ndiListenerJob?.cancel()

        ndiListenerJob = viewModelScope.launch(ioDispatcher) {
            dataChangeManager.monitorOverviewFlow.collect { monitorOverview ->
                val ndiEnabled = monitorOverview.ndiEnabled

                // Each emission overwrites the stored flag, so the next toggle inverts the latest
                // value seen here.
                accountManager.setNdiEnabled(ndiEnabled)

                _state.update {
                    it.copy(ndiEnabled = ndiEnabled)
                }
            }
        }
    }

    fun pauseListeningForNdiChanges() {
        // Does nothing to a job when none was started; clearing the field lets a later resume
        // start fresh.
        ndiListenerJob?.cancel()
        ndiListenerJob = null
    }
}
