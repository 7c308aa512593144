/*
 * Shows the Wemo smart plug integration and lets the user enable or disable it. The status comes
 * from the fragment arguments as JSON or, when those give none, from a network fetch. The status
 * sets the primary button's label, and a click reads that label to choose between a confirmed
 * delete and an integration setup. Each request reaches the fragment only through a weak reference
 * and passes its result to handler methods. These dismiss the shared loading dialog, store the
 * state, and on failure show a snackbar whose retry repeats the same request.
 */
package com.brasarix.androidclient.ui.settings.myhome.connecteddevices.wemo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.brasarix.androidclient.R
import com.brasarix.androidclient.databinding.FragmentWemoBinding
import com.brasarix.androidclient.model.IntegrationStatusItem
import com.brasarix.androidclient.model.Tags
import com.brasarix.androidclient.network.http.SenseApiClient
import com.brasarix.androidclient.repositories.DeviceRepository
import com.brasarix.androidclient.ui.base.BaseFragment
import com.brasarix.androidclient.ui.settings.myhome.connecteddevices.SmartPlugEnabledFragment
import com.brasarix.androidclient.ui.util.SenseAlertDialogFragment
import com.brasarix.snackbar.SnackbarUtil
import com.brasarix.androidclient.util.URLUtil
import com.brasarix.androidclient.util.analytics.SenseAnalyticsGenerated
import com.brasarix.core.model.SenseError
import com.brasarix.core.network.SenseCoreApiClient
import com.brasarix.theme.legacy.ThemeManager
import com.brasarix.core.util.CoreSettings
import com.brasarix.core.util.CoreUtil
import okhttp3.ResponseBody
import java.lang.ref.WeakReference

class WemoFragment : BaseFragment() {

  companion object {
    const val ARG_INTEGRATION_STATUS_ITEM = "arg_integration_status_item"

    /**
     * The item, possibly null, is stored as JSON under ARG_INTEGRATION_STATUS_ITEM, and
     * onViewCreated decodes it back.
     */
    fun newInstance(integrationStatusItem: IntegrationStatusItem?): WemoFragment {
      val fragment = WemoFragment()
      val bundle = Bundle()
      bundle.putString(ARG_INTEGRATION_STATUS_ITEM, CoreUtil.writeObjectToJson(integrationStatusItem))
      fragment.arguments = bundle
      return fragment
    }
  }

  // region Member Variables
  private lateinit var binding: FragmentWemoBinding
  /**
   * Set from the arguments, a status fetch or a setup result; its id is what the delete request
   * sends.
   */
  private var integrationStatusItem: IntegrationStatusItem? = null
  /**
   * One non-cancelable loading dialog, built on first use, is shared by the delete and connect
   * requests and dismissed by each of their result handlers.
   */
  private val senseAlertDialogFragment: SenseAlertDialogFragment by lazy {
    SenseAlertDialogFragment.Builder(0).withLoadingNotCancelable().build()
  }
  // endregion

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    binding = DataBindingUtil.inflate(inflater, R.layout.fragment_wemo, container, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    setFbScreenName(SenseAnalyticsGenerated.ScreenName.SettingsConnectedDevicesWemo)
    binding.theme = ThemeManager.currentTheme
    // This decodes on every view creation, so a status fetched earlier is overwritten by the
    // argument value when the view is rebuilt.
    integrationStatusItem = arguments?.getString(ARG_INTEGRATION_STATUS_ITEM)?.let {
      CoreUtil.readObjectFromJson(it, IntegrationStatusItem::class.java)
    }
    binding.content.image.setImageResource(R.drawable.logo_wemo)
    binding.content.body.setText(if (CoreSettings.wiserMode) R.string.wemo_description_wiser else R.string.wemo_description_sense)
    binding.content.primaryButton.setOnClickListener {
      handleButtonClick()
    }
    binding.content.secondaryButton.setText(R.string.learn_more)
    binding.content.secondaryButton.setOnClickListener {
      activity?.let { activity -> URLUtil.openURL(activity, "https://company.example/connect/smartplugs/blog?inapp=true") }
    }
    binding.content.troubleshootButton.setOnClickListener {
      activity?.let { activity -> URLUtil.openURL(activity, "https://company.example/connect/smartplugs/KB?inapp=true") }
    }
    // A known item sets the button at once; otherwise the button shows the enable label while the
    // animation runs and the status is fetched.
    integrationStatusItem?.let {
      updateButton(it.clientStatus)
    } ?: run {
      updateButton(null)
      binding.loadingAnimation.startAnimating()
      requestIntegrationStatusItem()
    }
  }

  /**
   * Only CONNECTED gives the disable label and shows the troubleshoot button; any other status or
   * null gives enable. Nothing here hides the troubleshoot button again, so once shown it stays
   * shown.
   */
  private fun updateButton(clientStatus: IntegrationStatusItem.ClientStatus? = null) {
    if (clientStatus == IntegrationStatusItem.ClientStatus.CONNECTED) {
      binding.content.primaryButton.setText(R.string.disable)
      binding.content.troubleshootButton.apply {
        visibility = View.VISIBLE
      }
    } else {
      binding.content.primaryButton.setText(R.string.enable)
    }
  }

