/*
 * Shows a waiting screen while the app keeps trying to re-establish the Bluetooth link to the
 * monitor, then reports how that ended through a fragment result. onResume starts an attempt that
 * tears down any existing monitor connection, scans, and schedules a retry on the main-thread
 * handler. The weak-referenced listener, added to the view model in onViewCreated and removed in
 * onDestroyView, moves things on: a Bluetooth connect stops retries and arms the step timer, an
 * OHAI message reports success, and a decrypt error restarts the attempt. Timeout, back press and
 * success each stop the step timer and post a single true flag under RESULT_STANDBY_REQUEST_KEY.
 */
package com.brasarix.setup.montior.step8sensor

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.brasarix.bluetooth.BTSenseMonitorInterface
import com.brasarix.setup.monitor.databinding.FragmentMonitorStandbyBinding
import com.brasarix.setup.montior.startContactUs
import com.brasarix.strings.R
import com.brasarix.theme.legacy.ThemeManager
import com.brasarix.theme.legacy.controls.SenseNavBar
import dagger.hilt.android.AndroidEntryPoint
import java.lang.ref.WeakReference

@AndroidEntryPoint
class MonitorStandbyFragment :
    Hilt_MonitorStandbyFragment<FragmentMonitorStandbyBinding>(FragmentMonitorStandbyBinding::inflate) {

    companion object {
        /**
         * Holds the StandbyType entry name; onViewCreated reads it back with valueOf, so the
         * stored text must match an entry name exactly.
         */
        private const val ARG_STANDBY_TYPE = "arg_standby_type"
        /**
         * Request key the caller listens on; each of the three keys below is sent as true, one per
         * outcome.
         */
        const val RESULT_STANDBY_REQUEST_KEY = "result_standby_request_key"
        const val RESULT_STANDBY_DID_CONNECT_TO_MONITOR = "result_standby_did_connect_to_monitor"
        const val RESULT_STANDBY_DID_TIMEOUT = "result_standby_did_timeout"
        const val RESULT_STANDBY_CANCELLED_BY_USER = "result_standby_cancelled_by_user"

        fun newGeneratorInstance(): MonitorStandbyFragment {
            return newInstance(StandbyType.Generator)
        }
        fun newDedicatedCircuitsInstance(): MonitorStandbyFragment {
            return newInstance(StandbyType.DedicatedCircuits)
        }

        fun newCreateAccountInstance(): MonitorStandbyFragment {
            return newInstance(StandbyType.CreateAccount)
        }

        /**
         * Stores type.name rather than the enum itself, so DedicatedCircuits becomes the string
         * "DedicatedCircuits" in the arguments.
         */
        fun newInstance(type: StandbyType): MonitorStandbyFragment {
            val fragment = MonitorStandbyFragment()
            val args = Bundle()
            args.putString(ARG_STANDBY_TYPE, type.name)
            fragment.arguments = args
            return fragment
        }
    }

    enum class StandbyType {
        Generator,
        DedicatedCircuits,
        CreateAccount
    }

    /**
     * Stays null when no argument was supplied, and then the description text is left unchanged.
     */
    private var standbyType: StandbyType? = null
    /**
     * The listener is nested rather than inner and holds the fragment only weakly, so the view
     * model's list does not keep a destroyed fragment alive.
     */
    private val btSenseMonitorListener = BTSenseMonitorListener(WeakReference(this))
    /**
     * The same Runnable instance is reused so removeCallbacks can find and cancel the pending
     * post.
     */
    private val monitorConnectRunnable = Runnable { connectMonitor() }
    /**
     * Uses the main looper, so delayed retries run on the UI thread like the rest of the fragment.
     */
    private val handler = Handler(Looper.getMainLooper())

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // hide status bar
        activity?.window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.run {
            container.setBackgroundColor(ThemeManager.themeColor())
            navBar.updateNavBarColor(ThemeManager.themeColor())

            contactSupport.setOnClickListener {
                requireActivity().startContactUs()
            }
        }

        // register receiver
        val intentFilter = IntentFilter().apply {
            addAction("action_sense_app_backgrounded")
            addAction(Intent.ACTION_SCREEN_OFF)
        }
        // Uses the application context on both registration and unregistration, so the same
        // manager instance is used for both.
        LocalBroadcastManager.getInstance(requireContext().applicationContext)
            .registerReceiver(appBroadcastReceiver, intentFilter)

        // valueOf throws IllegalArgumentException for a name that is not a StandbyType entry.
        arguments?.getString(ARG_STANDBY_TYPE)?.let { standbyTypeArg ->
            standbyType = StandbyType.valueOf(standbyTypeArg)
        }

        // set description by standby type
        when (standbyType) {
            StandbyType.Generator -> {
                binding.desc.setText(R.string.reconnecting_desc_generator)
            }
            StandbyType.DedicatedCircuits -> {
                binding.desc.text = brandedStringsConsumer.brandName(requireContext(), R.string.reconnecting_desc_dedicated_circuits)
            }
            StandbyType.CreateAccount -> {
                binding.desc.text = brandedStringsConsumer.brandName(requireContext(), R.string.reconnecting_desc_dedicated_circuits)
            }
            else -> { }
        }

        // setup monitor listener
        viewModel.btSenseMonitorListeners.add(btSenseMonitorListener)
    }

    override fun onResume() {
        super.onResume()
        binding.loadingAnimation.startAnimating()
        // Runs on every resume, which restarts attempts that the broadcast receiver stopped while
        // the app was away.
        connectMonitor()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops any pending retry, so connectMonitor cannot fire after the view is gone.
        handler.removeCallbacksAndMessages(null)
        cancelStepTimer()
        // remove monitor listener
        viewModel.btSenseMonitorListeners.remove(element = btSenseMonitorListener)

        // show status bar
        activity?.window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE

        // unregister receiver
        LocalBroadcastManager.getInstance(requireContext().applicationContext)
            .unregisterReceiver(appBroadcastReceiver)
    }

    override fun handleStepTimeout(description: String?) {
        super.handleStepTimeout(description)
        cancelStepTimer()
        setFragmentResult(
            RESULT_STANDBY_REQUEST_KEY,
            bundleOf(RESULT_STANDBY_DID_TIMEOUT to true)
        )
        fragmentTransition?.goBack()
    }

    /**
     * The result is set before super handles the back action, so it is posted before navigation
     * happens.
     */
    override fun onBackItemClick(action: SenseNavBar.ActionBack) {
        cancelStepTimer()
        setFragmentResult(
            RESULT_STANDBY_REQUEST_KEY,
            bundleOf(RESULT_STANDBY_CANCELLED_BY_USER to true)
        )
        super.onBackItemClick(action)
    }

    /**
     * The property is initialised when the fragment is constructed, so it already exists when
     * onViewCreated registers it, even though it is declared further down.
     */
    private val appBroadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            when(intent?.action) {
                "action_sense_app_backgrounded", Intent.ACTION_SCREEN_OFF -> {
                    // Cancels first, so a retry that is already queued cannot rebuild the
                    // connection right after teardown.
                    cancelReconnectMonitor()
                    viewModel.destroyMonitor()
                }
            }
        }
    }

    /**
     * Each attempt starts from a torn-down connection. If Bluetooth is off or its state is still
     * unknown, nothing is scheduled, and only onResume or a decrypt error starts a new attempt.
     */
    private fun connectMonitor() {
        // destroy monitor connections
        viewModel.destroyMonitor()

        // make sure bluetooth is on
        if (viewModel.systemBluetoothStateOn.value == true) {
            // The scan runs without its own timeout; the delayed reconnect below is what restarts
            // it.
            startBTScan(bleScanTimeoutEnable = false)
            // This sets up a loop: every 30 s connectMonitor runs again and reschedules itself
            // while Bluetooth stays on, until the link connects, a result, teardown or
            // onDestroyView stops it.
            reconnectMonitor()
        }
    }

    /**
     * Schedule another monitor connect attempt after 30 seconds
     */
    private fun reconnectMonitor() {
        cancelReconnectMonitor()
        // The earlier cancel ensures at most one attempt is ever pending.
        handler.postDelayed(monitorConnectRunnable, MONITOR_RECONNECT_DELAY_30SEC)
    }

    /**
     *  Cancel reconnecting to monitor
     */
    private fun cancelReconnectMonitor() {
        handler.removeCallbacks(monitorConnectRunnable)
    }

    class BTSenseMonitorListener(private val fragmentWR: WeakReference<MonitorStandbyFragment>) :
        BTSenseMonitorInterface.BTSenseMonitorListener {
        /**
         * Receiving OHAI is the success signal that ends the standby.
         */
        override fun onReceiveOHAI(btSenseMonitor: BTSenseMonitorInterface) {
            val fragment = fragmentWR.get()
            fragment?.monitorUARTReady()
        }

        override fun onDecryptErrorOccurred() {
            val fragment = fragmentWR.get()
            fragment?.monitorDecryptError()
        }

        /**
         * At this point the link is up, but the fragment still waits for OHAI before reporting
         * success.
         */
        override fun onBTConnected() {
            val fragment = fragmentWR.get()
            fragment?.monitorConnected()
        }

    }

    /**
     * Reports success and pops this screen.
     */
    private fun monitorUARTReady() {
        cancelStepTimer()
        setFragmentResult(
            RESULT_STANDBY_REQUEST_KEY,
            bundleOf(RESULT_STANDBY_DID_CONNECT_TO_MONITOR to true)
        )
        fragmentTransition?.goBack()
    }

    private fun monitorDecryptError() {
        // Does a full restart: the existing connection is destroyed and a fresh scan and retry
        // loop begin.
        cancelStepTimer()
        connectMonitor()
    }

    private fun monitorConnected() {
        // waiting on ohai message
        cancelReconnectMonitor()
        restartStepTimer("monitor connected, waiting for ohai")
    }
}
