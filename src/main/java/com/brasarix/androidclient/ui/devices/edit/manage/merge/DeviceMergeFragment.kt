/*
 * Hosts the device merge screen as a Compose view and turns the view model's one-off events into
 * dialogs, snackbars, navigation results and back navigation. The view model is started with the
 * device id from the navigation arguments. Device data is then reloaded on every resume and
 * whenever a local device-sync broadcast arrives. A merge success hands the new virtual device id
 * to the device detail destination, and a delete success reports a deleted flag before leaving.
 * Failures show snackbars, and the merge one offers a retry.
 */
package com.brasarix.androidclient.ui.devices.edit.manage.merge

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.brasarix.androidclient.R
import com.brasarix.androidclient.util.ext.setNavResult
import com.brasarix.dialog.SenseDialogFragment
import com.brasarix.navigation.popBackStackFromDestination
import com.brasarix.snackbar.SnackbarUtil
import com.brasarix.theme.legacy.Theme
import com.brasarix.theme.legacy.compose.SenseTheme
import dagger.hilt.android.AndroidEntryPoint
import io.uniflow.android.livedata.onEvents
import javax.inject.Inject
import com.brasarix.strings.R as StringsR

@AndroidEntryPoint
class DeviceMergeFragment : Hilt_DeviceMergeFragment() {
  private lateinit var rootView: View
  @Inject lateinit var theme: Theme
  private val viewModel: DeviceMergeViewModel by viewModels()
  private val args: DeviceMergeFragmentArgs by navArgs()
  /**
   * Built once per fragment instance and reused, so the show and hide loading events always act on
   * the same dialog object.
   */
  private val loadingDialog = SenseDialogFragment.Builder().withLoadingNotCancelable().build()

  // Reloads device data whenever the device sync state changes.
  private val deviceSyncUpdateBroadcastReceiver: BroadcastReceiver =
      object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
          viewModel.reloadDevicesData()
        }
      }

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View {
    rootView =
        ComposeView(requireContext()).apply {
          setContent {
            SenseTheme(theme) {
              // The screen's close callback leaves through the same popBackStackFromDestination
              // call that the PopBackStack event uses.
              DeviceMergeScreen(viewModel = viewModel) {
                findNavController().popBackStackFromDestination(R.id.deviceMerge)
              }
            }
          }
        }
    return rootView
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    onEvents(viewModel) {
      // Events of other types are ignored, so the when below only sees Event values.
      if (it !is DeviceMergeViewModel.Event) return@onEvents

      when (it) {
        DeviceMergeViewModel.Event.ShowDeleteDialog -> showDeleteDialog()
        DeviceMergeViewModel.Event.ShowLoadingDialog ->
            loadingDialog.show(childFragmentManager, null)
        DeviceMergeViewModel.Event.HideLoadingDialog -> loadingDialog.dismiss()
        is DeviceMergeViewModel.Event.MergeSucceeded -> onMergeSucceeded(it.virtualDeviceId)
        DeviceMergeViewModel.Event.MergeFailed -> onMergeFailed()
        DeviceMergeViewModel.Event.DeleteSucceeded -> onDeleteSucceeded()
        DeviceMergeViewModel.Event.DeleteFailed -> onDeleteFailed()
        DeviceMergeViewModel.Event.PopBackStack ->
            findNavController().popBackStackFromDestination(R.id.deviceMerge)
      }
    }

    // Called after the event observer is attached, so events raised while starting reach the
    // handlers above.
    viewModel.start(args.deviceId)
    // Registered here and unregistered in onDestroy; until then every sync-state broadcast
    // triggers a reload.
    LocalBroadcastManager.getInstance(requireContext())
        .registerReceiver(
            deviceSyncUpdateBroadcastReceiver,
            IntentFilter("sense.devicerepository.intent.action.DEVICE_SYNC_STATE_UPDATED")
        )
  }

  override fun onResume() {
    super.onResume()
    // Refreshes each time the fragment returns to the foreground, on top of the broadcast-driven
    // reloads.
    viewModel.reloadDevicesData()
  }

  override fun onDestroy() {
    super.onDestroy()
    LocalBroadcastManager.getInstance(requireContext())
        .unregisterReceiver(deviceSyncUpdateBroadcastReceiver)
  }

  private fun showDeleteDialog() {
    SenseDialogFragment.Builder()
        .title(getString(StringsR.string.unmerge_device))
        .body(getString(StringsR.string.unmerge_device_message))
        .positiveButton(getString(StringsR.string.unmerge))
        .negativeButton(getString(StringsR.string.cancel))
        .build()
        .setPositiveButtonListener {
          // The dialog closes before deletion is requested; the outcome arrives later as
          // DeleteSucceeded or DeleteFailed.
          it.dismiss()
          viewModel.delete()
        }
        .setNegativeButtonListener { it.dismiss() }
        .show(childFragmentManager, null)
  }

  private fun onDeleteSucceeded() {
    // Uses the same key string as RESULT_EXTRA_DELETED, so a reader can look it up through that
    // constant.
    setNavResult("sense.intent.extra.DELETED", true)
    findNavController().popBackStackFromDestination(R.id.deviceMerge)
  }

  private fun onDeleteFailed() {
    SnackbarUtil.Builder(rootView, SnackbarUtil.Mode.Failed).build()
  }

  private fun onMergeSucceeded(virtualDeviceId: String) {
    // The id is addressed to the deviceDetail destination and set before the dialog appears, so it
    // is already stored when that screen is reached.
    setNavResult(
        R.id.deviceDetail,
        "sense.intent.extra.VIRTUAL_DEVICE_ID",
        virtualDeviceId
    )
    SenseDialogFragment.Builder()
        .title(getString(StringsR.string.merge_complete_title))
        .body(getString(StringsR.string.merge_complete_body))
        .positiveButton(getString(StringsR.string.ok))
        .notCancelable()
        .build()
        .setPositiveButtonListener { findNavController().popBackStack(R.id.deviceDetail, false) }
        .show(childFragmentManager, null)
  }

  private fun onMergeFailed() {
    // Retry calls onMergeClicked again, which can raise a fresh MergeSucceeded or MergeFailed
    // event.
    SnackbarUtil.Builder(rootView, SnackbarUtil.Mode.Failed)
        .onRetry { viewModel.onMergeClicked() }
        .build()
  }

  companion object {
    /**
     * These hold the same strings as the result keys passed to setNavResult above.
     */
    const val RESULT_EXTRA_DELETED = "sense.intent.extra.DELETED"
    const val RESULT_EXTRA_VIRTUAL_DEVICE_ID = "sense.intent.extra.VIRTUAL_DEVICE_ID"
  }
}
