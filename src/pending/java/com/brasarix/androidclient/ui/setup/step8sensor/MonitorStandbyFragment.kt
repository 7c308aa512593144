/*
 * Shows a waiting screen while the app reconnects to the monitor over Bluetooth, for either
 * generator or dedicated-circuit setup. On resume, connectMonitor starts a cycle: destroy the
 * monitor, scan, and retry every 30 s on a main-thread handler. A weakly held
 * BTSenseMonitorListener, added to the view model's listener list, routes Bluetooth events back
 * into the fragment. After connecting, the step timer waits for OHAI. OHAI, timeout or back each
 * cancel the timer and report through viewModel.standbyFragmentListener. Backgrounding or
 * screen-off stops the retries and destroys the monitor.
 */
package com.brasarix.androidclient.ui.setup.step8sensor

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
import androidx.fragment.app.FragmentActivity
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.brasarix.androidclient.R
import com.brasarix.androidclient.SenseApp
import com.brasarix.androidclient.databinding.FragmentMonitorStandbyBinding
import com.brasarix.androidclient.ui.controls.SenseNavBar
import com.brasarix.androidclient.ui.setup.BaseFragmentSetup
import com.brasarix.androidclient.util.Util
import com.brasarix.androidclient.util.analytics.SenseAnalyticsGenerated
import com.brasarix.core.bluetooth.BTSenseMonitor
import java.lang.ref.WeakReference
import com.brasarix.core.ui.themes.ThemeManager

class MonitorStandbyFragment : BaseFragmentSetup() {
    /**
     * Picks the analytics screen name and the description text shown in onViewCreated.
     */
    enum class StandbyType {
        Generator,
        DedicatedCircuits
    }

    /**
     * Reached through viewModel.standbyFragmentListener. OHAI calls didConnectToMonitor, step
     * timeout calls didTimeout and back calls cancelledByUser, each before navigating away.
     */
    interface Listener {
        fun cancelledByUser(activity: FragmentActivity?)
        fun didConnectToMonitor()
        fun didTimeout()
    }

    private lateinit var binding: FragmentMonitorStandbyBinding

    /**
     * The weak reference stops the view model's listener list from keeping the fragment alive.
     * Events that arrive after the fragment is collected are dropped by the null-safe get.
     */
    private val btSenseMonitorListener = BTSenseMonitorListener(WeakReference(this))

    /**
     * A single Runnable instance is kept so that removeCallbacks can find and cancel the pending
     * retry.
     */
    private val monitorConnectRunnable = Runnable { connectMonitor() }

    private val handler = Handler(Looper.getMainLooper())

    private var standbyType: StandbyType? = null

    companion object {
        private const val ARG_STANDBY_TYPE = "arg_standby_type"

        fun newGeneratorInstance() = newInstance(StandbyType.Generator)
        fun newDedicatedCircuitsInstance() = newInstance(StandbyType.DedicatedCircuits)

        /**
         * The type is stored by its name and read back with valueOf in onViewCreated.
         */
        fun newInstance(type: StandbyType) = MonitorStandbyFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_STANDBY_TYPE, type.name)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Restored to SYSTEM_UI_FLAG_VISIBLE in onDestroyView.
        activity?.window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_monitor_standby,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.run {
            container.setBackgroundColor(ThemeManager.themeColor())
            navBar.updateNavBarColor(ThemeManager.themeColor())
            contactSupport.setOnClickListener {
                Util.startSolvvy(activity)
            }
        }

        // These actions go through LocalBroadcastManager, so only broadcasts sent locally within
        // the app reach this receiver.
        val localFilters = IntentFilter().apply {
            addAction("action_sense_app_backgrounded")
            addAction(Intent.ACTION_SCREEN_OFF)
        }
        LocalBroadcastManager.getInstance(SenseApp.getAppContext())
            .registerReceiver(appBroadcastReceiver, localFilters)

