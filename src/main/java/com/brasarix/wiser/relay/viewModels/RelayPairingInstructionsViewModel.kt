/*
 * Drives the camera-permission step before relay code scanning: the screen reports taps and
 * permission results, and each handler sends one UI event telling the screen what to do next, from
 * the permission request to the scanner or a denial message.
 */
package com.brasarix.wiser.relay.viewModels

import androidx.lifecycle.SavedStateHandle
import io.uniflow.android.AndroidDataFlow
import io.uniflow.core.flow.data.UIEvent
import javax.inject.Inject

class RelayPairingInstructionsViewModel @Inject constructor(savedStateHandle: SavedStateHandle) :
    AndroidDataFlow() {

    /**
     * Starts the flow; the screen is expected to answer RequestCameraPermission by calling one of
     * the three permission handlers below.
     */
    fun scanQRClicked() {
        action {
            sendEvent(
                RelayPairingInstructionsEvent.RequestCameraPermission
            )
        }
    }

    fun cameraPermissionGranted() {
        action {
            sendEvent(
                RelayPairingInstructionsEvent.NavigateScanCode
            )
        }
    }

    fun cameraPermissionDenied() {
        action {
            sendEvent(
                RelayPairingInstructionsEvent.ShowCameraPermissionRationale
            )
        }
    }

    fun cameraPermissionDeniedPermanently() {
        action {
            sendEvent(RelayPairingInstructionsEvent.ShowCameraPermanentlyDenied)
        }
    }

    /**
     * Objects without data, so the screen tells events apart by type alone.
     */
    sealed class RelayPairingInstructionsEvent : UIEvent() {
        object CheckPermissionPermanentlyDenied : RelayPairingInstructionsEvent()
        object NavigateScanCode : RelayPairingInstructionsEvent()
        object NavigateManualCode : RelayPairingInstructionsEvent()
        object RequestCameraPermission : RelayPairingInstructionsEvent()
        object ShowCameraPermissionRationale : RelayPairingInstructionsEvent()
        object ShowCameraPermanentlyDenied : RelayPairingInstructionsEvent()
    }
}
