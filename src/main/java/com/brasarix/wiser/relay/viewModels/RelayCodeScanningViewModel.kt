package com.brasarix.wiser.relay.viewModels

import androidx.lifecycle.SavedStateHandle
import com.brasarix.bluetooth.model.PairingInformation
import io.uniflow.android.AndroidDataFlow
import io.uniflow.core.flow.data.UIEvent
import javax.inject.Inject

class RelayCodeScanningViewModel @Inject constructor(savedStateHandle: SavedStateHandle) :
    AndroidDataFlow() {

    /**
     * Takes in the code found from the camera and sends it to the pairing screen
     * @param codeData raw string of found data, segments separated by "$": eg. P$S:2BP$A:<address>$I:<install code>
     */
    fun onCodeFound(codeData: String) = action {
        // Segments are read by position only. Index 2 must carry "A:" and index 3 "I:"; a segment
        // without its tag yields "" and is rejected below.
        val formattedCodeData = codeData.split("$")
        val extractedAddress = formattedCodeData.getOrNull(2)?.substringAfter("A:", "")
        val extractedInstallCode = formattedCodeData.getOrNull(3)?.substringAfter("I:", "")

        // Unlike manual entry, there is no hex or length check and case is kept. An unusable scan
        // is dropped silently, with no event sent.
        if (extractedAddress.isNullOrBlank() || extractedInstallCode.isNullOrBlank()) return@action

        val pairingInformation = PairingInformation(
            address = extractedAddress,
            installCode = extractedInstallCode
        )

        sendEvent(RelayCodeScanningEvent.CodeFound(pairingInformation))
    }

    sealed class RelayCodeScanningEvent : UIEvent() {
        data class CodeFound(val pairingInformation: PairingInformation) : RelayCodeScanningEvent()
    }
}
