/*
 * Runs the same access-point step for reconfiguring a meter, but sends only the meter ID. The
 * response is saved in reveloMeterState. A first attempt goes on to ReadyWifiPassword, while a
 * retry disconnects first and then calls beginMeterConnection. Any failure is logged and shown on
 * the error screen, popping back to ReconfigureMeterWifi with default buttons.
 */
package com.brasarix.setup.meter

import com.brasarix.logging.CrashlyticsTag
import timber.log.Timber

internal suspend fun MeterSetupViewModel.enableMeterApForReconfigure(
    isRetry: Boolean,
    state: MeterSetupViewModel.MeterSetupState,
) {
    try {
        if (isRetry) {
            connectivityUtil.disconnectFromNetwork()
        }
        Timber.d("launching meter AP")
        // Throws if meterId is null, and the catch reports that as a setup error.
        val meterSerialNumber = state.setupVerificationState.meterId!!
        val enableMeterApResponse = meterSetupService.enableMeterApForReconfigure(
            meterId = meterSerialNumber
        )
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
            navigate(MeterSetupScreen.ReadyWifiPassword)
        }
    } catch (e: Exception) {
        val setupError = e.toSetupError(connectivityUtil)
        Timber.tag(CrashlyticsTag.MeterSetup.tag).e(e, "Error launching meter AP: $setupError")
        navigateToErrorScreen(
            setupError,
            popUpToScreen = MeterSetupScreen.ReconfigureMeterWifi,
        )
    }
}
