/*
 * Starting a scan goes through startBTScan, which checks location and, from Android 12, Bluetooth
 * permissions, then createBluetoothHandler, which clears any earlier handler and registers a real
 * or fake one with the shared viewModel. Scanner events come back through a weakly held listener
 * to the overridable handle methods: a connect timeout leads to the cannot-find screen, a disabled
 * adapter to the enable prompt. The completion methods choose between ending the flow, the
 * finalizing screen and account creation. A single main-looper handler carries the step timer,
 * which cancelSetup, the connect timeout and finalizeSetup stop first.
 */
package com.brasarix.setup.montior

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import com.brasarix.bluetooth.BTSenseMonitorInterface
import com.brasarix.bluetooth.BluetoothHandler
import com.brasarix.bluetooth.BluetoothHandlerInterface
import com.brasarix.bluetooth.DEBUG_FAKE_MONITOR
import com.brasarix.bluetooth.FakeBluetoothHandler
import com.brasarix.bluetooth.SetupLog
import com.brasarix.branding.BrandedStringsConsumer
import com.brasarix.dialog.SenseDialogFragment
import com.brasarix.models.ConnectionTestFullResult
import com.brasarix.network.SessionManager
import com.brasarix.settings.SenseSettings
import com.brasarix.setup.montior.errors.CannotFindSenseFragment
import com.brasarix.setup.montior.step6finalizing.FinalizingConnectionFragment
import com.brasarix.setup.montior.step7registeraccount.CreateAccountFragment
import com.brasarix.strings.R
import com.brasarix.theme.legacy.controls.SenseNavBar
import java.lang.ref.WeakReference
import javax.inject.Inject
import org.joda.time.DateTime

/**
 * Base class of the monitor setup screens: view binding, the Bluetooth scan for monitors with
 * its permissions, the step timer, and the steps shared by several screens.
 */
