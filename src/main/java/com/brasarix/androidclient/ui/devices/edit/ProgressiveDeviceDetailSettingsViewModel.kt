/*
 * Drives the device settings screen as a uniflow data flow: each click handler runs inside an
 * action that either changes the one piece of state, whether the delete-confirmation dialog is
 * shown, or sends a one-shot UI event for navigating back, starting an activity, setting a
 * navigation result or showing a snackbar. The device id comes in through Dagger assisted
 * injection, and provideFactory wraps the assisted factory so a ViewModelProvider can build the
 * model. onDeleteDeviceClick only opens the dialog; the device is removed in
 * onConfirmDeleteDevice.
 */
package com.brasarix.androidclient.ui.devices.edit

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.brasarix.androidclient.repositories.DeviceRepository
import com.brasarix.androidclient.ui.util.ContactUsActivity
import com.brasarix.androidclient.util.analytics.SenseAnalytics
import com.brasarix.logging.CrashlyticsTag
import com.brasarix.network.SenseApiClient
import com.brasarix.snackbar.SnackbarUtil

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import io.uniflow.android.AndroidDataFlow
import io.uniflow.core.flow.data.UIEvent
import io.uniflow.core.flow.data.UIState

import kotlin.reflect.KClass

import timber.log.Timber

class ProgressiveDeviceDetailSettingsViewModel @AssistedInject constructor(
    @Assisted private val deviceId: String?,
    private val senseApiClient: SenseApiClient,
    private val deviceRepository: DeviceRepository,
    private val senseAnalytics: SenseAnalytics
) : AndroidDataFlow(defaultState = DeviceSettingsState(false)) {

    @AssistedFactory
    interface Factory {
        fun create(deviceId: String?): ProgressiveDeviceDetailSettingsViewModel
    }

    companion object {
        fun provideFactory(
            assistedFactory: Factory,
            deviceId: String?
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {

            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // modelClass is ignored and this view model is always returned, so the unchecked
                // cast only holds when the provider asks for
                // ProgressiveDeviceDetailSettingsViewModel.
                return assistedFactory.create(deviceId) as T
            }
        }
    }

    fun onCloseClick() {
        action {
            sendEvent(NavigateBackEvent)
        }
    }

    fun onReportAProblemClick() {
        action {
            val extras = Bundle().apply {
                // deviceId may be null, in which case the bundle holds a null string under
                // "device_id".
                putString("device_id", deviceId)
            }
            sendEvent(StartActivityEvent(ContactUsActivity::class, extras))
        }
    }

    fun onDeleteDeviceClick() {
        action {
            setState(DeviceSettingsState(true))
        }
    }

    fun onDismissDialog() {
        action {
            setState(DeviceSettingsState(false))
        }
    }

    fun onConfirmDeleteDevice() {
        action(
            {
                // The dialog is hidden before deleting, so it is already closed whether the
                // deletion then succeeds or fails.
                setState(DeviceSettingsState(false))

                // A missing device throws here, which sends control to the error handler below and
                // skips the delete and the analytics call.
                val device = deviceRepository.getDevice(deviceId) ?: error("No device with id $deviceId")
                deviceRepository.deleteDevice(device)
                senseAnalytics.deviceDeleted(device)

                // The result is set before navigating back so the previous screen can read the
                // deleted flag under this key.
                sendEvent(SetNavResultEvent("sense.intent.extra.DELETED", true))
                sendEvent(NavigateBackEvent)
            },
            { throwable, _ ->
                Timber.tag(CrashlyticsTag.DeviceDetail.tag).e(throwable, "Failed to delete the device with id: $deviceId")
                // A throw from the lookup, the delete or the analytics call ends here; the user
                // stays on the screen and sees a failure snackbar.
                sendEvent(SnackbarEvent(SnackbarUtil.Mode.Failed))
            }
        )
    }

    internal object NavigateBackEvent : UIEvent()

    internal data class StartActivityEvent(
        private val clazz: KClass<*>,
        private val extras: Bundle,
    ) : UIEvent() {
        fun startActivity(context: Context) {
            // Builds an explicit intent for the stored class and copies the stored extras into it.
            val intent = Intent(context, clazz.java).apply {
                putExtras(this@StartActivityEvent.extras)
            }
            context.startActivity(intent)
        }
    }

    internal data class SetNavResultEvent<T>(
        val key: String,
        val result: T
    ) : UIEvent()

    internal data class SnackbarEvent(
        val mode: SnackbarUtil.Mode
    ) : UIEvent()

    /**
     * True shows the delete-confirmation dialog; the flow starts with false.
     */
    internal data class DeviceSettingsState(
        val showDeleteDeviceDialog: Boolean
    ) : UIState()
}
