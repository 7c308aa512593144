/*
 * Shows all devices on a Compose screen backed by DevicesViewModel and keeps the list current in
 * two ways: realtime updates run while the composable is on screen, and a local device-sync
 * broadcast makes the view model reload. Once the view exists, the fragment turns navigation
 * results into success snackbars and view-model events into navigation or opening a URL. The
 * broadcast receiver is registered in onViewCreated and unregistered in onDestroyView, so it is
 * tied to the view's lifetime.
 */
package com.brasarix.androidclient.ui.devices

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.fragment.app.viewModels
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.Navigation
import com.brasarix.analytics.SenseAnalyticsDispatcher
import com.brasarix.androidclient.util.ext.observeAsState
import com.brasarix.androidclient.util.ext.observeNavResult
import com.brasarix.androidclient.util.ext.removeNavResult
import com.brasarix.devices.DevicesScreen
import com.brasarix.devices.DevicesState
import com.brasarix.devices.analytics.DevicesViewed
import com.brasarix.snackbar.SnackbarUtil
import com.brasarix.strings.R
import com.brasarix.utils.URLUtil
import dagger.hilt.android.AndroidEntryPoint
import io.uniflow.android.livedata.onEvents
import javax.inject.Inject

@AndroidEntryPoint
public class DevicesFragment : Hilt_DevicesFragment() {

  override val trackScreenView: SenseAnalyticsDispatcher.() -> Unit = {
    triggerEvent(DevicesViewed)
  }

  @Inject
  lateinit var urlUtil: URLUtil

  @Inject
  lateinit var viewModelAssistedFactory: DevicesViewModel.Factory

  /**
   * The lazy factory lambda first runs when the view model is first used, after Hilt has injected
   * viewModelAssistedFactory.
   */
  private val devicesViewModel: DevicesViewModel by viewModels {
    DevicesViewModel.provideFactory(
      assistedFactory = viewModelAssistedFactory,
      devicesType = DevicesViewModel.DevicesType.All
    )
  }

  @Composable
  override fun BuildContent() {
    // When no state exists yet, the function returns before the effect below, so realtime updates
    // start only after a first state arrives.
    val devicesState = devicesViewModel.observeAsState<DevicesState?>() ?: return

    // Keyed on the view model, the effect starts updates once on entering composition and stops
    // them on leaving it.
    DisposableEffect(devicesViewModel) {
      devicesViewModel.startRealtimeUpdates()
      onDispose { devicesViewModel.stopRealtimeUpdates() }
    }

    // The click lambda is remembered so DevicesScreen gets the same callback instance across
    // recompositions.
    DevicesScreen(
      devicesState = devicesState,
      onDeviceClick = remember(devicesViewModel) {
        {
          devicesViewModel.onDeviceClicked(deviceItem = it)
        }
      },
      onCTAClick = devicesViewModel::onSurveyCTAClick
    )
  }

  private val deviceSyncUpdateBroadcastReceiver = object : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
      // The intent's contents are ignored; any matching broadcast triggers a full reload.
      devicesViewModel.reloadDevicesData()
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // A true result shows ndi_enabled and false shows ndi_disabled; removing the result afterwards
    // keeps it from being delivered again when this screen is revisited.
    observeNavResult("ndi_result") { isNdiEnabled: Boolean ->

      SnackbarUtil.Builder(requireView(), SnackbarUtil.Mode.Success)
        .body(getString(if (isNdiEnabled) R.string.ndi_enabled else R.string.ndi_disabled))
        .build()

      removeNavResult("ndi_result")
    }

    // Same handling as the NDI result, with a fixed message.
    observeNavResult("RESULT_RELAY_FACTORY_RESET") { isResetSuccessful: Boolean ->

      SnackbarUtil.Builder(requireView(), SnackbarUtil.Mode.Success)
        .body(getString(R.string.factory_reset_successful))
        .build()

      removeNavResult("RESULT_RELAY_FACTORY_RESET")
    }

    observeNavResult("RESULT_RELAY_DATA_RESET") { isDataResetSuccessful: Boolean ->

      SnackbarUtil.Builder(requireView(), SnackbarUtil.Mode.Success)
        .body(getString(R.string.reset_data_successful))
        .build()

      removeNavResult("RESULT_RELAY_DATA_RESET")
    }

    val filter = IntentFilter().apply {
      addAction("sense.devicerepository.intent.action.DEVICE_SYNC_STATE_UPDATED")
    }

    LocalBroadcastManager.getInstance(requireContext())
      .registerReceiver(deviceSyncUpdateBroadcastReceiver, filter)

    onEvents(devicesViewModel) { event ->
      when (event) {
        is DevicesViewModel.NavigateEvent -> {
          Navigation.findNavController(view).navigate(event.destination)
        }
        is DevicesViewModel.OpenUrlEvent -> {
          urlUtil.openURL(requireActivity(), event.urlRes)
        }
      }
    }
  }

  override fun onDestroyView() {
    // Unregistering here undoes the onViewCreated registration, so a recreated view does not leave
    // an earlier registration active.
    LocalBroadcastManager.getInstance(requireContext())
      .unregisterReceiver(deviceSyncUpdateBroadcastReceiver)
    super.onDestroyView()
  }
}
