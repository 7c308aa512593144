/*
 * Lists relays whose firmware update has been downloaded and lets the user start the update. The
 * init flow rebuilds the list from the device repository at start and after each device state
 * change, then publishes it as a FirmwareUpdatesState. updateRelays calls the API separately and
 * reports the outcome as a one-off event rather than through state.
 */
package com.brasarix.androidclient.ui.dashboard.panel.firmware

import android.os.Parcel
import android.os.Parcelable
import com.brasarix.androidclient.repositories.DeviceRepository
import com.brasarix.drawables.viewmodel.DeviceIconRes
import com.brasarix.drawables.viewmodel.DrawableResource
import com.brasarix.models.Device
import com.brasarix.models.RelayParameters
import com.brasarix.network.SenseApiClient
import io.uniflow.android.AndroidDataFlow
import io.uniflow.core.coroutines.onFlow
import io.uniflow.core.flow.data.UIEvent
import io.uniflow.core.flow.data.UIState
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.parcelize.Parcelize
import timber.log.Timber

class FirmwareUpdatesViewModel @Inject constructor(
    private val deviceRepository: DeviceRepository,
    private val senseApiClient: SenseApiClient
) : AndroidDataFlow() {

    init {
        onFlow(
            {
                // Rebuild the relay list once at start and on every device state change
                deviceRepository.deviceStates.map { }.onStart { emit(Unit) }
            },
            { _, _ ->
                val updatableRelays = deviceRepository.allDevices
                    .filter {
                        // Devices with null tags or relay parameters fail this check and are left
                        // out.
                        it.isRelay() && it.tags?.relayParameters?.firmwareUpdateStatus == RelayParameters.FirmwareUpdateStatus.Downloaded
                    }
                    .map { toUpdatableRelay(it, deviceRepository.isDeviceOn(it.id)) }
                    .sortedWith(compareBy({ !it.isOn }, { it.name.toLowerCase(Locale.ROOT) }))

                action { setState(FirmwareUpdatesState(updatableRelays)) }
            },
            { e, _ -> Timber.w(e, "Error displaying relays") }
        )
    }

    /**
     * Makes one API call; its outcome comes back only as an UpdateSuccess or UpdateError event,
     * and the relay list is not rebuilt here.
     */
    fun updateRelays() {
        action(
            {
                senseApiClient.updateRelayFirmware()
                sendEvent(FirmwareUpdateEvent.UpdateSuccess)
            },
            { e, _ ->
                Timber.w(e, "Error updating relay firmware")
                sendEvent(FirmwareUpdateEvent.UpdateError)
            }
        )
    }

    /**
     * Requires a non-null device id, because `!!` throws otherwise.
     */
    private fun toUpdatableRelay(device: Device, isOn: Boolean) = UpdatableRelay(
        key = device.id!!,
        iconRes = DeviceIconRes(device.icon, device.isDiscovered),
        name = device.name,
        isOn
    )

    @Parcelize
    data class UpdatableRelay(
        val key: String,
        val iconRes: DrawableResource,
        val name: String,
        val isOn: Boolean
    ) : Parcelable

    data class FirmwareUpdatesState(
        val updatableRelays: List<UpdatableRelay> = emptyList()
    ) : UIState()

    /**
     * Sent as one-off events, so a result is delivered once and is not kept in the screen state.
     */
    sealed class FirmwareUpdateEvent : UIEvent() {
        object UpdateSuccess : FirmwareUpdateEvent()
        object UpdateError : FirmwareUpdateEvent()
    }
}
