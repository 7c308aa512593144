package com.brasarix.androidclient.ui.settings.security

import com.brasarix.account.AccountManager
import com.brasarix.account.models.MFASetup
import com.brasarix.androidclient.util.analytics.SenseAnalytics
import com.brasarix.bridgelink.DataChangeManager
import com.brasarix.models.SenseError
import com.brasarix.models.utils.toSenseError
import io.uniflow.android.AndroidDataFlow
import io.uniflow.core.coroutines.onFlow
import io.uniflow.core.flow.data.UIEvent
import io.uniflow.core.flow.data.UIState
import javax.inject.Inject
import kotlinx.coroutines.flow.filterNotNull

/**
 * Turns two-factor authentication on and off. Both directions first ask the fragment for the
 * account password; enabling then hands the returned secret to the MFA setup flow.
 */
class SecuritySettingsViewModel @Inject constructor(
    private val accountManager: AccountManager,
    private val dataChangeManager: DataChangeManager,
    private val senseAnalytics: SenseAnalytics,
) : AndroidDataFlow(defaultState = SecuritySettingsState(mfaEnabled = accountManager.isMFAEnabled())) {

    data class SecuritySettingsState(
        val mfaEnabled: Boolean,
        val isLoading: Boolean = false,
    ) : UIState()

    sealed class SecuritySettingsEvent : UIEvent() {
        data object EnablePromptForPassword : SecuritySettingsEvent()
        data object DisablePromptForPassword : SecuritySettingsEvent()
        data object DismissDialog : SecuritySettingsEvent()
        data object MFADisabled : SecuritySettingsEvent()
        data class NavigateMFASetup(val mfaSetup: MFASetup) : SecuritySettingsEvent()
        data class Error(val senseError: SenseError?) : SecuritySettingsEvent()
    }

    init {
        // The user record comes again whenever it changes on the server, so the switch follows
        // the account, also after the setup flow has verified a code.
        onFlow({ dataChangeManager.currentUser.filterNotNull() }) { user ->
            setState { (state as SecuritySettingsState).copy(mfaEnabled = user.toptEnabled) }
        }
    }

    fun enable2FA() = action {
        sendEvent(SecuritySettingsEvent.EnablePromptForPassword)
    }

    fun disable2FA() = action {
        sendEvent(SecuritySettingsEvent.DisablePromptForPassword)
    }

    fun verifyPasswordEnable(password: String?) = actionOn<SecuritySettingsState>({ state ->
        setState(state.copy(isLoading = true))
        val mfaSetup = accountManager.enableMFA(password.orEmpty())
        sendEvent(SecuritySettingsEvent.DismissDialog)
        setState(state.copy(isLoading = false))
        sendEvent(SecuritySettingsEvent.NavigateMFASetup(mfaSetup))
    }, { error, state -> onRequestFailed(error, state) })

    fun verifyPasswordDisable(password: String?) = actionOn<SecuritySettingsState>({ state ->
        setState(state.copy(isLoading = true))
        accountManager.disableMFA(password.orEmpty())
        sendEvent(SecuritySettingsEvent.DismissDialog)
        setState(state.copy(mfaEnabled = false, isLoading = false))
        sendEvent(SecuritySettingsEvent.MFADisabled)
    }, { error, state -> onRequestFailed(error, state) })

    /**
     * The password prompts do not close themselves, so a cancel is answered with a dismiss.
     */
    fun cancelEnable2FA() = action {
        sendEvent(SecuritySettingsEvent.DismissDialog)
    }

    fun cancelDisable2FA() = action {
        sendEvent(SecuritySettingsEvent.DismissDialog)
    }

    private fun onRequestFailed(error: Exception, state: SecuritySettingsState) {
        sendEvent(SecuritySettingsEvent.DismissDialog)
        setState(state.copy(isLoading = false))
        sendEvent(SecuritySettingsEvent.Error(error.toSenseError()))
    }
}
