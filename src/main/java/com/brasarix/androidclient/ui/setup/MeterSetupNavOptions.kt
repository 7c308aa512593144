/*
 * Nav options for a meter setup event: when the event names a popUpToScreen, the back stack is
 * popped up to its route.
 */
package com.brasarix.androidclient.ui.setup

import androidx.navigation.NavOptionsBuilder
import com.brasarix.setup.meter.MeterSetupViewModel

class MeterSetupNavOptions(private val setupEvent: MeterSetupViewModel.MeterSetupEvents) : (NavOptionsBuilder) -> Unit {
    /**
     * The event must be a NavigateTo; any other event type throws ClassCastException.
     */
    override fun invoke(options: NavOptionsBuilder) {
        (setupEvent as MeterSetupViewModel.NavigateTo).popUpToScreen?.let {
            options.popUpTo(it.route)
        }
    }
}
