/*
 * Turns taps on the support settings screen into one-shot navigation events. Each public method
 * runs inside a uniflow action and sends exactly one Event. Only the contact-support path reads
 * account data.
 */
package com.brasarix.androidclient.ui.settings

import com.brasarix.account.AccountManager
import io.uniflow.android.AndroidDataFlow
import io.uniflow.core.flow.data.UIEvent
import javax.inject.Inject

/**
 * Sends navigation events for the support settings screen.
 */
class SupportSettingsViewModel @Inject constructor(
    private val accountManager: AccountManager
) : AndroidDataFlow() {

    /**
     * Observers receive these as events, not as state, and this view model never sets a UIState.
     */
    sealed class Event : UIEvent() {
        object NavigateToHelpCenter : Event()
        data class NavigateToContactSupport(val isMeter: Boolean): Event()
        object NavigateToLearn : Event()
        object NavigateToWalkThrough : Event()
        object NavigateBack : Event()
    }

    fun navigateBack() = action {
        sendEvent(Event.NavigateBack)
    }

    fun navigateToHelpCenter() = action {
        sendEvent(Event.NavigateToHelpCenter)
    }

    fun navigateToContactSupport() = action {
        // The meter flag is read from the account when the action runs and travels inside the
        // event.
        sendEvent(Event.NavigateToContactSupport(accountManager.isMeter()))
    }

    fun navigateToLearn() = action {
        sendEvent(Event.NavigateToLearn)
    }

    fun navigateToWalkThrough() = action {
        sendEvent(Event.NavigateToWalkThrough)
    }
}
