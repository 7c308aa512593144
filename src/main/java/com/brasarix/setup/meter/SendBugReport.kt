package com.brasarix.setup.meter

/**
 * Asks the meter to submit a bug report
 */
internal suspend fun MeterSetupViewModel.sendDebugReport() {
    // Whatever the call returns is discarded; exceptions reach the caller.
    reveloMeterApiClient.api.submitBugReport()
}