  private fun handleButtonClick() {
    // The visible label acts as the mode, compared against the localized strings; a label that
    // matches neither string does nothing.
    val title = binding.content.primaryButton.text.toString()
    when (title) {
      getString(R.string.disable) -> {
        // Disabling asks for confirmation first; only the positive button starts the delete
        // request.
        SenseAlertDialogFragment.Builder(0)
            .title(getString(R.string.disable_integration))
            .body(getString(R.string.disable_integration_body, getString(R.string.wemo_insight_smart_plug)))
            .positiveButton(getString(R.string.confirm))
            .negativeButton(getString(R.string.cancel))
            .build()
            .setNewListener(object : SenseAlertDialogFragment.NewListener {
              override fun onPositiveButtonClick(dialog: SenseAlertDialogFragment?) {
                dialog?.dismiss()
                requestDeleteIntegrationStatusItem()
              }

              override fun onNegativeButtonClick(dialog: SenseAlertDialogFragment?) {
                dialog?.dismiss()
              }
            })
            .show(childFragmentManager, null)
      }
      getString(R.string.enable) -> {
        requestConnectWemo()
      }
    }
  }

  /**
   * The id may be null if no status has been loaded or passed in.
   */
  private fun requestDeleteIntegrationStatusItem() {
    senseAlertDialogFragment.show(childFragmentManager, null)
    // The weak reference lets the fragment be collected while a request is pending; if it is gone,
    // the callback does nothing.
    val weakReference = WeakReference(this)
    SenseApiClient.deleteIntegrationWithId(integrationStatusItem?.id, object : SenseCoreApiClient.Listener<ResponseBody> {
      override fun onSuccess(result: ResponseBody?) {
        weakReference.get()?.handleDeleteIntegrationStatusSuccess()
      }

      override fun onError(error: SenseError?) {
        weakReference.get()?.handleDeleteIntegrationStatusFailure()
      }
    })
  }

  private fun requestConnectWemo() {
    senseAlertDialogFragment.show(childFragmentManager, null)
    val weakReference = WeakReference(this)
    SenseApiClient.integrationSetup(object : SenseCoreApiClient.Listener<IntegrationStatusItem> {
      override fun onSuccess(result: IntegrationStatusItem?) {
        weakReference.get()?.handleConnectSuccess(result)
      }

      override fun onError(error: SenseError?) {
        weakReference.get()?.handleConnectFailure()
      }
    }, Tags.IntegrationType.Wemo)
  }

  /**
   * No loading dialog here; progress shows through loadingAnimation, which onViewCreated starts
   * before calling this.
   */
  private fun requestIntegrationStatusItem() {
    val weakReference = WeakReference(this)
    SenseApiClient.getIntegration(object : SenseCoreApiClient.Listener<List<IntegrationStatusItem>> {
      override fun onSuccess(result: List<IntegrationStatusItem>?) {
        // Only the first item is used, so an empty or null list gives null and leaves the button
        // at enable.
        weakReference.get()?.handleIntegrationStatusSuccess(result?.firstOrNull())
      }

      override fun onError(error: SenseError?) {
        weakReference.get()?.handleIntegrationStatusFailure()
      }
    }, Tags.IntegrationType.Wemo)
  }

  fun handleIntegrationStatusSuccess(integrationStatusItem: IntegrationStatusItem?) {
    binding.loadingAnimation.stopAnimating()
    updateButton(integrationStatusItem?.clientStatus)
    // The stored item supplies the id for a later delete.
    this.integrationStatusItem = integrationStatusItem
  }

  fun handleIntegrationStatusFailure() {
    binding.loadingAnimation.stopAnimating()
    // Indefinite snackbar whose retry issues the status fetch again.
    SnackbarUtil.Builder(binding.root, SnackbarUtil.Mode.Failed)
        .onRetryIndefinite(object : SnackbarUtil.ConnectFailedAlertListener {
          override fun onRetry() {
            requestIntegrationStatusItem()
          }
        })
        .build()
  }

  /**
   * Retry calls requestDeleteIntegrationStatusItem again, which shows the loading dialog once
   * more.
   */
  fun handleDeleteIntegrationStatusFailure() {
    senseAlertDialogFragment.dismiss()
    SnackbarUtil.Builder(binding.root, SnackbarUtil.Mode.Failed)
        .onRetryIndefinite(object : SnackbarUtil.ConnectFailedAlertListener {
          override fun onRetry() {
            requestDeleteIntegrationStatusItem()
          }
        })
        .build()
  }

  fun handleDeleteIntegrationStatusSuccess() {
    senseAlertDialogFragment.dismiss()
    // The repository is notified before the hosting activity is finished and this screen closes.
    DeviceRepository.getInstance().notifyIntegrationDeleted()
    activity?.finish()
  }

  fun handleConnectSuccess(integrationStatusItem: IntegrationStatusItem?) {
    // The returned item is kept before SmartPlugEnabledFragment is pushed; because of the safe
    // call, nothing is pushed when fragmentTransition is null.
    this.integrationStatusItem = integrationStatusItem
    senseAlertDialogFragment.dismiss()
    fragmentTransition?.addByPush(SmartPlugEnabledFragment())
  }

  fun handleConnectFailure() {
    senseAlertDialogFragment.dismiss()
    // Retry repeats the setup request, which shows the loading dialog again.
    SnackbarUtil.Builder(binding.root, SnackbarUtil.Mode.Failed)
        .onRetryIndefinite(object : SnackbarUtil.ConnectFailedAlertListener {
          override fun onRetry() {
            requestConnectWemo()
          }
        })
        .build()
  }
}
