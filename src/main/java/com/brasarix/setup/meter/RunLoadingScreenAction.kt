package com.brasarix.setup.meter

import timber.log.Timber

/**
 * Triggers the loading screen action based on the current state
 * @param[originalState] The state at the time of the loading screen call used to determine the action
 */
internal suspend fun MeterSetupViewModel.runLoadingScreenAction(originalState: MeterSetupViewModel.MeterSetupState) {
    Timber.d("Starting loading screen for action ${originalState.longLoadingScreenState.action}")
    // The action comes from originalState, so state changes made while loading don't change which
    // action runs. Unlisted actions do nothing.
    when (originalState.longLoadingScreenState.action) {
        // Phone number and account ID verification share one path.
        MeterSetupViewModel.LongLoadingScreenAction.VERIFY_PHONE_NUMBER,
        MeterSetupViewModel.LongLoadingScreenAction.VERIFY_ACCOUNT_ID -> verifyAccountId(originalState)
        MeterSetupViewModel.LongLoadingScreenAction.VERIFY_OTP -> verifyOTP(originalState)
        // This action is the only one here that is given no state.
        MeterSetupViewModel.LongLoadingScreenAction.CONNECT_METER -> beginMeterConnection()
        MeterSetupViewModel.LongLoadingScreenAction.RETRY_CONNECT_METER -> retryConnectMeter(originalState)
        MeterSetupViewModel.LongLoadingScreenAction.CREATE_ACCOUNT -> originalState.createAccount()
        MeterSetupViewModel.LongLoadingScreenAction.METER_CONNECTION_TEST -> connectMeterToHomeWifi(originalState)
        else -> Unit
    }
}
