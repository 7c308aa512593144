package com.brasarix.androidclient.ui.setup

/**
 * Does nothing when called. It serves as the loading screen's back action.
 */
internal object MeterSetupFragmentMeterSetupNavGraph8_1 : Function0<Unit> {
    override operator fun invoke() { }
}