abstract class BaseFragmentSetup<VB : ViewBinding>(
    private val inflater: (LayoutInflater, ViewGroup?, Boolean) -> VB
) : SetupFragment() {

    /**
     * Within this class, read only to build the real BluetoothHandler; as a lateinit field it
     * throws if read before injection.
     */
    @Inject
    lateinit var sessionManager: SessionManager

    /**
     * Puts the brand name into the Bluetooth and location alert bodies.
     */
    @Inject
    lateinit var brandedStringsConsumer: BrandedStringsConsumer

    /**
     * Read for the DEBUG_FAKE_MONITOR switch and handed to the real BluetoothHandler.
     */
    @Inject
    lateinit var senseSettings: SenseSettings

    /**
     * Null before onCreateView and after onDestroyView.
     */
    private var _binding: VB? = null

    /**
     * Valid only between onCreateView and onDestroyView.
     */
    val binding: VB get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Uses the inflate function passed to the constructor; false leaves adding the root to the
        // container to the fragment manager.
        _binding = this.inflater.invoke(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Records each screen reached, by class name, in the setup log.
        SetupLog.getInstance().addLog("Screen: " + javaClass.simpleName)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Scanner callbacks that arrive after the view is gone do nothing.
        btDeviceScanListener?.fragmentWR?.clear()
        // The field is dropped too, so a later createBluetoothHandler starts from a fresh
        // listener.
        btDeviceScanListener = null
        // Reading binding after this throws until the next onCreateView.
        _binding = null
    }

    //region bluetooth
    private var btDeviceScanListener: BTDeviceScanListener? = null

    /**
     * Holds the fragment only weakly, so the scanner kept by the shared view model does not keep
     * a destroyed fragment alive.
     */
    class BTDeviceScanListener(fragment: BaseFragmentSetup<*>) : BluetoothHandlerInterface.Listener {
        /**
         * Each callback reads it through get(), so one that arrives after clear() or after the
         * fragment is collected is dropped.
         */
        val fragmentWR: WeakReference<BaseFragmentSetup<*>> = WeakReference(fragment)

        override fun onBTDeviceFound(address: String, serial: String?) {
            fragmentWR.get()?.handleScannerBTDeviceFound(address, serial)
        }

        override fun onConnectedToKnownDevice(monitor: BTSenseMonitorInterface) {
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

    /**
     * Keeps the monitor in the shared view model and signals it is ready; an override that skips
     * super skips both.
     */
    open fun handleScannerConnectedToKnownDevice(monitor: BTSenseMonitorInterface) {
        viewModel.btSenseMonitor = monitor
        viewModel.btSenseMonitor?.connectionReady()
    }

    fun handleScannerRequestBluetoothEnable() {
        // The current scanner is released before the enable prompt; "Try again" builds a new one.
        viewModel.clearBluetoothHandler()
        // The answer comes back in enableBluetooth.
        enableBluetooth.launch(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE))
    }

    open fun handleScannerConnectTimeout() {
        // Stops the pending step timeout so it cannot fire after leaving for the error screen.
        cancelStepTimer()
        // With no fragmentTransition the screen stays put, though the timer is already stopped.
        fragmentTransition?.replace(CannotFindSenseFragment())
    }

    /**
     * Registered as a property initializer, so it exists before the fragment is created, as
     * registerForActivityResult requires.
     */
    private val enableBluetooth =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            // Only a cancelled enable prompt shows the alert.
            if (result.resultCode != android.app.Activity.RESULT_OK) {
                SenseDialogFragment.Builder()
                    .body(brandedStringsConsumer.brandName(requireContext(), R.string.need_bt))
                    .positiveButton(getString(R.string.try_again))
                    .negativeButton(getString(R.string.cancel))
                    .build()
                    .setPositiveButtonListener {
                        it.dismiss()
                        // Retries with the timeout flag from the scan that led here, stored by
                        // startBTScan.
                        startBTScan(bleScanTimeoutEnable)
                    }
                    .setNegativeButtonListener { it.dismiss() }
                    .show(childFragmentManager, null)
            } else {
                // Bluetooth was turned on, so the scan restarts with the same timeout flag.
                startBTScan(bleScanTimeoutEnable)
            }
        }

    private val requestPermissions: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { grants ->
            if (grants.isNotEmpty() && grants.values.all { it }) {
                // Permissions are settled here, so the handler is built directly rather than
                // through startBTScan's check.
                createBluetoothHandler()
            } else {
                SenseDialogFragment.Builder()
                    .body(brandedStringsConsumer.brandName(requireContext(), R.string.need_location))
                    .positiveButton(getString(R.string.try_again))
                    .negativeButton(getString(R.string.cancel))
                    .build()
                    .setPositiveButtonListener {
                        it.dismiss()
                        // Asks for the whole set again; the dialog returns as long as any one is
                        // denied.
                        requestPermissions.launch(scanPermissions())
                    }
                    .setNegativeButtonListener { it.dismiss() }
                    .show(childFragmentManager, null)
            }
        }

    /**
     * Kept so the enable prompt and its retry repeat the last scan's setting.
     */
    var bleScanTimeoutEnable = true

    /**
     * Location access is needed for a Bluetooth LE scan; from Android 12 also the Bluetooth scan
     * and connect permissions.
     */
    private fun scanPermissions(): Array<String> {
        val permissions = mutableListOf(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
        )
        // Below Android 12 only the two location permissions are asked for.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            permissions.add(Manifest.permission.BLUETOOTH_SCAN)
            permissions.add(Manifest.permission.BLUETOOTH_CONNECT)
        }
        return permissions.toTypedArray()
    }

    //region Bluetooth connectivity
    fun startBTScan(bleScanTimeoutEnable: Boolean = true) {
        this.bleScanTimeoutEnable = bleScanTimeoutEnable
        // Without an attached context nothing starts, although the flag above is already stored.
        val context = context ?: return
        // All must be granted; for example, coarse granted but fine denied still shows the
        // explanation dialog.
        if (scanPermissions().all {
                ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
            }) {
            createBluetoothHandler()
        } else {
            // Not cancelable, so OK is the only way out and always launches the system request.
            SenseDialogFragment.Builder()
                .title(getString(R.string.need_location_access))
                .body(getString(R.string.need_location_access_body))
                .positiveButton(getString(R.string.ok))
                .notCancelable()
                .build()
                .setPositiveButtonListener {
                    it.dismiss()
                    requestPermissions.launch(scanPermissions())
                }
                .show(childFragmentManager, null)
        }
    }

    private fun createBluetoothHandler() {
        // Any earlier scanner is cleared first, so only one handler is registered with the view
        // model.
        viewModel.clearBluetoothHandler()
        // Kept in a field so onDestroyView can clear its weak reference.
        val listener = BTDeviceScanListener(this)
        btDeviceScanListener = listener
        // Only true selects the FakeBluetoothHandler object; false or an unset setting builds the
        // real handler.
        if (senseSettings.fetchBlocking(DEBUG_FAKE_MONITOR) == true) {
            viewModel.setBluetoothHandler(FakeBluetoothHandler)
            FakeBluetoothHandler.start(listener, bleScanTimeoutEnable)
            return
        }
        // The application context keeps the handler, which the view model holds, from referencing
        // this fragment's activity.
        val context = requireContext().applicationContext
        val bluetoothHandler = BluetoothHandler(
            viewModel.monitorSerial,
            sessionManager,
            context,
            senseSettings,
            context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
        )
        // Registered before start, so the view model holds the handler before any callback
        // arrives.
        viewModel.setBluetoothHandler(bluetoothHandler)
        bluetoothHandler.start(listener, bleScanTimeoutEnable)
    }

    override fun cancelSetup() {
        // Cancelled before the parent's teardown so no step timeout fires during or after it.
        cancelStepTimer()
        super.cancelSetup()
    }

    override fun onBackItemClick(action: SenseNavBar.ActionBack) {
        when (action) {
            // Back moves one step back; Finish cancels setup and closes the activity.
            SenseNavBar.ActionBack.Back -> fragmentTransition?.goBack()
            SenseNavBar.ActionBack.Finish -> {
                cancelSetup()
                activity?.finish()
            }
        }
    }
    //endregion

    fun completeSetupFlow() {
        SetupFlow.endFlow(true, viewModel, activity)
    }

    /**
     * Depending on what flow this is, go to the correct completion screen.
     */
    fun completeConnectionTest(viewModel: SetupViewModel): Unit? {
        // A connection-test-only flow ends here whatever the monitor's state.
        return if (viewModel.isConnectionTestFlow) {
            SetupFlow.endFlow(true, viewModel, activity)
        } else {
            // Finish setup if the monitor is already configured, otherwise finalize the connection.
            if (viewModel.btSenseMonitor?.isFullyConfigured == true) {
                finalizeSetup(viewModel)
            } else {
                // A null btSenseMonitor also lands here, since only true passes the check above.
                fragmentTransition?.replace(FinalizingConnectionFragment(), true)
            }
        }
    }

    fun finalizeSetup(viewModel: SetupViewModel) {
        // Stops the step timer before leaving the connection steps.
        cancelStepTimer()
        // Only a first setup goes on to account creation; any other setup ends the flow.
        if (viewModel.isFirstSetup) {
            fragmentTransition?.replace(CreateAccountFragment(), true)
        } else {
            SetupFlow.endFlow(true, viewModel, activity)
        }
    }
    //endregion

    //region email support
    fun emailSupport() {
        // Nothing is sent when no connection test result has been stored.
        viewModel.connectionTestFullResult?.let { connResult ->
            val overallResultStr = when (connResult.getResult()) {
                // Only Pass and Fail get their own labels; any other result reads WARNING.
                ConnectionTestFullResult.Result.Pass -> "PASS"
                ConnectionTestFullResult.Result.Fail -> "FAILED"
                else -> "WARNING"
            }
            // Shown as n/a when no serial is known.
            val serialNumber = viewModel.monitorSerial ?: "n/a"
            val subject = String.format("[In-App Connection Test Results] - %s", overallResultStr)
            // The header line holds the current time in DateTime's default string form.
            var body = String.format("Connection Test Result - %s\n", DateTime.now())
            body += String.format("-----------------------\n Serial: %s\n-----------------------\n", serialNumber)
            for (test in connResult.tests) {
                // Each test adds one line, e.g. "Wifi [Pass]: ok".
                body += String.format("%s [%s]: %s\n", test.name, test.getResult(), test.message)
            }
            // Hands the built text to the overload below.
            emailSupport(subject, body)
        }
    }

    fun emailSupport(subject: String, body: String) {
        // ACTION_SENDTO with a mailto Uri targets mail apps, with the support address filled in.
        val intent = Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", "support@company.example", null))
        intent.putExtra(Intent.EXTRA_SUBJECT, subject)
        intent.putExtra(Intent.EXTRA_TEXT, body)
        startActivity(intent)
    }
    //endregion

    // Timeout handling
    private val stepTimeoutHandler = Handler(Looper.getMainLooper())

    fun cancelStepTimer() {
        // A null token removes every pending callback and message on this handler, which only
        // carries step timeouts.
        stepTimeoutHandler.removeCallbacksAndMessages(null)
    }

    /**
     * At most one step timer runs at a time; with no delay given the step times out after 30 s.
     */
    @JvmOverloads
    fun restartStepTimer(description: String? = null, delay: Long? = null) {
        cancelStepTimer()
        // For example, restartStepTimer("pairing") calls handleStepTimeout("pairing") after 30000
        // ms; with delay 5000 it fires after 5 s, unless cancelled or restarted first.
        stepTimeoutHandler.postDelayed(
            { handleStepTimeout(description) },
            delay ?: CONNECTION_TIMEOUT_DELAY_30SEC
        )
    }

    /**
     * The base only logs; the timer is not restarted, so subclasses decide what a timeout does.
     */
    open fun handleStepTimeout(description: String?) {
        SetupLog.getInstance().addLog("Timeout for step: $description")
    }

    /**
     * Delays in milliseconds; in this class only CONNECTION_TIMEOUT_DELAY_30SEC is used, as the
     * step timer's default.
     */
    companion object {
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
