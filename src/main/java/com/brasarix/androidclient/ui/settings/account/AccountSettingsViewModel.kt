/*
 * Holds AccountSettingsState for the account settings screen: init sets monitor-reset availability
 * from a feature flag and tenant state, then tracks the current user for email and verification.
 * Public methods run account actions, and the email ones report through UI events.
 */
package com.brasarix.androidclient.ui.settings.account

import com.brasarix.account.AccountManager
import com.brasarix.bridgelink.DataChangeManager
import com.brasarix.models.UserSettings
import com.brasarix.models.utils.toSenseError
import com.brasarix.monitorfeatureflags.MonitorFeature
import com.brasarix.monitorfeatureflags.MonitorFeatureRepo
import com.brasarix.strings.R
import io.uniflow.android.AndroidDataFlow
import io.uniflow.core.coroutines.onFlow
import io.uniflow.core.flow.data.UIEvent
import javax.inject.Inject
import kotlinx.coroutines.flow.filterNotNull

/**
 * Initial state uses the stored email, or an empty string when there is none.
 */
class AccountSettingsViewModel @Inject constructor(
    private val accountManager: AccountManager,
    private val dataChangeManager: DataChangeManager,
    private val monitorFeatureRepo: MonitorFeatureRepo,
) : AndroidDataFlow(defaultState = AccountSettingsState(email = accountManager.email() ?: "")) {

    sealed class AccountSettingsEvent : UIEvent() {
        object VerificationEmailSent : AccountSettingsEvent()
    }

    init {
        actionOn<AccountSettingsState> { state ->
            val isFeatureEnabled = monitorFeatureRepo.isFeatureEnabled(MonitorFeature.MonitorReset)
            // Factory reset is offered unless the user is a tenant
            val isTenant = if (isFeatureEnabled) accountManager.userSettings
                ?.multitenantState != UserSettings.MultitenantState.TENANT else false
            // Example: flag on and userSettings null gives null != TENANT, so reset is enabled;
            // flag off always disables it.
            setState(state.copy(isMonitorResetEnabled = isTenant))
        }
        // Each non-null user overwrites email and verification; a null emailVerified counts as
        // verified.
        onFlow({
            // Wait for user to be initially loaded
            dataChangeManager.currentUser.filterNotNull()
        }) { user ->
            setState {
                (state as AccountSettingsState).copy(email = user.email, isEmailVerified = user.emailVerified ?: true)
            }
        }
    }

    fun resendVerificationEmail() {
        action({
            accountManager.resendEmailVerification()
            // Sent only if the resend call returns without throwing; failures become an Error
            // event whose reason may be null.
            sendEvent(AccountSettingsEvent.VerificationEmailSent)
        }, { error, _ -> sendEvent(UIEvent.Error(error.toSenseError()?.errorReason)) })
    }

    fun emailUpdated() {
        action({
            // Emits the same event as a resend without calling the account manager.
            sendEvent(AccountSettingsEvent.VerificationEmailSent)
        })
    }

    fun factoryReset(password: String) {
        action(
            {
                accountManager.factoryReset(password, R.string.your_account_and_data_have_been_deleted)
            }
        )
    }
}
