/*
 * Asks the meter setup service to enable the meter's access point, using the utility, account ID,
 * meter ID and access token from the passed state. It then saves the response in reveloMeterState,
 * and either resumes the meter connection on a retry or moves on to PrepareMeter on a first
 * attempt. On any exception it turns the failure into a setup error and logs it, then opens the
 * error screen with a pop-back target and buttons chosen by error type.
 */
package com.brasarix.setup.meter

import com.brasarix.analytics.ErrorType
import com.brasarix.logging.CrashlyticsTag
import com.brasarix.models.SetupErrorButtons
import com.brasarix.strings.R
import timber.log.Timber

internal suspend fun MeterSetupViewModel.enableMeterAp(
    isRetry: Boolean,
    state: MeterSetupViewModel.MeterSetupState,
) {
    try {
        // On a retry the current network is dropped first, then the access point is requested
        // again.
        if (isRetry) {
            connectivityUtil.disconnectFromNetwork()
        }
        // The !! assertions here and below throw if an earlier step left a value null; that
        // exception is caught below and reported like a service failure.
        val meterSerialNumber = state.setupVerificationState.meterId!!
        Timber.d("launching meter AP")
        val enableMeterApResponse = meterSetupService.enableMeterAp(
            utilityName = state.selectedUtility!!.utilityType,
            accountId = state.setupVerificationState.utilityVerificationResponse!!.accountId,
            meterId = meterSerialNumber,
            accessToken = state.setupVerificationState.verifiedOTPResponse!!.accessToken,
        )
        // Builds from currentState(), not the state argument, so only meterEnableAPResponse is
        // replaced.
        setState(
            currentState().copy(
                reveloMeterState = currentState().reveloMeterState.copy(
                    meterEnableAPResponse = enableMeterApResponse,
                )
            )
        )
        if (isRetry) {
            beginMeterConnection()
        } else {
            navigate(MeterSetupScreen.PrepareMeter)
        }
    } catch (e: Exception) {
        // Defaults to ConfirmAddress with no custom buttons; only the three cases below change
        // this, e.g. SENSE_AUTH_INVALID pops back to SelectUtility with a restart button.
        var screenToGoBackTo = MeterSetupScreen.ConfirmAddress
        val setupError = e.toSetupError(connectivityUtil)
        Timber.tag(CrashlyticsTag.MeterSetup.tag).e(e, "Error launching meter AP: $setupError")
        var errorButtons: SetupErrorButtons? = null
        when (setupError.errorTypeVal) {
            ErrorType.SENSE_AUTH_INVALID -> {
                screenToGoBackTo = MeterSetupScreen.SelectUtility
                errorButtons = SetupErrorButtons(
                    R.string.restart_setup,
                )
            }

            // Keeps the ConfirmAddress target but makes the primary button open the help URL.
            ErrorType.METER_SERIAL_UNKNOWN -> {
                errorButtons = SetupErrorButtons(
                    R.string.contact_support,
                    launchHelpUrlOnPrimaryClick = true,
                )
            }

            ErrorType.METER_ACCOUNT_LOCK -> {
                errorButtons = SetupErrorButtons(
                    R.string.get_help,
                    launchHelpUrlOnPrimaryClick = true,
                )
            }

            else -> {}
        }
        navigateToErrorScreen(
            setupError,
            popUpToScreen = screenToGoBackTo,
            errorButtons = errorButtons,
        )
    }
}
