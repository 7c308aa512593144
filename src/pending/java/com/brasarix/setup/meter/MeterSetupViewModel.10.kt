package com.brasarix.setup.meter

import com.brasarix.meter.model.Premise
import com.brasarix.meter.model.Utility
import com.brasarix.strings.util.StringResParams
import io.uniflow.android.AndroidDataFlow
import io.uniflow.core.flow.data.UIEvent
import io.uniflow.core.flow.data.UIState

class MeterSetupViewModel() : AndroidDataFlow() {

    /**
     * Only startDestination has no default, so a new state needs just the start screen; each
     * sub-screen state starts from its own defaults and the selection fields stay null.
     */
    data class MeterSetupState(
        val startDestination: MeterSetupScreen,
        val selectedUtility: Utility? = null,
        val accessToken: String? = null,
        val selectedPremise: Premise? = null,
        val autoRetryState: AutoRetryState? = null,
        val confirmUtilityState: ConfirmUtilityScreenState = ConfirmUtilityScreenState(),
        val validateAccountState: ValidateAccountState = ValidateAccountState(),
        val longLoadingScreenState: LongLoadingScreenState = LongLoadingScreenState(),
        val setupErrorScreenState: SetupErrorScreenState = SetupErrorScreenState(),
        val setupVerificationState: SetupVerificationState = SetupVerificationState(),
        val reveloMeterState: ReveloMeterState = ReveloMeterState(),
        val createAccountScreenState: CreateAccountScreenState = CreateAccountScreenState()
    ) : UIState()

    /**
     * Sealed, so a when over these events can be exhaustive without an else branch.
     */
    sealed class MeterSetupEvents : UIEvent()

    object NavigateOutOfSetup : MeterSetupEvents()

    object MeterSetupComplete : MeterSetupEvents()

    enum class LongLoadingScreenAction {
        VERIFY_PHONE_NUMBER,
        VERIFY_ACCOUNT_ID,
        VERIFY_OTP,
        CONNECT_METER,
        RETRY_CONNECT_METER,
        METER_CONNECTION_TEST,
        CREATE_ACCOUNT
    }

    /**
     * successHeadline is required, while headlines may stay empty.
     */
    data class LongLoadingTransitions(
        val headlines: List<LongLoadingHeadline> = listOf(),
        val successHeadline: StringResParams
    )

    /**
     * isLoading defaults to true, so a state built without arguments starts out loading.
     */
    data class LongLoadingScreenState(
        val headline: StringResParams? = null,
        val action: LongLoadingScreenAction? = null,
        val isLoading: Boolean = true,
        val transitionHeadlines: LongLoadingTransitions? = null,
    ) : UIState()

    enum class MeterConnectionState {
        Disconnected,
        Connecting,
        Connected
    }
}
