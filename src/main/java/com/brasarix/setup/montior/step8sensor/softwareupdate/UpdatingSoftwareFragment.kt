/*
 * Runs the monitor software-update step of setup. On resume it asks the API to upgrade the monitor
 * and retries failed requests after a delay, up to a cap. After a request succeeds it tears down
 * and rescans Bluetooth on a repeating timer until the monitor announces itself with support for
 * the feature the current flow needs. All timers share one main-looper handler, so pausing cancels
 * every pending retry and reconnect together. A nested listener holding a weak reference forwards
 * monitor callbacks into the fragment.
 */
package com.brasarix.setup.montior.step8sensor.softwareupdate

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.brasarix.bluetooth.BTSenseMonitorInterface
import com.brasarix.models.SenseError
import com.brasarix.network.ApiListener
import com.brasarix.network.LifecycleAwareWeakReference
import com.brasarix.network.SenseApiClient
import com.brasarix.setup.monitor.databinding.FragmentUpdatingSoftwareBinding
import com.brasarix.setup.montior.SetupFlow
import com.brasarix.theme.legacy.view.SenseStatusItem
import dagger.hilt.android.AndroidEntryPoint
import okhttp3.ResponseBody
import javax.inject.Inject

@AndroidEntryPoint
class UpdatingSoftwareFragment : Hilt_UpdatingSoftwareFragment<FragmentUpdatingSoftwareBinding>(FragmentUpdatingSoftwareBinding::inflate) {

    companion object {
        /**
         * Counts requests, not failures: the tenth failed request opens the failure screen, so at
         * most nine delayed retries follow the first attempt.
         */
        private const val MAX_UPGRADE_RETRIES = 10
        private const val UPGRADE_MONITOR_DELAY = 5_000L
    }

    @Inject
    lateinit var senseApiClient: SenseApiClient
    private lateinit var btSenseMonitorListener: BTSenseMonitorListener
    private var upgradeMonitorRetries: Int = 0
    /**
     * Set only once the API accepts an upgrade request; nothing shown resets it, so later resumes
     * go straight to reconnecting.
     */
    private var upgradeRequested = false

    /**
     * Posts to the main looper, so delayed work can update views directly.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Kept as one instance so removeCallbacks in cancelReconnectMonitor can remove exactly this
     * pending connect without touching upgrade retries.
     */
    private val monitorConnectRunnable = Runnable { connectMonitor() }

