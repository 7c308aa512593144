/*
 * Shows a screen for linking or unlinking a thermostat integration, and runs three network calls:
 * fetch the integration status, request an authorization redirect, and delete the integration.
 * Status comes either as JSON in the launching intent or from the status request, and updateButton
 * then labels the primary button delete or connect. Connecting opens the returned redirect in a
 * browser and sets mDismissWhenConnected, so onResume fetches the status again and finishes the
 * screen once the integration reports connected. One non-cancelable loading dialog is shared by
 * all requests, callbacks hold the activity weakly, and failures show a snackbar offering retry.
 */
package com.brasarix.androidclient.ui.settings.myhome.connecteddevices

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.google.gson.Gson
import com.brasarix.androidclient.R
import com.brasarix.androidclient.databinding.ActivityEcobeeThermostatBinding
import com.brasarix.androidclient.model.IntegrationStatusItem
import com.brasarix.androidclient.model.Tags
import com.brasarix.androidclient.network.http.SenseApiClient
import com.brasarix.androidclient.ui.base.BaseActivity
import com.brasarix.theme.legacy.controls.SenseNavBar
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
import okhttp3.ResponseBody
import java.lang.ref.WeakReference

/**
 * Request code that ties the delete confirmation dialog to the branch in onPositiveButtonClick;
 * the shared loading dialog is built with 0 instead.
 */
private const val DELETE_INTEGRATION_DIALOG = 1234

class EcobeeThermostatActivity : BaseActivity(), SenseAlertDialogFragment.Listener, SenseNavBar.BackItemClickListener {

