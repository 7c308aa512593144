package com.brasarix.wiser.relay.viewModels

import com.brasarix.bluetooth.model.PairingInformation
import com.brasarix.strings.R
import io.uniflow.core.flow.data.UIEvent

/**
 * ViewModel to handle validation and interaction for the custom relay pairing screen.
 */
class RelayCodeEntryViewModel : BaseDataFlowViewModel() {

    /**
     * Sixteen hex digits once colons are stripped: "0011:2233:4455:6677" becomes
     * "0011223344556677" and passes.
     */
    private val addressRegex = Regex("^[0-9a-fA-F]{16}$")
    /**
     * Thirty-six hex digits, also checked after colons are removed.
     */
    private val installCodePattern = Regex("^[0-9a-fA-F]{36}$")

    fun submitAddressAndCode(address: String, installCode: String) = action {

        // allow colons in between the hex, but remove those before validation and sending back
        val formattedAddress = address.replace(":", "").lowercase()
        // Both values leave this method colon-free and lowercase, whatever the user typed.
        val formattedInstallCode = installCode.replace(":", "").lowercase()

        // The address is checked first, so when both values are invalid only the address error is
        // sent.
        when {
            // check a valid address
            addressRegex.matches(formattedAddress).not() -> {
                sendEvent(RelayCodeEntryEvent.CodeValidationError(R.string.please_check_eui64))
            }

            // check a valid install code
            installCodePattern.matches(formattedInstallCode).not() -> {
                sendEvent(RelayCodeEntryEvent.CodeValidationError(R.string.please_check_install_code))
            }

            // passed validation, send back the manual data so we can attempt pairing
            else -> {
                val pairingInformation = PairingInformation(
                    address = formattedAddress,
                    installCode = formattedInstallCode
                )
                sendEvent(RelayCodeEntryEvent.NavigateToPairing(pairingInformation))
            }
        }
    }

    sealed class RelayCodeEntryEvent : UIEvent() {
        data class CodeValidationError(val message: Int) : RelayCodeEntryEvent()
        data class NavigateToPairing(val pairingInformation: PairingInformation) :
            RelayCodeEntryEvent()
    }
}
