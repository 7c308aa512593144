/*
 * Drives the Wiser relay control screen. It decides once, from the integration status and
 * showConnect, whether the relay counts as enabled, then labels two buttons and turns their clicks
 * into navigation or dialog events. The init action sets compatibility from the WiserRelay feature
 * flag and the current monitor's zigbee support. Disabling takes two steps: primaryClicked asks
 * for a confirmation dialog, and confirmDisableIntegration then deletes the integration. The
 * companion builds instances through a Dagger assisted factory wrapped in a
 * ViewModelProvider.Factory.
 */
package com.brasarix.androidclient.ui.settings.connecteddevices.wiser.controlrelay

import androidx.annotation.StringRes
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.brasarix.account.AccountManager
import com.brasarix.models.IntegrationStatusItem
import com.brasarix.models.SenseError
import com.brasarix.models.utils.toSenseError
import com.brasarix.monitorfeatureflags.MonitorFeature
import com.brasarix.monitorfeatureflags.MonitorFeatureRepo
import com.brasarix.network.SenseApiClient
import com.brasarix.strings.R

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import io.uniflow.android.AndroidDataFlow
import io.uniflow.core.flow.data.UIEvent
import io.uniflow.core.flow.data.UIState

import timber.log.Timber

/**
 * View Model to handle logic when controlling the Wiser Relay.
 */
class WiserControlRelayViewModel @AssistedInject constructor(
  private val accountManager: AccountManager,
  private val senseApiClient: SenseApiClient,
  private val monitorFeatureRepo: MonitorFeatureRepo,
  @Assisted val integrationStatus: IntegrationStatusItem? = null,
  @Assisted val showConnect: Boolean,
) : AndroidDataFlow(
  defaultState = WiserControlRelayState()
) {
  /**
   * Computed once at construction. showConnect true forces false, and a null integrationStatus
   * gives null == true, so also false.
   */
  var isEnabled = !showConnect && integrationStatus?.clientStatusConnectedOrError() == true

  init {
    actionOn<WiserControlRelayState> { state ->
      // we should show incompatible if the we use the new feature flag and the device doesn't have zigbee
      val monitor = accountManager.currentMonitor()
      val isFeatureEnabled = monitorFeatureRepo.isFeatureEnabled(MonitorFeature.WiserRelay)

      // Incompatible only when the flag is on and a known monitor lacks zigbee. For example, flag
      // on with zigbeeSupported false gives false, while a null monitor stays compatible.
      val isCompatible = when {
        !isFeatureEnabled -> true
        (monitor != null && !monitor.zigbeeSupported) -> false
        else -> true
      }

      // The troubleshoot button needs a connected status, which is narrower than isEnabled because
      // isEnabled also accepts an error status.
      setState {
        state.copy(
          isCompatible = isCompatible,
          primaryButtonTextRes = if (isEnabled) R.string.disable else R.string.connect,
          secondaryButtonTextRes = if (isEnabled) R.string.add_another_relay else R.string.learn_more,
          showTroubleShootButton = !showConnect && integrationStatus?.clientStatusConnected() == true
        )
      }
    }
  }

  fun primaryClicked() {
    actionOn<WiserControlRelayState> {
      // When enabled, the primary button starts the disable flow. Otherwise it starts pairing with
      // the current monitor serial.
      if (isEnabled) {
        sendEvent(WiserControlRelayEvent.PresentDisableDialog)
      } else {
        sendEvent(WiserControlRelayEvent.NavigateToPairing(accountManager.monitorSerial))
      }
    }
  }

  fun secondaryClicked() {
    actionOn<WiserControlRelayState> {
      // The roles swap here: when enabled, the secondary button pairs another relay, otherwise it
      // opens learn more.
      if (isEnabled) {
        sendEvent(WiserControlRelayEvent.NavigateToPairing(accountManager.monitorSerial))
      } else {
        sendEvent(WiserControlRelayEvent.NavigateLearnMore)
      }
    }
  }

  fun confirmDisableIntegration() {
    actionOn<WiserControlRelayState>(
      onAction = { state ->
        setState {
          // Loading is shown before the delete call. NavigateBack is sent only if the delete
          // returns without throwing; a throw lands in onError, which clears loading and reports
          // the error.
          state.copy(isLoading = true)
        }
        senseApiClient.deleteIntegrationWithId(integrationStatus?.id)
        sendEvent(WiserControlRelayEvent.NavigateBack)
      }, onError = { error, state ->
        Timber.d(error, "Error deleting integration")
        setState { (state as WiserControlRelayState).copy(isLoading = false) }
        sendEvent(WiserControlRelayEvent.ShowDeleteIntegrationError(error.toSenseError()))
      }
    )
  }

  companion object {
    fun provideFactory(
      assistedFactory: WiserControlRelayViewModelFactory,
      integrationStatusItem: IntegrationStatusItem?,
      startFlow: Boolean
    ): ViewModelProvider.Factory =
      object : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
          // startFlow becomes the showConnect argument. The result is cast to T whatever
          // modelClass is requested.
          return assistedFactory.create(integrationStatusItem, startFlow) as T
        }
      }

    @AssistedFactory
    interface WiserControlRelayViewModelFactory {
      fun create(
        integrationStatus: IntegrationStatusItem?,
        startFlow: Boolean
      ): WiserControlRelayViewModel
    }
  }

  data class WiserControlRelayState(
    val isCompatible: Boolean = false,
    @StringRes val primaryButtonTextRes: Int = R.string.enable,
    @StringRes val secondaryButtonTextRes: Int = R.string.learn_more,
    val isLoading: Boolean = false,
    val showTroubleShootButton: Boolean = false,
  ) : UIState()

  sealed class WiserControlRelayEvent : UIEvent() {
    /**
     * The serial is passed as read from the account manager and may be null.
     */
    data class NavigateToPairing(val monitorSerial: String?) : WiserControlRelayEvent()
    object NavigateLearnMore : WiserControlRelayEvent()
    object NavigateBack : WiserControlRelayEvent()
    object PresentDisableDialog : WiserControlRelayEvent()
    data class ShowDeleteIntegrationError(val error: SenseError?) : WiserControlRelayEvent()
  }
}
