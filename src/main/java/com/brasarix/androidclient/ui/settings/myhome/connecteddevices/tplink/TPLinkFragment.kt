/*
 * Shows a settings screen for one smart-plug integration and lets the user enable or disable it
 * through the API client. The integration item arrives as JSON in the fragment arguments; when it
 * is absent, onViewCreated starts a loading animation and fetches the status instead. Either path
 * ends in updateButton, which labels the primary button from the client status, and that label
 * later selects the action: enable starts the setup request, while disable asks for confirmation
 * and then deletes the integration by the stored item's id. Each request reaches the fragment only
 * through a WeakReference, and each failure shows a snackbar whose retry repeats the same request.
 */
package com.brasarix.androidclient.ui.settings.myhome.connecteddevices.tplink

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.brasarix.androidclient.R
import com.brasarix.androidclient.databinding.FragmentTplinkBinding
import com.brasarix.androidclient.model.IntegrationStatusItem
import com.brasarix.androidclient.model.Tags
import com.brasarix.androidclient.model.realm.MonitorFeatureFlags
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

class TPLinkFragment : BaseFragment() {
    companion object {
        private const val ARG_INTEGRATION_STATUS_ITEM = "arg_integration_status_item"

        /**
         * ```
         * @param integrationStatusItem The Sense API representation of the integration the user has selected.
         * ```
         */
        @JvmStatic
        fun newInstance(integrationStatusItem: IntegrationStatusItem?): TPLinkFragment {
            val fragment = TPLinkFragment()
            val bundle = Bundle()
            // The item is stored as a JSON string and parsed back with readObjectFromJson in
            // onViewCreated.
            bundle.putString(ARG_INTEGRATION_STATUS_ITEM, CoreUtil.writeObjectToJson(integrationStatusItem))
            fragment.arguments = bundle
            return fragment
        }
    }
    private lateinit var binding: FragmentTplinkBinding
    /**
     * Set from the arguments, from a fetched status or from a connect result; the delete request
     * reads its id from here.
     */
    private var integrationStatusItem: IntegrationStatusItem? = null
    /**
     * A single non-cancelable loading dialog, built on first use and shared by the delete and
     * connect requests; each of their success and failure handlers dismisses it.
     */
    private val senseAlertDialogFragment : SenseAlertDialogFragment by lazy { SenseAlertDialogFragment.Builder(0).withLoadingNotCancelable().build() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_tplink, container, false)
        return binding.getRoot()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setFbScreenName(SenseAnalyticsGenerated.ScreenName.SettingsConnectedDevicesTPLink)
        binding.setTheme(ThemeManager.currentTheme)
        val content = binding.content
        // A missing argument string leaves the item null, which sends the code below down the
        // fetch path.
        integrationStatusItem = arguments?.getString(ARG_INTEGRATION_STATUS_ITEM)?.let {
            CoreUtil.readObjectFromJson(
                it,
                IntegrationStatusItem::class.java,
            )
        }
        content.image.setImageResource(R.drawable.logo_tp_link)
        // The device name depends on a monitor feature flag; handleButtonClick repeats the same
        // choice for the confirmation text.
        val deviceName: String = if (MonitorFeatureFlags.isFeatureEnabled(MonitorFeatureFlags.MonitorFeature.HS300)) {
            getString(R.string.hs110_hs300)
        } else {
            getString(R.string.hs110)
        }
        content.body.text = if (CoreSettings.wiserMode) {
            getString(R.string.tp_link_description_wiser, deviceName)
        } else {
            getString(R.string.tp_link_description_sense, deviceName)
        }
        content.primaryButton.setOnClickListener { handleButtonClick() }
        content.secondaryButton.setText(R.string.learn_more)
        content.secondaryButton.setOnClickListener {
            activity?.let { activity -> URLUtil.openURL(activity, "https://smarthome.example/connect/smartplugs/blog?inapp=true") }
        }
        content.troubleshootButton.setOnClickListener {
            activity?.let { activity -> URLUtil.openURL(activity, "https://smarthome.example/connect/smartplugs/KB?inapp=true") }
        }
        // With an item, the button is set at once from its status; without one, the button shows
        // enable until handleIntegrationStatusSuccess relabels it from the fetched item.
        if (null != integrationStatusItem) {
            updateButton(integrationStatusItem!!.clientStatus)
        } else {
            updateButton()
            binding.loadingAnimation.startAnimating()
            requestIntegrationStatusItem()
        }
    }

    /**
     * Only CONNECTED gives the disable label and shows the troubleshoot button; null or any other
     * status gives enable. The label written here is read back by handleButtonClick, so it also
     * records which action the button performs.
     */
    private fun updateButton(clientStatus: IntegrationStatusItem.ClientStatus? = null) {
        if (clientStatus == IntegrationStatusItem.ClientStatus.CONNECTED) {
            binding.content.primaryButton.setText(R.string.disable)
            binding.content.troubleshootButton.visibility = View.VISIBLE
        } else {
            binding.content.primaryButton.setText(R.string.enable)
        }
    }

    private fun handleButtonClick() {
        val primaryButton = binding.content.primaryButton.text.toString()
        val deviceName: String = if (MonitorFeatureFlags.isFeatureEnabled(MonitorFeatureFlags.MonitorFeature.HS300)) {
            getString(R.string.hs110_hs300)
        } else {
            getString(R.string.hs110)
        }
        // The label is compared with the same string resources that updateButton writes; a label
        // matching neither string makes the click do nothing.
        if (primaryButton == getString(R.string.disable)) {
            SenseAlertDialogFragment.Builder(0)
                .title(getString(R.string.disable_integration))
                .body(getString(R.string.disable_integration_body, getString(R.string.tp_link_smart_plug, deviceName)))
                .positiveButton(getString(R.string.confirm))
                .negativeButton(getString(R.string.cancel))
                .build()
                .setNewListener(object : SenseAlertDialogFragment.NewListener {
                    override fun onPositiveButtonClick(dialog: SenseAlertDialogFragment?) {
                        dialog?.dismiss()
                        // The confirmation is dismissed before the delete request shows the shared
                        // loading dialog.
                        requestDeleteIntegrationStatusItem()
                    }

                    override fun onNegativeButtonClick(dialog: SenseAlertDialogFragment?) {
                        dialog?.dismiss()
                    }
                })
                .show(childFragmentManager, null)
        } else if (primaryButton == getString(R.string.enable)) {
            requestConnectTplink()
        }
    }

    private fun requestDeleteIntegrationStatusItem() {
        senseAlertDialogFragment.show(childFragmentManager, null)
        // The callback calls back into the fragment only while it is still reachable; once it has
        // been collected, the result is dropped without any handler running.
        val weakSelf = WeakReference(this)
        // The id comes from the argument item, a fetched status or a connect result; it is null
        // when none is set.
        SenseApiClient.deleteIntegrationWithId(integrationStatusItem?.id, object : SenseCoreApiClient.Listener<ResponseBody> {
            override fun onSuccess(result: ResponseBody?) {
                weakSelf.get()?.handleDeleteIntegrationStatusSuccess()
            }

            override fun onError(error: SenseError?) {
                weakSelf.get()?.handleDeleteIntegrationStatusFailure()
            }
        })
    }

    private fun requestConnectTplink() {
        senseAlertDialogFragment.show(childFragmentManager, null)
        val weakSelf = WeakReference(this)
        // The integration type is passed after the listener; on success the returned item goes to
        // handleConnectSuccess.
        SenseApiClient.integrationSetup(object : SenseCoreApiClient.Listener<IntegrationStatusItem> {
            override fun onSuccess(result: IntegrationStatusItem?) {
                weakSelf.get()?.handleConnectSuccess(result)
            }

            override fun onError(error: SenseError?) {
                weakSelf.get()?.handleConnectFailure()
            }
        }, Tags.IntegrationType.TPLink)
    }

    private fun requestIntegrationStatusItem() {
        // No loading dialog is shown here; the loading animation started in onViewCreated covers
        // the wait.
        val weakSelf = WeakReference(this)
        SenseApiClient.getIntegration(object : SenseCoreApiClient.Listener<List<IntegrationStatusItem>> {
            override fun onSuccess(result: List<IntegrationStatusItem>?) {
                // Only the first item of the returned list is used; an empty or null list passes
                // null, which leaves the button at enable.
                weakSelf.get()?.handleIntegrationStatusSuccess(result?.firstOrNull())
            }

            override fun onError(error: SenseError?) {
                weakSelf.get()?.handleIntegrationStatusFailure()
            }
        }, Tags.IntegrationType.TPLink)
    }

    /**
     * The fetched item sets the button and is kept in integrationStatusItem.
     */
    fun handleIntegrationStatusSuccess(integrationStatusItem: IntegrationStatusItem?) {
        // Overwrites any earlier item, so a later delete uses this id.
        this.integrationStatusItem = integrationStatusItem
        binding.loadingAnimation.stopAnimating()
        updateButton(integrationStatusItem?.clientStatus)
    }

    fun handleIntegrationStatusFailure() {
        // Only the animation is stopped here, since this request never shows the loading dialog.
        binding.loadingAnimation.stopAnimating()
        SnackbarUtil.Builder(binding.root, SnackbarUtil.Mode.Failed)
            .onRetryIndefinite(object : SnackbarUtil.ConnectFailedAlertListener {
                override fun onRetry() {
                    requestIntegrationStatusItem()
                }
            }).build()
    }

    fun handleDeleteIntegrationStatusFailure() {
        // The loading dialog is closed before the snackbar appears; a retry shows it again through
        // requestDeleteIntegrationStatusItem.
        senseAlertDialogFragment.dismiss()
        SnackbarUtil.Builder(binding.root, SnackbarUtil.Mode.Failed)
            .onRetryIndefinite(object : SnackbarUtil.ConnectFailedAlertListener {
                override fun onRetry() {
                    requestDeleteIntegrationStatusItem()
                }
            }).build()
    }

    fun handleDeleteIntegrationStatusSuccess() {
        senseAlertDialogFragment.dismiss()
        // The device repository is notified before the hosting activity finishes, so the notice
        // goes out while this screen is still in place.
        DeviceRepository.getInstance().notifyIntegrationDeleted()
        activity?.finish()
    }

    fun handleConnectSuccess(integrationStatusItem: IntegrationStatusItem?) {
        // The returned item is kept so that the fragment holds the new integration's id.
        this.integrationStatusItem = integrationStatusItem
        senseAlertDialogFragment.dismiss()
        // If fragmentTransition is null, the safe call skips the push and the screen stays as it
        // is.
        fragmentTransition?.addByPush(SmartPlugEnabledFragment())
    }

    fun handleConnectFailure() {
        senseAlertDialogFragment.dismiss()
        // Each retry calls the setup request again, which shows the shared loading dialog again
        // before the call.
        SnackbarUtil.Builder(binding.root, SnackbarUtil.Mode.Failed)
            .onRetryIndefinite(object : SnackbarUtil.ConnectFailedAlertListener {
                override fun onRetry() {
                    requestConnectTplink()
                }
            }).build()
    }
}
