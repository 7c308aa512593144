/*
 * Runs the monitor software-update step of sensor setup. It asks the server to upgrade the monitor
 * and retries on error. It then reconnects over Bluetooth until the monitor reports support for
 * the feature the current setup flow needs. Control runs from onResume to upgradeMonitor; on
 * success, reconnectMonitor schedules connectMonitor, which reschedules itself every 30 seconds,
 * and the listener's OHAI callback calls monitorUARTReady to decide whether to advance. All timed
 * work shares one main-thread Handler that onPause clears, so onResume restarts the work based on
 * upgradeRequested.
 */
package com.brasarix.androidclient.ui.setup.step8sensor.softwareupdate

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

import androidx.databinding.DataBindingUtil
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.brasarix.androidclient.R
import com.brasarix.androidclient.SenseApp
import com.brasarix.androidclient.databinding.FragmentUpdatingSoftwareBinding
import com.brasarix.androidclient.network.http.SenseApiClient
import com.brasarix.androidclient.ui.setup.SetupFlow
import com.brasarix.androidclient.ui.setup.step8sensor.BaseFragmentSensorSetup
import com.brasarix.androidclient.util.analytics.SenseAnalyticsGenerated
import com.brasarix.core.bluetooth.BTSenseMonitor
import com.brasarix.core.model.SenseError
import com.brasarix.core.network.SenseCoreApiClient
import com.brasarix.core.ui.controls.SenseStatusItem
import com.brasarix.core.ui.themes.ThemeManager

import java.lang.ref.WeakReference

import okhttp3.ResponseBody

class UpdatingSoftwareFragment : BaseFragmentSensorSetup() {

    companion object {
        /**
         * The retry count is never reset for this fragment instance, so at most 10 upgrade
         * requests are sent, each failure followed by a 5 second wait.
         */
        private const val MAX_UPGRADE_RETRIES = 10
        private const val UPGRADE_MONITOR_DELAY = 5000L
    }

    /**
     * Incremented before each request, so it reads 1 while the first request is in flight.
     */
    private var upgradeMonitorRetries = 0
    /**
     * Set only in the upgrade success callback, and read by onResume to skip sending another
     * request.
     */
    private var upgradeRequested = false
    private lateinit var btSenseMonitorListener: BTSenseMonitorListener
    private lateinit var binding: FragmentUpdatingSoftwareBinding

    /**
     * Carries every retry, reconnect and the final transition, so one removeCallbacksAndMessages
     * call stops them all.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Kept as one instance so cancelReconnectMonitor can remove exactly this pending connect.
     */
    private val monitorConnectRunnable: Runnable = object : Runnable {
        override fun run() {
            connectMonitor()
        }
    }

    // Tears down the monitor connection when the app goes to the background or the screen turns off
    private val appBroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            when (intent?.action) {
                "action_sense_app_backgrounded", Intent.ACTION_SCREEN_OFF -> viewModel.destroyMonitor()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_updating_software, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fbScreenName = SenseAnalyticsGenerated.ScreenName.SetupMonitorUpdating

        binding.theme = ThemeManager.getCurrentTheme()

        // Created here, but added to the view model's listeners only while the fragment is
        // resumed.
        btSenseMonitorListener = BTSenseMonitorListener(this)

        val intentFilter = IntentFilter()
        intentFilter.addAction("action_sense_app_backgrounded")
        intentFilter.addAction(Intent.ACTION_SCREEN_OFF)
        // Paired with the unregister call in onDestroyView.
        LocalBroadcastManager.getInstance(SenseApp.getAppContext()).registerReceiver(appBroadcastReceiver, intentFilter)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        LocalBroadcastManager.getInstance(SenseApp.getAppContext()).unregisterReceiver(appBroadcastReceiver)
    }

    override fun onResume() {
        super.onResume()
        // Removed again in onPause, so Bluetooth callbacks reach this fragment only between
        // onResume and onPause.
        viewModel.btSenseMonitorListeners.add(btSenseMonitorListener)

        binding.loadingAnimation.startAnimating()
        // Once an upgrade request has succeeded for this fragment instance, resuming goes
        // straight to reconnecting instead of sending another request.
        if (upgradeRequested) {
            binding.initiatingUpdate.setState(SenseStatusItem.State.Done)
            binding.updatingMonitor.setState(SenseStatusItem.State.Active)
            binding.desc.visibility = View.VISIBLE
            connectMonitor()
        } else {
            binding.initiatingUpdate.setState(SenseStatusItem.State.Active)
            upgradeMonitor()
        }
    }

    override fun onPause() {
        super.onPause()
        // Drops pending upgrade retries and the reconnect loop; onResume starts them again.
        handler.removeCallbacksAndMessages(null)
        viewModel.btSenseMonitorListeners.remove(btSenseMonitorListener)
        viewModel.bluetoothHandler?.stop()
    }

