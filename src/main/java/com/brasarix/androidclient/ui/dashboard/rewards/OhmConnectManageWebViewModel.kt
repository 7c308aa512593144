/*
 * Fetches an access token once, when the view model is created, then publishes a state holding the
 * configured manage URL and a bearer Authorization header to send with it. Back navigation is sent
 * as a one-off event, not as a state change.
 */
package com.brasarix.androidclient.ui.dashboard.rewards

import com.brasarix.featureflags.FeatureFlags
import com.brasarix.featureflags.model.OhmConnectConfig
import com.brasarix.network.SenseApiClient

import io.uniflow.android.AndroidDataFlow
import io.uniflow.core.flow.data.UIEvent
import io.uniflow.core.flow.data.UIState

import javax.inject.Inject

class OhmConnectManageWebViewModel @Inject constructor(
  private val senseApiClient: SenseApiClient,
  private val featureFlags: FeatureFlags
) : AndroidDataFlow() {
  init {
    // The trailing error handler means a failed token fetch or config read emits Error, and no
    // state is set.
    action({
      val accessToken = senseApiClient.getOhmConnectAccessToken().accessToken
      setState {
        OhmConnectManageState(
          url = featureFlags.getValue<OhmConnectConfig>(FeatureFlags.OhmConnect_Config).manageUrl,
          headers = mapOf("Authorization" to "bearer $accessToken")
        )
      }
    }) { _, _ -> sendEvent(OhmConnectEvent.Error) }
  }

  fun navigateBack() {
    action { sendEvent(OhmConnectEvent.NavigateBack) }
  }

  data class OhmConnectManageState(
    val url: String,
    val headers: Map<String, String>
  ) : UIState()

  sealed class OhmConnectEvent : UIEvent() {
    object Error : OhmConnectEvent()
    object NavigateBack : OhmConnectEvent()
  }
}
