package com.brasarix.setup.meter

/**
 * Asks the meter to submit a bug report
 */
private suspend fun MeterSetupViewModel.onSendDebugClicked() {
    // Whatever the call returns is discarded; exceptions reach the caller.
    reveloMeterApiClient.api.submitBugReport()
}
