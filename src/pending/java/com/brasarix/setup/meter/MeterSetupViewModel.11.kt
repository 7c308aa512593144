package com.brasarix.setup.meter

import com.brasarix.createaccount.model.CreateAccountData
import com.brasarix.meter.model.MeterEnableApResponse
import com.brasarix.meter.model.revelometer.ReveloWifiConnectRequest
import com.brasarix.meter.model.revelometer.ReveloWifiItem
import com.brasarix.meter.model.revelometer.ReveloWifiTestResponse
import com.brasarix.models.SetupError
import com.brasarix.models.SetupErrorButtons
import com.brasarix.strings.util.StringResParams
import io.uniflow.android.AndroidDataFlow
import io.uniflow.core.flow.data.UIEvent
import io.uniflow.core.flow.data.UIState

class MeterSetupViewModel : AndroidDataFlow() {

    /**
     * Plain data holder, not a UIState, so it cannot be emitted as a state by itself; the defaults
     * describe the screen before any meter response or Wi-Fi scan.
     */
    data class ReveloMeterState(
        val meterEnableAPResponse: MeterEnableApResponse? = null,
        val wifiNetworks: List<ReveloWifiItem> = listOf(),
        val selectedWifiNetwork: ReveloWifiItem? = null,
        val connectRequest: ReveloWifiConnectRequest? = null,
        val connectTestResults: ReveloWifiTestResponse? = null,
        val connectionTestHeadlines: List<StringResParams> = listOf(),
        val wifiListLoading: Boolean = false,
    )

    /**
     * Both fields default to null, so an error state can be built with neither set.
     */
    data class SetupErrorScreenState(
        val error: SetupError? = null,
        val errorButtons: SetupErrorButtons? = null,
    ) : UIState()

    /**
     * Sealed, so a `when` over these events is exhaustive without an else branch only if it covers
     * every subclass declared here.
     */
    sealed class MeterSetupEvents : UIEvent()

    data class NavigateTo(
        val screen: MeterSetupScreen,
        val popUpToScreen: MeterSetupScreen? = null,
    ) : MeterSetupEvents()

    object NavigateToMonitorSetup : MeterSetupEvents()

    data class NavigateToCreateAccount(
        val data: CreateAccountData,
    ) : MeterSetupEvents()

    data class NavigateToSupport(
        val meterSerial: String,
    ) : MeterSetupEvents()

    data class OpenURLString(val url: String) : MeterSetupEvents()
    data class OpenURLRes(val urlRes: Int) : MeterSetupEvents()

    /**
     * The lowercase type string is separate from the constant name, so renaming a constant leaves
     * its type value unchanged.
     */
    enum class SetupVerificationMethod(val type: String) {
        EMAIL("email"), CALL("call"), TEXT("text")
    }

    enum class RetryAction {
        LoadUtilityProviders,
        GenerateOTP,
        CreateAccount,
    }
}
