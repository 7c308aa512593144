/*
 * Runs the final setup step: it listens to the shared monitor, asks it for status every five
 * seconds, and follows the monitor's reported network state through a small local state machine.
 * Each accepted state change restarts the step timer. When the monitor reports full configuration,
 * the timer stops and setup finishes. A step timeout, decrypt error or locked account replaces
 * this screen with an error fragment. Listener registration and timers started in
 * onActivityCreated are undone in onDestroyView.
 */
package com.brasarix.androidclient.ui.setup.step6finalizing

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.brasarix.androidclient.R
import com.brasarix.androidclient.databinding.FragmentFinalizingConnectionBinding
import com.brasarix.androidclient.ui.setup.BaseFragmentSetup
import com.brasarix.androidclient.ui.setup.errors.CannotTalkToSenseFragment
import com.brasarix.androidclient.ui.setup.errors.CannotTalkToServerFragment
import com.brasarix.androidclient.ui.setup.errors.MonitorLockedFragment
import com.brasarix.androidclient.ui.setup.errors.TroubleConnectingFragment
import com.brasarix.androidclient.util.analytics.SenseAnalyticsGenerated
import com.brasarix.core.bluetooth.BTSenseMonitor
import com.brasarix.core.bluetooth.SetupLog
import com.brasarix.core.ui.themes.ThemeManager

import java.lang.ref.WeakReference

class FinalizingConnectionFragment : BaseFragmentSetup() {
    /**
     * The monitor's networkState string is matched against these names case-insensitively.
     */
    enum class NetworkState {
        Waiting,
        Association,
        Configuration,
        Ready,
        Online
    }

    private lateinit var binding: FragmentFinalizingConnectionBinding

    private val mHandler = Handler(Looper.getMainLooper())

    /**
     * Set by any status callback, so on timeout it tells whether the monitor ever answered.
     */
    private var receivedStatusUpdate = false

    private var currentState: NetworkState? = NetworkState.Waiting

    private val btSenseMonitorListener = BTSenseMonitorListener(WeakReference(this))

    /**
     * Holds the fragment weakly so the monitor's listener list does not keep it alive, and
     * callbacks do nothing once the fragment has been collected.
     */
    class BTSenseMonitorListener(private val fragmentWR: WeakReference<FinalizingConnectionFragment>) : BTSenseMonitor.BTSenseMonitorListener {
        override fun onMonitorStatusDidChange(btSenseMonitor: BTSenseMonitor) {
            fragmentWR.get()?.monitorStatusDidChange(btSenseMonitor)
        }

        override fun onMonitorFailAccountLocked() {
            fragmentWR.get()?.monitorLocked()
        }

        override fun onDecryptErrorOccurred() {
            fragmentWR.get()?.monitorDecryptError()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_finalizing_connection, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fbScreenName = SenseAnalyticsGenerated.ScreenName.SetupFinalizingConnection
        binding.theme = ThemeManager.currentTheme
        binding.loadingAnimation.startAnimating()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Registered before the first requestStatus so the reply to it reaches this fragment.
        viewModel.btSenseMonitorListeners.add(btSenseMonitorListener)
        restartStepTimer("Waiting for status update")
        requestStatus()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewModel.btSenseMonitorListeners.remove(btSenseMonitorListener)
        cancelStepTimer()
        cancelStatusRequestTimer()
    }

    private val statusRequestRunnable = Runnable { requestStatus() }

    private fun cancelStatusRequestTimer() {
        mHandler.removeCallbacks(statusRequestRunnable)
    }

    /**
     * Together with requestStatus this forms a self-rescheduling poll every 5000 ms, which runs
     * until cancelStatusRequestTimer is called.
     */
    private fun restartStatusRequestTimer() {
        cancelStatusRequestTimer()
        mHandler.postDelayed(statusRequestRunnable, 5000L)
    }

    /**
     * Stops the step timer first so a timeout cannot show a second error after this one.
     */
    private fun showError(fragment: BaseFragmentSetup) {
        cancelStepTimer()
        fragmentTransition?.replace(fragment, true)
    }

    private fun handleNetworkStateUpdate(newState: NetworkState?) {
        // Comparing sets makes each pair unordered, so both Association to Ready and Ready to
        // Association are accepted. An unchanged state such as Ready to Ready gives a one-element
        // set that matches only the Waiting clause.
        val currentStateNewState = setOf(currentState, newState)
        when {
            // The first clause holds whenever the current state is Waiting, whatever the new state
            // is, including Waiting itself or null.
            currentStateNewState == setOf(NetworkState.Waiting, newState) ||
                currentStateNewState == setOf(NetworkState.Association, NetworkState.Configuration) ||
                currentStateNewState == setOf(NetworkState.Association, NetworkState.Ready) ||
                currentStateNewState == setOf(NetworkState.Association, NetworkState.Online) ||
                currentStateNewState == setOf(NetworkState.Configuration, NetworkState.Ready) ||
                currentStateNewState == setOf(NetworkState.Configuration, NetworkState.Online) ||
                currentStateNewState == setOf(NetworkState.Ready, NetworkState.Online) -> {
                // reset the timer as the next step has begun
                restartStepTimer("Time out for step:${currentState?.name}")
                currentState = newState
            }
        }
    }

    override fun handleStepTimeout(description: String?) {
        // Passes the current state's name to the base handler in place of the given description.
        super.handleStepTimeout(currentState?.name)
        // If no status ever arrived, the monitor is unreachable and is destroyed. If the network
        // is ready, the server is blamed. Otherwise the connection test result is cleared and a
        // general connection error is shown.
        if (!receivedStatusUpdate) {
            showError(CannotTalkToSenseFragment())
            viewModel.destroyMonitor()
        } else {
            if (viewModel.btSenseMonitor?.isNetworkReady == true) {
                showError(CannotTalkToServerFragment())
            } else {
                viewModel.setConnectionTestResult(null)
                showError(TroubleConnectingFragment())
            }
        }
    }

    private fun requestStatus() {
        SetupLog.getInstance().addLog("Requesting status from monitor")
        viewModel.btSenseMonitor?.requestStatus()
        restartStatusRequestTimer()
    }

    private fun monitorStatusDidChange(monitor: BTSenseMonitor) {
        receivedStatusUpdate = true
        if (!monitor.isFullyConfigured) {
            monitor.networkState.let {
                // A name with no matching state yields null, which is then passed on as the new
                // state.
                val state = NetworkState.values().firstOrNull { state ->
                    state.name.equals(it, true)
                }
                handleNetworkStateUpdate(state)
            }
        } else {
            // The timer is cancelled before finalizing so a timeout cannot fire during the finish.
            cancelStepTimer()
            finalizeSetup(viewModel)
        }
    }

    private fun monitorDecryptError() {
        showError(CannotTalkToSenseFragment())
        viewModel.destroyMonitor()
    }

    private fun monitorLocked() {
        showError(MonitorLockedFragment())
    }
}
