/*
 * Supplies the shared behaviour for the setup screens. Each subclass gets a view model scoped to
 * the hosting SetupActivity, a Bluetooth scan guarded by location-permission and Bluetooth-enable
 * checks, alert dialogs whose buttons feed back into that scan, and a main-thread step timer. A
 * scan begins in startBTScan, which either creates a BluetoothHandler or shows a location dialog;
 * that dialog's positive button requests permissions, and onRequestPermissionsResult then creates
 * the handler or asks again. Scanner events come through a listener that holds the fragment weakly
 * and are routed to overridable handle methods, while the completion helpers pick the next screen
 * or end the flow through SetupFlow.
 */
package com.brasarix.androidclient.ui.setup

import android.Manifest
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.brasarix.androidclient.R
import com.brasarix.androidclient.model.ConnectionTestFullResult
import com.brasarix.androidclient.ui.access.StartActivity
import com.brasarix.androidclient.ui.base.BaseFragment
import com.brasarix.androidclient.ui.controls.SenseNavBar
import com.brasarix.androidclient.ui.setup.errors.CannotFindSenseFragment
import com.brasarix.androidclient.ui.setup.step6finalizing.FinalizingConnectionFragment
import com.brasarix.androidclient.ui.setup.step7registeraccount.CreateAccountFragment
import com.brasarix.androidclient.ui.util.SenseAlertDialogFragment
import com.brasarix.androidclient.ui.util.SenseStrings
import com.brasarix.core.bluetooth.BTSenseMonitor
import com.brasarix.core.bluetooth.BluetoothHandler
import com.brasarix.core.bluetooth.BluetoothHandlerInterface
import com.brasarix.core.bluetooth.SetupLog
import com.brasarix.core.ui.controls.SenseTextView
import java.lang.ref.WeakReference
import org.joda.time.DateTime
import timber.log.Timber

/**
 * Base class for Sense Monitor Setup screens.
 *
 * This class provides common behaviour used throughout the Setup flow, such as requesting
 * location permissions and listening to the device Bluetooth scanner in order to
 * detect Sense monitors.
 */
open class BaseFragmentSetup : BaseFragment(), SenseAlertDialogFragment.Listener {
    /**
     * Assigned in onActivityCreated from the activity-scoped provider, so every setup fragment in
     * one SetupActivity shares this instance; reading it before that point throws because it is
     * lateinit.
     */
    lateinit var viewModel: SetupViewModel

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The cast requires the host activity to be a SetupActivity.
        viewModel = ViewModelProvider(activity as SetupActivity).get(SetupViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // javaClass gives the runtime subclass, so the log names the concrete screen rather than
        // this base class.
        SetupLog.getInstance().addLog("Screen: " + javaClass.simpleName)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the reference makes any later scanner callback resolve to null and do nothing,
        // even though the handler itself stays stored in the view model.
        btDeviceScanListener?.fragmentWR?.clear()
        btDeviceScanListener = null
    }
    //region bluetooth

    private var btDeviceScanListener: BTDeviceScanListener? = null

    /**
     * Passed to BluetoothHandler.start; the WeakReference keeps the handler from holding a
     * destroyed fragment, and every callback is dropped once the reference is cleared or
     * collected.
     */
    class BTDeviceScanListener(fragment: BaseFragmentSetup) : BluetoothHandlerInterface.Listener {
        val fragmentWR: WeakReference<BaseFragmentSetup> = WeakReference(fragment)

        override fun onBTDeviceFound(address: String?, serial: String?) {
            fragmentWR.get()?.handleScannerBTDeviceFound(address, serial)
        }

        override fun onConnectedToKnownDevice(monitor: BTSenseMonitor?) {
            fragmentWR.get()?.handleScannerConnectedToKnownDevice(monitor)
        }

        override fun onRequestBluetoothEnable() {
            fragmentWR.get()?.handleScannerRequestBluetoothEnable()
        }

        override fun onConnectTimeout() {
            fragmentWR.get()?.handleScannerConnectTimeout()
        }

    }

    /**
     * Subclasses can override this method to execute some post-processing on the detected BT device.
     */
    open fun handleScannerBTDeviceFound(address: String?, serial: String?) {}