    private lateinit var binding: ActivityEcobeeThermostatBinding
    /**
     * Loading dialog reused by every request; it is created in onCreate, so the later non-null
     * assertions rely on onCreate having run first.
     */
    var mSenseAlertDialogFragment: SenseAlertDialogFragment? = null
    private var mIntegrationStatusItem: IntegrationStatusItem? = null
    /**
     * Set to true only after the authorization redirect is opened and never reset, so every later
     * resume fetches the status again.
     */
    private var mDismissWhenConnected = false


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ecobee_thermostat)
        mSenseAlertDialogFragment =
            SenseAlertDialogFragment.Builder(0).withLoadingNotCancelable().build()

        // A missing extra or JSON that does not parse leaves the item null, which triggers a
        // status fetch from the server just below.
        mIntegrationStatusItem = CoreUtil.readObjectFromJson(
            intent.extras?.getString("arg_integration_status_item"),
            IntegrationStatusItem::class.java
        )
        if (mIntegrationStatusItem == null) {
            getIntegrationStatus()
        }
        binding.theme = ThemeManager.currentTheme
        binding.content.image.setImageResource(R.drawable.logo_ecobee)
        binding.content.body.setText(R.string.ecobee_description)
        binding.content.examples.setText(R.string.nest_ecobee_description_2)
        binding.content.examples.visibility = View.VISIBLE
        // Called before any fetch has returned, so with a null item the button starts out as
        // connect.
        updateButton(mIntegrationStatusItem)
        binding.content.secondaryButton.setText(R.string.learn_more)
        binding.content.secondaryButton.setOnClickListener {
            URLUtil.openURL(
                this,
                "https://vendor.example/connect/ecobee/blog?inapp=true"
            )
        }
        // Held weakly so the nav bar does not keep the activity alive; the reference is cleared
        // again in onDestroy.
        binding.navBar.backItemClickListenerWR = WeakReference(this)
    }

    override fun onResume() {
        super.onResume()
        SenseAnalytics.setCurrentScreenName(
            this,
            SenseAnalyticsGenerated.ScreenName.SettingsConnectedDevicesEcobee
        )
        // Coming back from the browser after authorization lands here, and the fetched status
        // decides whether the screen closes.
        if (mDismissWhenConnected) {
            getIntegrationStatus()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.navBar.backItemClickListenerWR?.clear()
    }

    //region SenseNavBar.BackItemClickListener
    override fun onBackItemClick(action: SenseNavBar.ActionBack) {
        when (action) {
            SenseNavBar.ActionBack.Back -> onBackPressed()
            SenseNavBar.ActionBack.Finish -> finish()
        }
    }
    //endregion

    //region SenseAlertDialogFragment.Listener
    override fun onPositiveButtonClick(
        senseAlertDialogFragment: SenseAlertDialogFragment?,
        requestCode: Int
    ) {
        senseAlertDialogFragment?.dismiss()
        when (requestCode) {
            DELETE_INTEGRATION_DIALOG -> {
                // Loading dialog is shown before the delete request and dismissed in both of its
                // callbacks.
                mSenseAlertDialogFragment!!.show(supportFragmentManager, null)
                requestDeleteIntegrationStatusItem()
            }
        }
    }

    override fun onNegativeButtonClick(
        senseAlertDialogFragment: SenseAlertDialogFragment?,
        requestCode: Int
    ) {
        senseAlertDialogFragment?.dismiss()
    }
    //endregion

    //region Networking
    private fun getIntegrationStatus() {
        mSenseAlertDialogFragment!!.show(supportFragmentManager, null)
        // Callbacks reach the activity through weakThis, so a pending request does not retain it
        // and the handlers are skipped once it has been collected.
        val weakThis = WeakReference(this)
        SenseApiClient.getIntegration(object :
            SenseCoreApiClient.Listener<List<IntegrationStatusItem>> {
            override fun onSuccess(result: List<IntegrationStatusItem>?) {
                // Only the first item of the list is used; an empty list means no integration,
                // which gives null and the connect button.
                weakThis.get()?.handleIntegrationStatusSuccess(
                    if (result!!.isNotEmpty()) {
                        result[0]
                    } else {
                        null
                    }
                )
            }

            override fun onError(senseError: SenseError?) {
                weakThis.get()?.handleIntegrationStatusFailure()
            }

        }, Tags.IntegrationType.Ecobee)
    }

    private fun handleIntegrationStatusSuccess(result: IntegrationStatusItem?) {
        mIntegrationStatusItem = result
        mSenseAlertDialogFragment?.dismiss()
        // Closes only when the user came back from authorization and the server reports connected;
        // otherwise the button is refreshed, e.g. still connect if authorization was abandoned.
        if (mIntegrationStatusItem != null && mIntegrationStatusItem!!.clientStatusConnected() && mDismissWhenConnected) {
            finish()
        } else {
            updateButton(mIntegrationStatusItem)
        }
    }

    private fun handleIntegrationStatusFailure() {
        mSenseAlertDialogFragment?.dismiss()
        val rootView = binding.root ?: return
        val cb = object : SnackbarUtil.ConnectFailedAlertListener {
            override fun onRetry() {
                getIntegrationStatus()
            }
        }
        // Retry runs getIntegrationStatus again, which shows the loading dialog again.
        SnackbarUtil.Builder(rootView, SnackbarUtil.Mode.Failed)
            .onRetry(cb)
            .build()
    }

    private fun updateButton(integrationStatusItem: IntegrationStatusItem?) {
        binding.content.primaryButton.setText(
            if (integrationStatusItem != null && integrationStatusItem.clientStatusConnected()) {
                R.string.delete
            } else {
                R.string.connect
            }
        )
        binding.content.primaryButton.setOnClickListener {
            // The action is chosen by comparing the button's current label with the localized
            // strings, so the label set above decides which branch runs.
            val button = binding.content.primaryButton.text.toString()
            if (button == getString(R.string.delete)) {
                deleteIntegration()
            } else if (button == getString(R.string.connect)) {
                getAuthUri()
            }
        }
        binding.content.primaryButton.setMode(SenseButton.Mode.Primary, true)
    }

    private fun deleteIntegration() {
        // Only asks for confirmation; the delete request itself starts from onPositiveButtonClick
        // once DELETE_INTEGRATION_DIALOG is confirmed.
        val dialog = SenseAlertDialogFragment.Builder(DELETE_INTEGRATION_DIALOG)
            .title(getString(R.string.delete_ecobee))
            .body(getString(R.string.delete_ecobee_message))
            .positiveButton(getString(R.string.confirm))
            .negativeButton(getString(R.string.cancel)).build()
        dialog.show(supportFragmentManager, null)
    }

    private fun requestDeleteIntegrationStatusItem() {
        val weakThis = WeakReference(this)
        // Relies on mIntegrationStatusItem being set, which holds when this runs from the delete
        // button, since that label is shown only for a non-null connected item.
        SenseApiClient.deleteIntegrationWithId(
            mIntegrationStatusItem!!.id,
            object : SenseCoreApiClient.Listener<ResponseBody> {
                override fun onSuccess(result: ResponseBody?) {
                    weakThis.get()?.mSenseAlertDialogFragment?.dismiss()
                    // A successful delete closes the screen instead of switching the button back
                    // to connect.
                    weakThis.get()?.finish()
                }

                override fun onError(senseError: SenseError?) {
                    if (binding.root == null) {
                        return
                    }
                    weakThis.get()?.mSenseAlertDialogFragment?.dismiss()
                    val cb = object : SnackbarUtil.ConnectFailedAlertListener {
                        override fun onRetry() {
                            requestDeleteIntegrationStatusItem()
                        }
                    }
                    // The snackbar's retry stays available indefinitely, and retry sends the
                    // delete again without showing the loading dialog.
                    SnackbarUtil.Builder(binding.root, SnackbarUtil.Mode.Failed)
                        .onRetryIndefinite(cb)
                        .build()
                }
            }
        )
    }

    private fun getAuthUri() {
        mSenseAlertDialogFragment!!.show(supportFragmentManager, null)
        val weakThis = WeakReference(this)
        SenseApiClient.getEcobeeAuthUri(object : SenseCoreApiClient.Listener<ResponseBody> {
            override fun onSuccess(result: ResponseBody?) {
                weakThis.get()?.handleGetAuthUriSuccess(result)
            }

            override fun onError(senseError: SenseError?) {
                weakThis.get()?.handleGetAuthUriFailure()
            }
        })
    }

    private fun handleGetAuthUriSuccess(result: ResponseBody?) {
        mSenseAlertDialogFragment?.dismiss()
        // The response body is parsed as a generic JSON map and only its redirect_uri key is read;
        // if that key is absent, the string template yields the text "null".
        val map = Gson().fromJson(
            result?.string(),
            Map::class.java
        )
        URLUtil.openURL(this, "${map["redirect_uri"]}")
        // Set after opening the browser so that the next onResume checks whether the connection
        // succeeded.
        mDismissWhenConnected = true
    }

    private fun handleGetAuthUriFailure() {
        mSenseAlertDialogFragment?.dismiss()
        val rootView = binding.root ?: return
        val cb = object : SnackbarUtil.ConnectFailedAlertListener {
            override fun onRetry() {
                // Retry calls getAuthUri again, which shows the loading dialog before the new
                // request.
                getAuthUri()
            }
        }
        SnackbarUtil.Builder(rootView, SnackbarUtil.Mode.Failed)
            .onRetry(cb)
            .build()
    }
    //endregion
}
