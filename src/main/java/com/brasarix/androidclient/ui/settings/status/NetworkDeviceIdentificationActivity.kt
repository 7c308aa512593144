/*
 * Shows a screen that turns network device identification on or off and hands the new state back
 * to the caller. onCreate fills the info template and wires its buttons, and setNDI labels the
 * primary button from the account manager's current flag. While the activity is resumed, setNDI
 * runs again on each local broadcast it receives. A tap sends the inverted flag to the server
 * behind a loading dialog. Success stores the flag locally, returns RESULT_OK with NDT_RESULT and
 * finishes, while failure dismisses the dialog and shows a failure snackbar.
 */
package com.brasarix.androidclient.ui.settings.status

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.brasarix.androidclient.R
import com.brasarix.androidclient.databinding.ActivityNetworkDeviceIdentificationBinding
import com.brasarix.androidclient.network.http.SenseApiClient
import com.brasarix.androidclient.ui.base.ViewBindingActivity
import com.brasarix.dialog.SenseDialogFragment
import com.brasarix.snackbar.SnackbarUtil
import com.brasarix.androidclient.util.URLUtil
import com.brasarix.androidclient.util.analytics.SenseAnalyticsGenerated
import com.brasarix.core.model.SenseError
import com.brasarix.core.network.SenseCoreApiClient

import java.lang.ref.WeakReference

import okhttp3.ResponseBody

class NetworkDeviceIdentificationActivity : ViewBindingActivity<ActivityNetworkDeviceIdentificationBinding>() {

    companion object {
        const val IS_NDT_ENABLED_KEY = "is_ndt_enabled_key"
        /**
         * Intent extra key under which handleSetStatusSuccess returns the newly applied enabled
         * flag.
         */
        const val NDT_RESULT = "ndt_result"
    }

    override val layoutResId: Int = R.layout.activity_network_device_identification
    override val analyticsScreenName: SenseAnalyticsGenerated.ScreenName =
        SenseAnalyticsGenerated.ScreenName.SettingsNetworkDeviceIdentification

    /**
     * A single non-cancelable loading dialog, built with the activity, is shown for each status
     * request and dismissed by both the success and the failure handler.
     */
    private val senseAlertDialogFragment = SenseDialogFragment.Builder().withLoadingNotCancelable()
        .build()

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        // All view setup, including the back button listener, runs only when the binding has an
        // info template; setNDI is still called afterwards but also does nothing without one.
        binding.infoTemplate?.let {


            it.title.setText(getString(R.string.network_device_identification_title))
            it.image.setImageResource(R.drawable.device_icons_sense_gray)
            it.body.setText(getString(R.string.network_device_identification_body))

            it.primaryButton.setOnClickListener {
                toggleState()
            }
            it.secondaryButton.setText(getString(R.string.learn_more))
            it.secondaryButton.setOnClickListener {
                URLUtil.openURL(this, "https://vendor.example/ndi?inapp=true")
            }

            binding.navBar.setBackItemClickListener { onBackPressed() }
        }


        setNDI()
    }

    override fun onResume() {
        super.onResume()

        // The receiver is registered only while resumed, so the label refreshes only for
        // broadcasts that arrive in the foreground; onPause unregisters the same instance.
        LocalBroadcastManager.getInstance(this).registerReceiver(
            monitorOverviewReceiver, IntentFilter(
                "monitor_overview_filter"
            )
        )
    }

    override fun onPause() {
        super.onPause()

        LocalBroadcastManager.getInstance(this).unregisterReceiver(monitorOverviewReceiver)
    }

    private fun toggleState() {
        // The flag is read once and its inverse is both sent and later stored and returned, e.g.
        // false read here sends true and finishes with NDT_RESULT true.
        val isNDIEnabled = SenseApiClient.accountManager.isNDIEnabled()
        // Callbacks hold the activity weakly, so a response arriving after it has been collected
        // is dropped without touching the UI.
        val reference = WeakReference(this)
        SenseApiClient.changeNDTStatus(!isNDIEnabled, object : SenseCoreApiClient.Listener<ResponseBody> {
                override fun onSuccess(responseBody: ResponseBody) {
                    reference.get()?.let {
                        it.handleSetStatusSuccess(!isNDIEnabled)
                    }
                }

                override fun onError(error: SenseError) {
                    reference.get()?.let {
                        it.handleSetStatusFailure()
                    }
                }
            })

        // The dialog is shown right after the request is started, and a result handler dismisses
        // it.
        senseAlertDialogFragment.show(supportFragmentManager, null)
    }

    // Refreshes the button label whenever the monitor overview changes
    private val monitorOverviewReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            setNDI()
        }
    }

    private fun setNDI() {
        val isNDIEnabled = SenseApiClient.accountManager.isNDIEnabled()
        binding.infoTemplate?.let {
            it.primaryButton.setText(
                if (isNDIEnabled) {
                    getString(R.string.disable_identification)
                } else {
                    getString(R.string.enable_identification)
                }
            )
        }
    }

    private fun handleSetStatusSuccess(isNDIEnabled: Boolean) {
        senseAlertDialogFragment.dismiss()
        // The local flag changes only after the server accepts the change, so on failure the
        // stored state and the button label stay as they were.
        SenseApiClient.accountManager.setNdiEnabled(isNDIEnabled)
        val resultIntent = Intent()
        resultIntent.putExtra(NDT_RESULT, isNDIEnabled)
        setResult(Activity.RESULT_OK, resultIntent)
        finish()
    }

    private fun handleSetStatusFailure() {
        senseAlertDialogFragment.dismiss()

        SnackbarUtil.Builder(
            binding.root,
            SnackbarUtil.Mode.Failed
        ).build()
    }
}