    open fun handleScannerConnectedToKnownDevice(monitor: BTSenseMonitor?) {
        // Stored in the shared view model so later screens reach the same monitor; a null monitor
        // leaves the field null and skips connectionReady.
        viewModel.btSenseMonitor = monitor
        viewModel.btSenseMonitor?.connectionReady()
    }

    fun handleScannerRequestBluetoothEnable() {
        // The current handler is cleared before the system prompt; the user's answer comes back to
        // onActivityResult under REQUEST_ENABLE_BT.
        viewModel.clearBluetoothHandler()
        val enableIntent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
        startActivityForResult(enableIntent, REQUEST_ENABLE_BT)
    }

    open fun handleScannerConnectTimeout() {
        // The pending step timeout is cancelled first so it cannot fire after the screen has been
        // replaced.
        cancelStepTimer()
        val fragmentTransition = getFragmentTransition()
        fragmentTransition?.replace(CannotFindSenseFragment())
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A refusal shows a retry dialog whose positive button reaches startBTScan through
        // onPositiveButtonClick; a result of OK rescans with the remembered timeout flag, and any
        // other result is ignored.
        if (requestCode == REQUEST_ENABLE_BT && resultCode == Activity.RESULT_CANCELED) {
            SenseAlertDialogFragment.Builder(ALERT_REQUEST_CODE_NEED_BLUETOOTH)
                .body(SenseStrings.brandName(activity, R.string.need_bt))
                .positiveButton(getString(R.string.try_again))
                .negativeButton(getString(R.string.cancel))
                .build()
                .show(childFragmentManager, null)
        } else if (requestCode == REQUEST_ENABLE_BT && resultCode == Activity.RESULT_OK) {
            startBTScan(bleScanTimeoutEnable)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>,
                                            grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == PERMISSION_REQUEST_COARSE_LOCATION) {
            // Only the first result is checked, which matches ACCESS_COARSE_LOCATION because
            // grantResults follows the order of the array sent in onPositiveButtonClick.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Timber.d("coarse location permission granted")
                createBluetoothHandler()
            } else {
                SenseAlertDialogFragment.Builder(ALERT_REQUEST_CODE_NEED_LOCATION_ACCESS_TRY_AGAIN)
                    .body(SenseStrings.brandName(activity, R.string.need_location))
                    .positiveButton(getString(R.string.try_again))
                    .negativeButton(getString(R.string.cancel))
                    .build()
                    .show(childFragmentManager, null)
            }
        }
    }
    //endregion

    // Base fragment provides common functionality, i.e. callbacks for permissions and bluetooth-related events, methods for enabling those features, etc.

    var bleScanTimeoutEnable = true

    //region Bluetooth connectivity
    fun startBTScan(bleScanTimeoutEnable :Boolean = true) {
        // Remembered so the retry paths (the Bluetooth-enable result and the try-again dialog)
        // restart with the same timeout setting.
        this.bleScanTimeoutEnable = bleScanTimeoutEnable
        //Check if location services permission is granted
        val smiAndroid6 = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
        // Because && binds tighter than ||, this reads: below API 23, where runtime permissions do
        // not exist, or both fine and coarse location granted. A null activity falls through to
        // the dialog.
        if (!smiAndroid6
            || (activity != null && activity!!.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED)
            && (activity != null && activity!!.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED)
        ) {
            createBluetoothHandler()
        } else {
            SenseAlertDialogFragment.Builder(ALERT_REQUEST_CODE_NEED_LOCATION_ACCESS)
                .title(getString(R.string.need_location_access))
                .body(getString(R.string.need_location_access_body))
                .positiveButton(getString(R.string.ok))
                .notCancelable()
                .build()
                .show(childFragmentManager, null)
        }
    }

    /**
     * Clears any previous handler first so one scanner runs at a time, and replaces the listener;
     * the new handler is stored in the view model only after start returns.
     */
    private fun createBluetoothHandler() {
        viewModel.clearBluetoothHandler()
        btDeviceScanListener = BTDeviceScanListener(this)
        val bluetoothHandler =
            BluetoothHandler(viewModel.monitorSerial)
        viewModel.run {
            bluetoothHandler.start(btDeviceScanListener,bleScanTimeoutEnable)
        }.also {
            viewModel.bluetoothHandler = bluetoothHandler
        }
    }

    open fun cancelSetup() {
        // The timer is stopped before SetupFlow.endFlow receives false, so no step timeout fires
        // during teardown.
        cancelStepTimer()
        SetupFlow.endFlow(false, viewModel, activity)
    }

    override fun onBackItemClick(action: SenseNavBar.ActionBack) {
        val nav_bar = view?.findViewById<SenseNavBar>(R.id.nav_bar)
        Timber.d("TESTING: action:$action text:${nav_bar?.findViewById<SenseTextView>(R.id.back_text)?.text}")
        // Back pops one screen, Finish cancels setup and closes the activity, and any other action
        // is ignored.
        when (action) {
            SenseNavBar.ActionBack.Back -> {
                val fragmentTransition = getFragmentTransition()
                fragmentTransition?.goBack()
            }
            SenseNavBar.ActionBack.Finish -> {
                cancelSetup()
                activity?.finish()
            }
            else -> {
                //pass
            }
        }
    }

    //endregion

    //region alerts
    override fun onPositiveButtonClick(senseAlertDialogFragment: SenseAlertDialogFragment, requestCode: Int) {
        // Dismissed before handling. Both location codes re-request the same permission pair under
        // one request code, and a Bluetooth retry goes through startBTScan, which checks
        // permissions again before a new handler is made.
        senseAlertDialogFragment.dismiss()
        when (requestCode) {
            ALERT_REQUEST_CODE_NEED_LOCATION_ACCESS, ALERT_REQUEST_CODE_NEED_LOCATION_ACCESS_TRY_AGAIN -> {
                requestPermissions(
                    arrayOf(
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ),
                    PERMISSION_REQUEST_COARSE_LOCATION
                )
            }
            ALERT_REQUEST_CODE_NEED_BLUETOOTH -> {
                startBTScan(bleScanTimeoutEnable)
            }
            else -> Unit
        }
    }

    override fun onNegativeButtonClick(senseAlertDialogFragment: SenseAlertDialogFragment, requestCode: Int) {
        // Declining only closes the dialog, so the screen stays where it is and no scan starts.
        senseAlertDialogFragment.dismiss()
    }

    fun completeSetupFlow() {
        val startIntent = Intent(activity, StartActivity::class.java)
        // NEW_TASK with CLEAR_TASK, together with finishAffinity, leaves StartActivity as the only
        // activity in a fresh task.
        startIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        activity?.finishAffinity()
        startActivity(startIntent)
    }

    /**
     * Depending on what flow this is, go to the correct completion screen.
     */
    fun completeConnectionTest(viewModel: SetupViewModel): Unit? {
        // A connection-test flow ends with success. Otherwise a fully configured monitor goes to
        // finalizeSetup; a null monitor counts as not configured because of == true, so it leads
        // to FinalizingConnectionFragment.
        return if(viewModel.isConnectionTestFlow) {
            SetupFlow.endFlow(true, viewModel, activity)
        } else {
            // Outside the connection test flow, finish setup if the monitor is already
            // configured, otherwise continue with finalizing the connection.
            if(viewModel.btSenseMonitor?.isFullyConfigured == true) {
                finalizeSetup(viewModel)
            } else {
                getFragmentTransition()?.replace(FinalizingConnectionFragment(), true)
            }
        }
    }

    fun finalizeSetup(viewModel: SetupViewModel) {
        cancelStepTimer()
        // A first setup continues to account creation; any other setup ends the flow with success.
        if (viewModel.isFirstSetup) {
            getFragmentTransition()?.replace(
                CreateAccountFragment(),
                true
            )
        } else {
            SetupFlow.endFlow(true, viewModel, activity)
        }
    }
    //endregion

    //region email support
    fun emailSupport() {
        // Does nothing when no connection-test result is stored in the view model.
        viewModel.connectionTestFullResult?.let { connResult ->

            var overallResultStr = ""
            // For example, a Fail result gives the subject "[In-App Connection Test Results] -
            // FAILED".
            when (connResult.result) {
                ConnectionTestFullResult.Result.Pass -> overallResultStr = "PASS"
                ConnectionTestFullResult.Result.Fail -> overallResultStr = "FAILED"
                ConnectionTestFullResult.Result.Warning -> overallResultStr = "WARNING"
            }

            // A missing serial is written as "n/a" so the serial block is always present in the
            // body.
            var serialNumber = viewModel.monitorSerial ?: "n/a"

            val subject = String.format("[In-App Connection Test Results] - %s", overallResultStr)
            var body = String.format("Connection Test Result - %s\n", DateTime.now())

            val serialNumberLine = String.format("-----------------------\n Serial: %s\n-----------------------\n", serialNumber)
            body += serialNumberLine

            for (test in connResult.tests) {
                // One line per test, in the order connResult.tests holds them.
                val line = String.format("%s [%s]: %s\n", test.name, test.result, test.message)
                body += line
            }
            emailSupport(subject, body)
        }
    }

    fun emailSupport(subject: String, body: String) {
        // ACTION_SENDTO with a mailto URI limits the chooser to mail handlers, with subject and
        // body pre-filled.
        val intent = Intent(Intent.ACTION_SENDTO, Uri.fromParts(
            "mailto", "support@company.example", null))
        intent.putExtra(Intent.EXTRA_SUBJECT, subject)
        intent.putExtra(Intent.EXTRA_TEXT, body)
        startActivity(intent)
    }
    //endregion

    // Timeout handling
    private val stepTimeoutHandler = Handler(Looper.getMainLooper())

    fun cancelStepTimer() {
        // The null token removes every callback and message on this handler, and only the step
        // timer posts to it, so this cancels the pending step timeout.
        stepTimeoutHandler.removeCallbacksAndMessages(null)
    }

    /**
     * Generates Java overloads for the two optional parameters.
     */
    @JvmOverloads
    fun restartStepTimer(description: String? = null, delay: Long? = null) {
        // Cancelling first keeps at most one timeout pending. For example,
        // restartStepTimer("pairing") calls handleStepTimeout("pairing") after 30000 ms unless it
        // is cancelled or restarted.
        cancelStepTimer()
        val timer = Runnable { handleStepTimeout(description) }
        val timeout = delay ?: CONNECTION_TIMEOUT_DELAY_30SEC
        stepTimeoutHandler.postDelayed(timer, timeout)
    }

    /**
     * The base version only logs; subclasses override it to act on the timeout.
     */
    open fun handleStepTimeout(description: String?) {
        SetupLog.getInstance().addLog("Timeout for step: $description")
    }

    companion object {

        //request codes for alert_spinner dialogs
        private const val ALERT_REQUEST_CODE_NEED_LOCATION_ACCESS = 8
        /**
         * The distinct alert codes let onPositiveButtonClick tell which dialog was answered.
         */
        private const val ALERT_REQUEST_CODE_NEED_LOCATION_ACCESS_TRY_AGAIN = 9
        private const val ALERT_REQUEST_CODE_NEED_BLUETOOTH = 10

        // Permission request codes
        private const val PERMISSION_REQUEST_COARSE_LOCATION = 1

        // Activity request code for the Bluetooth enable prompt
        private const val REQUEST_ENABLE_BT = 1234

        //Setup step delays
        const val SCREEN_DELAY_500MS = 500L
        const val SCREEN_DELAY_200MS = 200L
        const val SCREEN_DELAY_3SEC = 3000L
        const val CONTINUE_STATE_MATCH_DELAY_10SEC = 10000L
        const val STATUS_REQUEST_DELAY_5SEC = 5000L
        const val MONITOR_RECONNECT_DELAY_30SEC = 30000L
        const val CONNECTION_TIMEOUT_DELAY_30SEC = 30000L
        /**
         * 30000 × 2 = 60000 ms.
         */
        const val CONNECTION_TIMEOUT_DELAY_1MIN = CONNECTION_TIMEOUT_DELAY_30SEC * 2
    }
}
