/*
 * Opens the device editor for one device, configured entirely by intent extras that newInstance
 * writes and onCreate reads back under the same keys. onCreate fills the shared
 * DeviceEditViewModel, which the hosted fragments can also obtain, from those extras and then
 * picks the first fragment. It asks the repository for device details only when none were passed
 * in. If the view model reports no device id, the activity finishes straight away. Back presses
 * step back through the fragment stack before closing the activity.
 */
package com.brasarix.androidclient.ui.devices.edit

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider

import com.brasarix.androidclient.R
import com.brasarix.models.DeviceDetails
import com.brasarix.models.PeerName
import com.brasarix.models.UserDeviceType
import com.brasarix.androidclient.repositories.DeviceRepository
import com.brasarix.androidclient.ui.base.BaseActivity
import com.brasarix.theme.legacy.controls.SenseNavBar
import com.brasarix.androidclient.ui.devices.edit.connected.SupersedeIdentifyFragment
import com.brasarix.androidclient.ui.util.SenseFragmentTransition
import com.brasarix.snackbar.SnackbarUtil
import com.brasarix.core.util.CoreUtil

import java.lang.ref.WeakReference

class DeviceEditActivity: BaseActivity() {

   private lateinit var viewModel: DeviceEditViewModel

   override fun onCreate(savedInstanceState: Bundle?) {
      super.onCreate(savedInstanceState)
      setContentView(R.layout.activity_device_edit)

      viewModel = ViewModelProvider(this).get(DeviceEditViewModel::class.java)

      // fragmentTransition is inherited from BaseActivity and must be assigned here, before
      // onBackPressed can use it to pop fragments.
      fragmentTransition = SenseFragmentTransition(
         activity = this,
         containerViewId = R.id.container
      )

      // Read state from the intent extras
      var deviceId = ""
      var intentPeerName: PeerName? = null
      var nameMarkedGuessByUser = false
      var showSuperseded = false

      // With no extras at all, deviceId stays empty, viewModel.deviceId is never assigned, and
      // every flag keeps its false default.
      intent?.extras?.also {
         it.getString(ARG_DEVICE_ID)?.also { extraDeviceId ->
            deviceId = extraDeviceId
            viewModel.deviceId = deviceId
         }

         it.getString(ARG_PRESELECTED_PEER_NAME)?.also { extraPeerName ->
            intentPeerName = CoreUtil.readObjectFromJson<PeerName>(extraPeerName, PeerName::class.java)
         }

         it.getString(ARG_DEVICE_DETAILS)?.also { extraDeviceDetails ->
            viewModel.deviceDetailsLiveData.value = CoreUtil.readObjectFromJson<DeviceDetails>(
               extraDeviceDetails,
               DeviceDetails::class.java
            )
         }

         // getBoolean returns false for an absent key, so a caller that omits any flag gets the
         // non-requested behaviour.
         viewModel.setEditNameViewRequested(it.getBoolean(ARG_EDIT_NAME_VIEW_REQUESTED))

         viewModel.setManageTabSelectedOnStart(it.getBoolean(ARG_MANAGE_TAB_SELECTED))

         nameMarkedGuessByUser = it.getBoolean(ARG_NAME_MARKED_GUESS_BY_USER)

         showSuperseded = it.getBoolean(ARG_SUPERSEDE_VIEW_REQUESTED)
      }

      // The extras must already have been copied into the view model, because this check and the
      // fragments both read from it.
      if (viewModel.deviceIdSet()) {
         intentPeerName?.also {
            // A preselected peer name is recorded as an unsaved change that carries the user's
            // guess flag, so the first fragment opens with it already applied.
            viewModel.updateUnsavedDevice(
               userDeviceType = UserDeviceType(it),
               deviceName = it.name,
               markedGuess = nameMarkedGuessByUser
            )
         }

         // Create the first fragment
         fragmentTransition.addByNoAnim(
            if (showSuperseded) {
               // The supersede flow is told to finish the activity on back, because it is the
               // first fragment and has nothing to return to.
               SupersedeIdentifyFragment.newInstance(SenseNavBar.ActionBack.Finish)
            } else {
               DeviceEditFragment()
            }
         )

         // Load the device details if they weren't passed in
         viewModel.deviceDetailsLiveData.value ?: run {
            // The first child of the content frame is the root of activity_device_edit, which
            // serves as the anchor for the retry snackbar.
            val contentView = (findViewById<View>(android.R.id.content) as ViewGroup).getChildAt(0) as ViewGroup
            loadDeviceDetails(contentView)
         }

      } else {
         // Edit device requires a device id to exist
         finish()
      }

   }

   @Suppress("OVERRIDE_DEPRECATION")
   override fun onBackPressed() {
      // If we're able to go back, do nothing
      if (!fragmentTransition.goBack()) {
         finish() // Go back to the hosting activity
      }
   }

   private fun loadDeviceDetails(view: View) {
      // The listener reaches the activity only through this weak reference, so a late callback
      // after the activity is collected is simply dropped.
      val act = WeakReference(this)
      DeviceRepository.getInstance().requestDeviceDetails(viewModel.deviceId, object : DeviceRepository.Listener<DeviceDetails?> {
         override fun onSuccess(data: DeviceDetails?) {
            act.get()?.viewModel?.deviceDetailsLiveData?.value = data
         }

         override fun onError() {
            act.get()?.let { activity ->
               activity.viewModel.deviceDetailsLiveData.value = null
               SnackbarUtil.Builder(view, SnackbarUtil.Mode.Failed).onRetry(object : SnackbarUtil.ConnectFailedAlertListener {
                  override fun onRetry() {
                     activity.loadDeviceDetails(view)
                  }
               }).build()
            }
         }
      })
   }

   companion object {
      const val DEVICE_EDIT_REQUEST_CODE = 201

      private const val ARG_DEVICE_ID = "arg_device_id"
      private const val ARG_PRESELECTED_PEER_NAME = "arg_preselected_peer_name"
      private const val ARG_DEVICE_DETAILS = "arg_device_details"
      private const val ARG_EDIT_NAME_VIEW_REQUESTED = "arg_edit_name_activity_requested"
      private const val ARG_MANAGE_TAB_SELECTED = "arg_manage_tab_selected"
      private const val ARG_NAME_MARKED_GUESS_BY_USER = "arg_name_marked_guess_by_user"
      private const val ARG_SUPERSEDE_VIEW_REQUESTED = "arg_supersede_view_requested"

      @JvmStatic
      fun newInstance(
         context: Context,
         deviceId: String,
         deviceDetails: DeviceDetails? = null,
         openManageTab: Boolean = false,
         preselectedPeerName: PeerName? = null,
         nameMarkedGuessByUser: Boolean = false,
         supersedeViewRequested: Boolean = false,
         requestDeviceEditName: Boolean = false
      ): Intent {
         return Intent(context, DeviceEditActivity::class.java)
            .apply {
               putExtra(ARG_DEVICE_ID, deviceId)
               putExtra(ARG_MANAGE_TAB_SELECTED, openManageTab)
               putExtra(ARG_DEVICE_DETAILS, CoreUtil.writeObjectToJson(deviceDetails))
               putExtra(ARG_PRESELECTED_PEER_NAME, CoreUtil.writeObjectToJson(preselectedPeerName))
               putExtra(ARG_NAME_MARKED_GUESS_BY_USER, nameMarkedGuessByUser)
               putExtra(ARG_SUPERSEDE_VIEW_REQUESTED, supersedeViewRequested)
               putExtra(ARG_EDIT_NAME_VIEW_REQUESTED, requestDeviceEditName)
            }
      }
   }
}