        // With no argument, standbyType stays null and neither a screen name nor a description is
        // set.
        arguments?.getString(ARG_STANDBY_TYPE)?.let {
            standbyType = StandbyType.valueOf(it)
        }
        standbyType?.let { type ->
            when(type) {
                StandbyType.Generator -> {
                    setFbScreenName(SenseAnalyticsGenerated.ScreenName.SetupGeneratorStandby)
                    binding.desc.setText(R.string.reconnecting_desc_generator)
                }
                StandbyType.DedicatedCircuits -> {
                    setFbScreenName(SenseAnalyticsGenerated.ScreenName.SetupDedicatedCircuitsStandby)
                    binding.desc.setText(R.string.reconnecting_desc_dedicated_circuits)
                }
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Paired with the remove in onDestroyView, so the listener is registered only while the
        // view exists.
        viewModel.btSenseMonitorListeners.add(btSenseMonitorListener)
    }

    override fun onResume() {
        super.onResume()
        binding.loadingAnimation.startAnimating()
        // Every resume starts a fresh connection cycle, including the first display.
        connectMonitor()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // A null token clears every pending callback and message, which ends the retry loop.
        handler.removeCallbacksAndMessages(null)
        cancelStepTimer()
        viewModel.btSenseMonitorListeners.remove(btSenseMonitorListener)
        activity?.window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
        LocalBroadcastManager.getInstance(SenseApp.getAppContext())
            .unregisterReceiver(appBroadcastReceiver)
    }

    override fun handleStepTimeout(description: String) {
        super.handleStepTimeout(description)

        cancelStepTimer()

        // The owner is told about the timeout before this screen is popped.
        viewModel.standbyFragmentListener?.didTimeout()
        fragmentTransition?.goBack()
    }

    override fun onBackItemClick(action: SenseNavBar.ActionBack) {
        cancelStepTimer()
        viewModel.standbyFragmentListener?.cancelledByUser(activity)
        super.onBackItemClick(action)
    }

    private val appBroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            when (intent?.action) {
                "action_sense_app_backgrounded", Intent.ACTION_SCREEN_OFF -> {
                    // Removing the retry first keeps the handler from scanning again while the app
                    // is in the background.
                    cancelReconnectMonitor()
                    viewModel.destroyMonitor()
                }
            }
        }
    }

    /**
     * Each attempt destroys the old monitor, scans, and schedules itself again in 30 s. It keeps
     * retrying every 30 s until the link connects, the app is backgrounded or onDestroyView removes
     * the runnable.
     */
    private fun connectMonitor() {
        // Tearing down the old monitor before scanning means each attempt starts from a clean
        // link.
        viewModel.destroyMonitor()
        startBTScan(false)
        // reconnectMonitor cancels any queued retry before posting, so repeated calls (from
        // onResume and from decrypt errors) leave at most one retry pending.
        reconnectMonitor()
    }

    private fun reconnectMonitor() {
        cancelReconnectMonitor()
        // 30_000 ms, so attempts fall at 0 s, 30 s, 60 s and so on until cancelled.
        handler.postDelayed(monitorConnectRunnable, 30_000)
    }

    private fun cancelReconnectMonitor() {
        handler.removeCallbacks(monitorConnectRunnable)
    }

    /**
     * OHAI means the link is usable, so this ends the standby and returns to the previous screen.
     */
    private fun monitorUARTReady() {
        cancelStepTimer()
        viewModel.standbyFragmentListener?.didConnectToMonitor()
        fragmentTransition?.goBack()
    }

    private fun monitorDecryptError() {
        cancelStepTimer()
        // A decrypt error restarts the whole cycle with a new monitor and scan.
        connectMonitor()
    }

    private fun monitorConnected() {
        cancelReconnectMonitor()
        // Once Bluetooth connects, scheduled retries stop and only the step timer guards the wait
        // for OHAI. If the timer expires, handleStepTimeout reports didTimeout and goes back.
        restartStepTimer("monitor connected, waiting for ohai")
    }

    /**
     * Nested rather than inner, so it holds no implicit reference to the fragment, only the
     * WeakReference.
     */
    class BTSenseMonitorListener(private val fragmentWR: WeakReference<MonitorStandbyFragment>) : BTSenseMonitor.BTSenseMonitorListener {
        override fun onReceiveOHAI(btSenseMonitor: BTSenseMonitor) {
            fragmentWR.get()?.monitorUARTReady()
        }

        override fun onDecryptErrorOccurred() {
            fragmentWR.get()?.monitorDecryptError()
        }

        override fun onBTConnected() {
            fragmentWR.get()?.monitorConnected()
        }
    }

}
