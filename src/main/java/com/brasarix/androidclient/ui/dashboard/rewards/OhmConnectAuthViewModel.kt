/*
 * Drives an OhmConnect sign-in screen. On creation it fetches a redirect URI and publishes it with
 * a form body built from the account's email and postal code, or sends Error if the fetch fails.
 * Incoming messages are matched against completion URLs taken from the feature-flag config to
 * signal AuthComplete, and cancelling picks a destination by the user's OhmConnect status.
 */
package com.brasarix.androidclient.ui.dashboard.rewards

import com.brasarix.account.AccountManager
import com.brasarix.featureflags.FeatureFlags
import com.brasarix.models.UserSettings
import com.brasarix.network.SenseApiClient
import io.uniflow.android.AndroidDataFlow
import io.uniflow.core.flow.data.UIEvent
import io.uniflow.core.flow.data.UIState
import java.net.URLEncoder
import javax.inject.Inject

class OhmConnectAuthViewModel @Inject constructor(
    featureFlags: FeatureFlags,
    private val accountManager: AccountManager,
    private val senseApiClient: SenseApiClient
) : AndroidDataFlow() {

    data class OhmConnectAuthState(
        val uri: String,
        val body: String
    ) : UIState()

    sealed class OhmConnectAuthEvent : UIEvent() {
        object NavigateToDashboard : OhmConnectAuthEvent()

        object NavigateBack : OhmConnectAuthEvent()

        object AuthComplete: OhmConnectAuthEvent()

        object Error: OhmConnectAuthEvent()
    }

    /**
     * Reading the flag throws if it holds anything other than an OhmConnectConfig, so construction
     * fails.
     */
    private val ohmConnectConfig = featureFlags.getValue(FeatureFlags.OhmConnect_Config)
    private val finalUrls = ohmConnectConfig.completePaths.map { "\"https://${ohmConnectConfig.appHost}$it\"" }

    init {
        loadUrl()
    }

    fun loadUrl() =
        action(
            {
                val response = senseApiClient.getOhmConnectAuthUri()
                val newState = OhmConnectAuthState(
                    response.redirectUri,
                    "email=${URLEncoder.encode(accountManager.email())}&zip_code=${URLEncoder.encode(accountManager.homePostalCode())}"
                )
                setState { newState }
            },
            { _, _ ->
                sendEvent(OhmConnectAuthEvent.Error)
            }
        )

    fun onMessageReceived(message: String) = action {
        if (finalUrls.contains(message)) {
            sendEvent(OhmConnectAuthEvent.AuthComplete)
        }
    }

    fun onCancelClicked() = action {
        // A null userSettings, or any status other than ELIGIBLE, leads to the dashboard.
        when (accountManager.userSettings?.ohmConnectStatus) {
            UserSettings.OhmConnectStatus.ELIGIBLE -> {
                sendEvent(OhmConnectAuthEvent.NavigateBack)
            }
            else -> {
                sendEvent(OhmConnectAuthEvent.NavigateToDashboard)
            }
        }
    }
}
