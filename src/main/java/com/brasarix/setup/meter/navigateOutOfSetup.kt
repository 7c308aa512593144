/*
 * Sends the NavigateOutOfSetup event and does nothing else.
 */
package com.brasarix.setup.meter

internal suspend fun MeterSetupViewModel.navigateOutOfSetup() {
    sendEvent(MeterSetupViewModel.NavigateOutOfSetup)
}
