package com.brasarix.setup.meter

import com.brasarix.meter.model.UtilityVerificationResponse
import com.brasarix.meter.model.VerifyOTPResponse
import com.brasarix.setup.meter.screens.AccountValidationType
import io.uniflow.android.AndroidDataFlow
import io.uniflow.core.flow.data.UIEvent

internal class MeterSetupViewModel(
    private val repo: MeterSetupRepository,
) : AndroidDataFlow() {

//    SETUP REQUIRED STATES
    enum class SetupVerificationMethod(val type: String) {
        EMAIL("email"), CALL("call"), TEXT("text")
    }

    enum class LongLoadingScreenAction {
        VERIFY_PHONE_NUMBER, VERIFY_ACCOUNT_ID, VERIFY_OTP, CONNECT_METER, RETRY_CONNECT_METER, METER_CONNECTION_TEST,
        CREATE_ACCOUNT
    }

    /**
     * Every field defaults to null, so an empty state can be built and each value filled in later
     * with copy().
     */
    data class SetupVerificationState(
        val responses: List<UtilityVerificationResponse>? = null,
        val utilityVerificationResponse: UtilityVerificationResponse? = null,
        val setupVerificationMethod: SetupVerificationMethod? = null,
        val otpCode: String? = null,
        val verifiedOTPResponse: VerifyOTPResponse? = null,
        val meterId: String? = null,
    )

    sealed class MeterSetupEvents : UIEvent() {
    }

    /**
     * The event carries no data, so one shared instance serves every emission.
     */
    object ShowCodeSentSnackbar : MeterSetupEvents()

    /**
     * Starts with an empty identifier, validated as a phone number unless another type is set.
     */
    data class ValidateAccountState(
        val accountIdentifier: String = "",
        val accountValidationType: AccountValidationType = AccountValidationType.PhoneNumber
    )
}