    /**
     * Only the step timer is cancelled here; the 30 second reconnect loop keeps retrying on its
     * own.
     */
    override fun handleScannerConnectTimeout() {
        cancelStepTimer()
    }

    private fun upgradeMonitor() {
        binding.initiatingUpdate.setState(SenseStatusItem.State.Active)
        upgradeMonitorRetries++
        val reference = WeakReference(this)
        SenseApiClient.upgradeMonitor(object : SenseCoreApiClient.Listener<ResponseBody?> {
            override fun onSuccess(result: ResponseBody?) {
                val fragment = reference.get() ?: return
                fragment.upgradeRequested = true
                // The first reconnect happens 30 seconds after the request succeeds, not
                // immediately.
                fragment.reconnectMonitor()
                fragment.binding.initiatingUpdate.setState(SenseStatusItem.State.Done)
                fragment.binding.updatingMonitor.setState(SenseStatusItem.State.Active)
                fragment.binding.desc.visibility = View.VISIBLE
            }
            override fun onError(error: SenseError?) {
                val fragment = reference.get() ?: return
                fragment.retryUpgradingMonitor()
            }
        })
    }

    internal fun retryUpgradingMonitor() {
        // Example: after the tenth failed request the count is 10, so the failure screen is shown;
        // after the ninth, upgradeMonitor runs again in 5 seconds and raises the count to 10.
        if (upgradeMonitorRetries >= MAX_UPGRADE_RETRIES) {
            fragmentTransition?.replace(MonitorUpgradeFailedFragment())
        } else {
            handler.postDelayed(object : Runnable {
                override fun run() {
                    upgradeMonitor()
                }
            }, UPGRADE_MONITOR_DELAY)
        }
    }

    internal fun reconnectMonitor() {
        // Cancelling first keeps at most one connect pending, so repeated calls only restart the
        // 30 second wait.
        cancelReconnectMonitor()
        handler.postDelayed(monitorConnectRunnable, 30000L)
    }

    /**
     * Each attempt drops the current monitor, rescans and schedules the next attempt. It repeats
     * until monitorUARTReady reports ready or onPause clears the handler.
     */
    private fun connectMonitor() {
        viewModel.destroyMonitor()
        startBTScan(false)
        reconnectMonitor()
    }

    private fun cancelReconnectMonitor() {
        handler.removeCallbacks(monitorConnectRunnable)
    }

    private fun monitorUARTReady() {
        // Ready means the connected monitor supports the feature of the active flow, either as an
        // optional flow or as that sensor type in required setup. A missing monitor or any other
        // flow gives false.
        val isReady = when {
            viewModel.isGeneratorOptionalFlow() || (viewModel.isRequiredSensorSetupFlow() && viewModel.isSensorSetupGenerator()) -> {
                viewModel.btSenseMonitor?.supportsGenerators == true
            }
            viewModel.isSplitServiceOptionalFlow() || (viewModel.isRequiredSensorSetupFlow() && viewModel.isSensorSetupSplitService()) -> {
                viewModel.btSenseMonitor?.supportsSplitService == true
            }
            viewModel.isDedicatedCircuitsOptionalFlow() || (viewModel.isRequiredSensorSetupFlow() && viewModel.isSensorSetupDedicatedCircuits()) -> {
                viewModel.btSenseMonitor?.supportsDedicatedCircuits == true
            }
            else -> false
        }
        if (isReady) {
            // Clears the pending reconnect so it cannot fire during the 200 ms before the
            // transition.
            handler.removeCallbacksAndMessages(null)
            binding.updatingMonitor.setState(SenseStatusItem.State.Done)
            handler.postDelayed(object : Runnable {
                override fun run() {
                    // A null result from SetupFlow leaves this screen in place.
                    SetupFlow.handleMonitorUpdateCompleted(viewModel)?.let {
                        fragmentTransition?.replace(it)
                    }
                }
            }, 200L)
        } else {
            // Restarts the 30 second wait rather than reconnecting immediately.
            reconnectMonitor()
        }
    }

    private fun monitorDecryptError() {
        // A decrypt error is handled like a not-ready monitor and only restarts the reconnect
        // wait.
        reconnectMonitor()
    }

    // BTSenseMonitorListener

    class BTSenseMonitorListener(fragment: UpdatingSoftwareFragment) : BTSenseMonitor.BTSenseMonitorListener {

        /**
         * Held weakly so the view model's listener list does not keep the fragment reachable.
         */
        private val fragmentWR: WeakReference<UpdatingSoftwareFragment> = WeakReference(fragment)

        /**
         * Each OHAI message triggers a readiness check and is ignored once the fragment is gone.
         */
        override fun onReceiveOHAI(btSenseMonitor: BTSenseMonitor) {
            val fragment = fragmentWR.get()
            fragment?.monitorUARTReady()
        }

        override fun onDecryptErrorOccurred() {
            val fragment = fragmentWR.get()
            fragment?.monitorDecryptError()
        }
    }
}
