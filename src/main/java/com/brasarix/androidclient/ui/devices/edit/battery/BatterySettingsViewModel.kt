/*
 * Holds the battery settings screen state: whether the battery bubble is shown and a list of
 * label/value rows built from the device's battery metadata. On creation it reads the saved bubble
 * setting and the repository's battery parameters once and publishes both through a StateFlow.
 * Toggling the bubble updates the flow first and then writes the new value to the settings store
 * in a coroutine. Back navigation goes out as a one-off event through an event queue.
 */
package com.brasarix.androidclient.ui.devices.edit.battery

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brasarix.androidclient.repositories.DeviceRepository
import com.brasarix.androidclient.util.SHOW_BATTERY_BUBBLE
import com.brasarix.models.BatteryParameters
import com.brasarix.settings.SenseSettings
import com.brasarix.strings.R
import com.brasarix.strings.util.StringResParams
import com.brasarix.strings.util.StringResource
import com.brasarix.viewmodel.EventQueue
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class BatterySettingsViewModel @Inject constructor(
    private val senseSettings: SenseSettings,
    deviceRepository: DeviceRepository,
) : ViewModel() {

    data class State(
        val showBatteryBubble: Boolean = true,
        val detailList: List<DetailItem> = emptyList()
    )

    data class DetailItem(
        val label: StringResource,
        val value: String,
    )

    sealed class Event {
        data object NavigateBack : Event()
    }

    private val _state = MutableStateFlow(State())
    val state: StateFlow<State> = _state.asStateFlow()
    val events = EventQueue<Event>()

    init {
        viewModelScope.launch {
            // Compare-and-set loop: if another update replaced the state between the read and the
            // write, it re-reads the setting and battery data and tries again. After one
            // successful write the coroutine ends.
            while (true) {
                state.value.let { oldState ->
                    val showBubble =
                        senseSettings.fetchOrDefault(SHOW_BATTERY_BUBBLE)
                    val detailList =
                        deviceRepository.deviceBattery?.tags?.batteryParameters?.toDetailList()
                            ?: listOf()
                    if (_state.compareAndSet(
                            oldState,
                            oldState.copy(showBubble, detailList)
                        )
                    ) return@launch
                }
            }
        }
    }

    /**
     * With two batteries this gives 1 + 2×2 = 5 rows, with one battery 2 rows (no count row), and
     * with null metadata an empty list; a null make or model becomes an empty string.
     */
    private fun BatteryParameters.toDetailList(): List<DetailItem> {
        val list = mutableListOf<DetailItem>()
        metadata?.let { batteryMetadata ->
            if (batteryMetadata.size > 1) {
                list.add(
                    DetailItem(StringResParams(R.string.number_of_batteries), batteryMetadata.size.toString())
                )
            }
            batteryMetadata.forEach {
                list.add(DetailItem(label = StringResParams(R.string.make), it.make ?: ""))
                list.add(DetailItem(label = StringResParams(R.string.model), it.model ?: ""))
            }
        }
        return list.toList()
    }

    fun navigateBack() {
        viewModelScope.launch { events.add(Event.NavigateBack) }
    }

    fun setShowBatterBubble(showBatteryBubble: Boolean) {
        // The same retry loop keeps a concurrent update from being lost, and the state changes
        // before the settings write is started.
        while (true) {
            val oldState = _state.value
            if (_state.compareAndSet(
                    oldState,
                    oldState.copy(showBatteryBubble = showBatteryBubble)
                )
            ) break
        }
        viewModelScope.launch {
            senseSettings.update(SHOW_BATTERY_BUBBLE, showBatteryBubble)
        }
    }
}