    private val appBroadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            intent?.action?.apply {
                when (this) {
                    // The connection is rebuilt by connectMonitor, either from a pending reconnect
                    // timer or from onResume once upgradeRequested is set.
                    Intent.ACTION_SCREEN_OFF, "action_sense_app_backgrounded" -> viewModel.destroyMonitor()
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Added to the view model's listeners only between onResume and onPause, so monitor
        // callbacks reach the fragment only while it is resumed.
        btSenseMonitorListener = BTSenseMonitorListener(this)

        val intentFilter = IntentFilter()
        intentFilter.addAction("action_sense_app_backgrounded")
        intentFilter.addAction(Intent.ACTION_SCREEN_OFF)
        // Registered with the application context and unregistered in onDestroyView, so each
        // registration is paired with one removal.
        LocalBroadcastManager.getInstance(requireContext().applicationContext).registerReceiver(appBroadcastReceiver, intentFilter)
    }

    override fun onResume() {
        super.onResume()

        viewModel.btSenseMonitorListeners.add(btSenseMonitorListener)

        binding.loadingAnimation.startAnimating()

        // Once an upgrade request has succeeded, resuming reconnects instead of asking for another
        // upgrade.
        if (upgradeRequested) {
            binding.initiatingUpdate.state = SenseStatusItem.State.Done
            binding.updatingMonitor.state = SenseStatusItem.State.Active
            binding.desc.visibility = View.VISIBLE
            connectMonitor()
        } else {
            binding.initiatingUpdate.state = SenseStatusItem.State.Active
            upgradeMonitor()
        }
    }

    override fun onPause() {
        super.onPause()

        // This drops pending upgrade retries and the reconnect loop; onResume restarts the right
        // one from upgradeRequested.
        handler.removeCallbacksAndMessages(null)
        viewModel.btSenseMonitorListeners.remove(btSenseMonitorListener)
        // Stops the Bluetooth handler, if there is one, so no scan keeps running while the
        // fragment is paused.
        viewModel.bluetoothHandler?.stop()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        LocalBroadcastManager.getInstance(requireContext().applicationContext).unregisterReceiver(appBroadcastReceiver)
    }

    override fun handleScannerConnectTimeout() {
        // A scanner timeout only cancels the step timer; the reconnect loop keeps rescanning on
        // its own timer.
        cancelStepTimer()
    }

    //----------------------------------------------------------------------------------------------
    // Upgrade Monitor
    //----------------------------------------------------------------------------------------------

    private fun upgradeMonitor() {
        binding.initiatingUpdate.state = SenseStatusItem.State.Active
        // Incremented before the request is sent, so the count includes the request still in
        // flight when retryUpgradingMonitor checks it.
        upgradeMonitorRetries++

        val weakReference = LifecycleAwareWeakReference(this)
        senseApiClient.upgradeMonitor(object : ApiListener<ResponseBody> {
            override fun onSuccess(result: ResponseBody?) {
                weakReference.get()?.apply {
                    upgradeRequested = true
                    // Only arms the reconnect timer; the first rescan happens when
                    // monitorConnectRunnable fires, not right away.
                    reconnectMonitor()

                    binding.initiatingUpdate.state = SenseStatusItem.State.Done
                    binding.updatingMonitor.state = SenseStatusItem.State.Active
                    binding.desc.visibility = View.VISIBLE
                }
            }

            override fun onError(error: SenseError?) {
                weakReference.get()?.retryUpgradingMonitor()
            }
        })
    }

    private fun retryUpgradingMonitor() {
        // A resume during a request can send a second one, so the counter may pass the limit.
        if (upgradeMonitorRetries >= MAX_UPGRADE_RETRIES) {
            fragmentTransition?.replace(MonitorUpgradeFailedFragment())
        } else {
            // Posted through the shared handler, so onPause drops a waiting retry and onResume
            // sends a fresh request instead.
            handler.postDelayed({ upgradeMonitor() }, UPGRADE_MONITOR_DELAY)
        }
    }

    private fun reconnectMonitor() {
        cancelReconnectMonitor()
        // Cancelling first keeps at most one connect pending, so repeated calls push the timer
        // back rather than stacking scans.
        handler.postDelayed(monitorConnectRunnable, MONITOR_RECONNECT_DELAY_30SEC)
    }

    private fun connectMonitor() {
        // Each firing destroys the old monitor, scans again and re-arms itself, forming a loop
        // that ends only when monitorUARTReady clears the handler or onPause does.
        viewModel.destroyMonitor()
        startBTScan(false)
        reconnectMonitor()
    }

    private fun cancelReconnectMonitor() {
        handler.removeCallbacks(monitorConnectRunnable)
    }

    //----------------------------------------------------------------------------------------------
    // Monitor Listeners
    //----------------------------------------------------------------------------------------------

    // Moves on only once the monitor reports support for the feature the current setup flow needs
    private fun monitorUARTReady() {
        val monitorSupportsFlow = when {
            // The first matching flow wins: in a generator optional flow only supportsGenerators
            // is checked, even if split-service flags are also set. A null monitor counts as
            // unsupported.
            viewModel.isGeneratorOptionalFlow || (viewModel.isRequiredSensorSetupFlow && viewModel.isSensorSetupGenerator) ->
                viewModel.btSenseMonitor?.supportsGenerators == true
            viewModel.isSplitServiceOptionalFlow || (viewModel.isRequiredSensorSetupFlow && viewModel.isSensorSetupSplitService) ->
                viewModel.btSenseMonitor?.supportsSplitService == true
            viewModel.isDedicatedCircuitsOptionalFlow || (viewModel.isRequiredSensorSetupFlow && viewModel.isSensorSetupDedicatedCircuits) ->
                viewModel.btSenseMonitor?.supportsDedicatedCircuits == true
            viewModel.isRelaySetupFlow ->
                viewModel.btSenseMonitor?.supportsWiserRelays == true
            else -> false
        }
        if (!monitorSupportsFlow) {
            // An unsupported monitor is treated as not yet updated, so the loop waits for another
            // connection.
            reconnectMonitor()
            return
        }

        // Clears the reconnect loop first, so no later rescan destroys the monitor that just
        // reported ready.
        handler.removeCallbacksAndMessages(null)
        binding.updatingMonitor.state = SenseStatusItem.State.Done
        handler.postDelayed({
            // A null result from SetupFlow leaves the screen as it is.
            SetupFlow.handleMonitorUpdateCompleted(viewModel)?.let { fragmentTransition?.replace(it) }
        }, SCREEN_DELAY_200MS)
    }

    private fun monitorDecryptError() {
        // Only re-arms the reconnect timer; the monitor is not destroyed until the timer fires.
        reconnectMonitor()
    }

    /**
     * A nested class rather than an inner one, so the view model's listener list holds no strong
     * reference to the fragment.
     */
    class BTSenseMonitorListener(fragment: UpdatingSoftwareFragment) : BTSenseMonitorInterface.BTSenseMonitorListener {

        private val fragmentWR = LifecycleAwareWeakReference(fragment)

        override fun onReceiveOHAI(btSenseMonitor: BTSenseMonitorInterface) {
            fragmentWR.get()?.monitorUARTReady()
        }

        override fun onDecryptErrorOccurred() {
            fragmentWR.get()?.monitorDecryptError()
        }
    }
}
