/*
 * Fetches the always-on device stats and exposes them as a State flow, while one-off UI actions go
 * through an event queue. Construction starts load(), which shows Loading and then a DeviceList
 * built by toStatsList from the response's alwaysOn field. Any exception yields an empty list plus
 * a failure snackbar event. The navigation methods only enqueue events on the IO dispatcher for
 * the UI to consume.
 */
package com.brasarix.androidclient.ui.devices.alwayson

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import com.brasarix.androidclient.repositories.DeviceRepository
import com.brasarix.models.DeviceId
import com.brasarix.models.state.AlwaysOnDeviceStats
import com.brasarix.network.SenseApiClient
import com.brasarix.strings.SenseStrings
import com.brasarix.viewmodel.EventQueue
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class AlwaysOnDeviceListViewModel @Inject constructor(
  private val ioDispatcher: CoroutineDispatcher,
  private val senseApiClient: SenseApiClient,
  private val deviceRepository: DeviceRepository,
  private val senseStrings: SenseStrings,
) : ViewModel() {

  sealed class State {
    data object Loading : State()
    data class DeviceList(val stats: List<AlwaysOnDeviceStats>) : State()
  }

  sealed class Event {
    data object NavigateBack : Event()
    data object ShowFailureSnackbar : Event()
    data class Navigate(val directions: NavDirections) : Event()
  }

  private val _state = MutableStateFlow<State>(State.Loading)
  val state: StateFlow<State> = _state.asStateFlow()

  val events = EventQueue<Event>()

  init {
    load()
  }

  fun load() {
    viewModelScope.launch(ioDispatcher) {
      // Resets to Loading on every call, so a repeated load() shows progress again before the new
      // result replaces it.
      _state.value = State.Loading
      try {
        // A null alwaysOn field skips toStatsList and orEmpty turns it into an empty DeviceList,
        // so nothing is queued, unlike the failure path.
        _state.value = senseApiClient
          .getDeviceDetails(DeviceId.ALWAYS_ON.value)
          .alwaysOn
          ?.toStatsList(
            deviceRepository = deviceRepository,
            senseStrings = senseStrings,
          )
          .let { State.DeviceList(it.orEmpty()) }
      } catch (e: Exception) {
        // Replacing Loading here keeps the screen from staying in its loading state after a failed
        // request.
        _state.value = State.DeviceList(emptyList())
        events.add(Event.ShowFailureSnackbar)
      }
    }
  }

  fun navigateToDeviceDetails(deviceId: String) {
    viewModelScope.launch(ioDispatcher) {
      val directions = AlwaysOnDeviceListFragmentDirections
        .toDeviceDetail(deviceId)
        .setIsIconTransition(false)
      events.add(Event.Navigate(directions))
    }
  }

  fun navigateBack() {
    viewModelScope.launch(ioDispatcher) {
      events.add(Event.NavigateBack)
    }
  }
}
