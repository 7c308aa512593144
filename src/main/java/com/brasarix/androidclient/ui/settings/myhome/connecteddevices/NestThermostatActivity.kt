/*
 * Lets the user connect or disconnect the Nest thermostat integration through three server calls:
 * loading the integration status, fetching an authorization redirect URI, and deleting the
 * integration. A status item passed as JSON in the launch extras is used directly; otherwise the
 * status is fetched, and each status result switches the primary button between Connect and
 * Delete. Connecting opens the redirect URI in a browser and sets a flag so that the next onResume
 * reloads the status and closes the screen once the integration reports connected. Each request
 * shows one shared non-cancelable loading dialog that its callbacks dismiss, and each failure
 * offers a retry snackbar.
 */
package com.brasarix.androidclient.ui.settings.myhome.connecteddevices

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.google.gson.Gson
import com.brasarix.androidclient.R
import com.brasarix.androidclient.databinding.ActivityNestThermostatBinding
import com.brasarix.androidclient.model.IntegrationStatusItem
import com.brasarix.androidclient.model.Tags
import com.brasarix.androidclient.network.http.SenseApiClient
import com.brasarix.androidclient.ui.base.BaseActivity
import com.brasarix.androidclient.ui.util.SenseAlertDialogFragment
import com.brasarix.snackbar.SnackbarUtil
import com.brasarix.androidclient.util.URLUtil
import com.brasarix.androidclient.util.analytics.SenseAnalytics
import com.brasarix.androidclient.util.analytics.SenseAnalyticsGenerated
import com.brasarix.core.model.SenseError
import com.brasarix.core.network.SenseCoreApiClient
import com.brasarix.theme.legacy.view.SenseButton
import com.brasarix.theme.legacy.ThemeManager
import com.brasarix.core.util.CoreUtil
import java.lang.ref.WeakReference
import okhttp3.ResponseBody

/**
 * Request code given to the delete confirmation dialog and checked in onPositiveButtonClick, so
 * only that dialog's confirm button starts the delete request.
 */
private const val DELETE_INTEGRATION_DIALOG = 1234

class NestThermostatActivity : BaseActivity(), SenseAlertDialogFragment.Listener {
    // #region attributes
    internal var mBinding: ActivityNestThermostatBinding? = null
    /**
     * Set once the authorization URI has been opened; while true, each onResume reloads the
     * status, and a connected result finishes the activity instead of only updating the button.
     */
    private var mDismissWhenConnected = false
    /**
     * Latest known integration status, or null when it is not loaded or no Nest integration
     * exists; requestDeleteIntegrationStatusItem needs its id.
     */
    private var mIntegrationStatusItem: IntegrationStatusItem? = null
    /**
     * Shared loading dialog built in onCreate; the request methods assert it non-null, so they
     * must run only after onCreate.
     */
    internal var mSenseAlertDialogFragment: SenseAlertDialogFragment? = null

    // #endregion

    // #region lifecycle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_nest_thermostat)
        mSenseAlertDialogFragment = SenseAlertDialogFragment.Builder(0).withLoadingNotCancelable().build()
        // When the extra is absent or yields null, the status is fetched from the server, and the
        // button starts as Connect until that request returns.
        mIntegrationStatusItem = CoreUtil.readObjectFromJson(intent.extras?.getString("arg_integration_status_item"), IntegrationStatusItem::class.java)
        if (mIntegrationStatusItem == null)
            getIntegrationStatus()

        mBinding!!.theme = ThemeManager.currentTheme

        mBinding!!.content.image.setImageResource(R.drawable.logo_nest)
        mBinding!!.content.body.setText(R.string.nest_description)
        mBinding!!.content.examples.setText(R.string.nest_ecobee_description_2)
        mBinding!!.content.examples.visibility = View.VISIBLE

        updateButton(mIntegrationStatusItem)

        mBinding!!.content.secondaryButton.setText(R.string.learn_more)
        mBinding!!.content.secondaryButton.setOnClickListener {
            URLUtil.openURL(this, "https://company.example/connect/nest/blog?inapp=true")
        }
    }

    override fun onResume() {
        super.onResume()
        SenseAnalytics.setCurrentScreenName(this, SenseAnalyticsGenerated.ScreenName.SettingsConnectedDevicesNest)
        // Only true after getAuthUri succeeded, so coming back from the browser triggers a status
        // check; other resumes do nothing extra.
        if (mDismissWhenConnected) {
            getIntegrationStatus()
        }
    }

    // #endregion

    // #region listeners

    override fun onPositiveButtonClick(
        senseAlertDialogFragment: SenseAlertDialogFragment?,
        requestCode: Int
    ) {
        senseAlertDialogFragment?.dismiss()

        // Other dialogs reporting to this listener, such as the cancel path of the confirmation,
        // only dismiss.
        if (requestCode == DELETE_INTEGRATION_DIALOG) {
            requestDeleteIntegrationStatusItem()
        }
    }

    override fun onNegativeButtonClick(
        senseAlertDialogFragment: SenseAlertDialogFragment?,
        requestCode: Int
    ) {
        senseAlertDialogFragment?.dismiss()
    }

    // #endregion

    // #region privates

    internal fun requestDeleteIntegrationStatusItem() {
        mSenseAlertDialogFragment!!.show(supportFragmentManager, null)
        val weakSelf = WeakReference(this)

        SenseApiClient.deleteIntegrationWithId(mIntegrationStatusItem!!.id, object : SenseCoreApiClient.Listener<ResponseBody> {
            override fun onSuccess(result: ResponseBody?) {
                weakSelf.get()?.mSenseAlertDialogFragment?.dismiss()
                weakSelf.get()?.finish()
            }

            override fun onError(senseError: SenseError?) {
                mBinding?.root?.run {
                    weakSelf.get()?.mSenseAlertDialogFragment?.dismiss()
                    SnackbarUtil.Builder(this, SnackbarUtil.Mode.Failed)
                        .onRetryIndefinite(object : SnackbarUtil.ConnectFailedAlertListener {
                            override fun onRetry() {
                                requestDeleteIntegrationStatusItem()
                            }
                        })
                        .build()
                }
            }
        })
    }

    private fun updateButton(integrationStatusItem: IntegrationStatusItem?) {
        // The click handler below reads this label back to choose its action, so the action always
        // matches the text shown; a null item gives Connect.
        mBinding!!.content.primaryButton.setText(if (integrationStatusItem?.clientStatusConnected() == true) R.string.delete else R.string.connect)
        mBinding!!.content.primaryButton.setOnClickListener {
            when (mBinding!!.content.primaryButton.text.toString()) {
                getString(R.string.delete) -> deleteIntegration()
                getString(R.string.connect) -> getAuthUri()
            }
        }
        mBinding!!.content.primaryButton.setMode(SenseButton.Mode.Primary, true)
    }

    private fun getIntegrationStatus() {
        mSenseAlertDialogFragment!!.show(supportFragmentManager, null)
        val weakSelf = WeakReference(this)

        SenseApiClient.getIntegration(object : SenseCoreApiClient.Listener<List<IntegrationStatusItem>> {
            override fun onSuccess(result: List<IntegrationStatusItem>?) {
                // Only the first item is used; an empty list counts as no integration and leaves
                // the button on Connect.
                weakSelf.get()?.handleIntegrationStatusSuccess(if (result!!.isNotEmpty()) result[0] else null)
            }

            override fun onError(senseError: SenseError?) {
                weakSelf.get()?.handleIntegrationStatusFailure()
            }
        }, Tags.IntegrationType.Nest)
    }

    /**
     * Only asks for confirmation; the delete request runs from onPositiveButtonClick after the
     * user confirms.
     */
    private fun deleteIntegration() {
        SenseAlertDialogFragment.Builder(DELETE_INTEGRATION_DIALOG)
            .title(getString(R.string.delete_nest))
            .body(getString(R.string.delete_nest_message))
            .positiveButton(getString(R.string.confirm))
            .negativeButton(getString(R.string.cancel))
            .build().show(supportFragmentManager, null)
    }

    private fun getAuthUri() {
        mSenseAlertDialogFragment!!.show(supportFragmentManager, null)
        // The weak reference lets the callbacks skip their work when the activity has been
        // collected before the response arrives.
        val weakSelf = WeakReference(this)

        SenseApiClient.getNestAuthUri(object : SenseCoreApiClient.Listener<ResponseBody> {
            override fun onSuccess(result: ResponseBody?) {
                weakSelf.get()?.handleGetAuthUriSuccess(result)
            }

            override fun onError(senseError: SenseError?) {
                weakSelf.get()?.handleGetAuthUriFailure()
            }
        })
    }

    internal fun handleGetAuthUriSuccess(
        result: ResponseBody?
    ) {
        mSenseAlertDialogFragment?.dismiss()
        // The body is read as a JSON object and its redirect_uri entry is taken; the body can only
        // be read once, so it is read just here.
        val uri =
            Gson().fromJson(result?.string(), Map::class.java)["redirect_uri"]
        URLUtil.openURL(this, "$uri")
        // Set after the browser opens, so that returning to this screen checks in onResume whether
        // authorization finished.
        mDismissWhenConnected = true
    }

    internal fun handleGetAuthUriFailure() {
        mSenseAlertDialogFragment?.dismiss()
        mBinding?.root?.let {
            SnackbarUtil.Builder(it, SnackbarUtil.Mode.Failed)
                .onRetryIndefinite(object : SnackbarUtil.ConnectFailedAlertListener {
                    override fun onRetry() {
                        getAuthUri()
                    }
                })
                .build()
        }
    }

    internal fun handleIntegrationStatusSuccess(statusItem: IntegrationStatusItem?) {
        mIntegrationStatusItem = statusItem
        mSenseAlertDialogFragment?.dismiss()
        // Finishing needs both a connected status and a prior connect flow; a connected status
        // from the first load only switches the button to Delete.
        if (statusItem?.clientStatusConnected() == true && mDismissWhenConnected) {
            finish()
        } else {
            updateButton(statusItem)
        }
    }

    internal fun handleIntegrationStatusFailure() {
        mSenseAlertDialogFragment?.dismiss()
        mBinding?.root?.let {
            SnackbarUtil.Builder(it, SnackbarUtil.Mode.Failed)
                .onRetryIndefinite(object : SnackbarUtil.ConnectFailedAlertListener {
                    override fun onRetry() {
                        getIntegrationStatus()
                    }
                })
                .build()
        }
    }
    // #endregion
}
