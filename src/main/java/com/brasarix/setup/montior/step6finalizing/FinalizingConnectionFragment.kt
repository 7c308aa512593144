/*
 * Keeps the user on a loading screen while a monitor moves through its network states, then
 * finishes setup or picks an error screen. onViewCreated registers a listener with the shared view
 * model and starts two timers: a repeating status poll on the main looper and the inherited step
 * timer. Each status callback either advances currentState, which restarts the step timer, or,
 * once the monitor reports full configuration, stops the step timer and calls finalizeSetup. If
 * the step timer expires, handleStepTimeout chooses the error from what was learned so far, and
 * onDestroyView removes the listener and cancels both timers.
 */
package com.brasarix.setup.montior.step6finalizing

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import com.brasarix.bluetooth.BTSenseMonitorInterface
import com.brasarix.bluetooth.SetupLog
import com.brasarix.setup.monitor.databinding.FragmentFinalizingConnectionBinding
import com.brasarix.setup.montior.BaseFragmentSetup
import com.brasarix.setup.montior.SetupFragment
import com.brasarix.setup.montior.errors.CannotTalkToSenseFragment
import com.brasarix.setup.montior.errors.CannotTalkToServerFragment
import com.brasarix.setup.montior.errors.MonitorLockedFragment
import com.brasarix.setup.montior.errors.TroubleConnectingFragment
import com.brasarix.theme.legacy.Theme
import dagger.hilt.android.AndroidEntryPoint
import java.lang.ref.WeakReference
import javax.inject.Inject

@AndroidEntryPoint
class FinalizingConnectionFragment :
    Hilt_FinalizingConnectionFragment<FragmentFinalizingConnectionBinding>(
        FragmentFinalizingConnectionBinding::inflate
    ) {

    @Inject
    lateinit var theme: Theme

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.scrollContainer.setBackgroundColor(theme.screenBG())

        binding.loadingAnimation.startAnimating()

        viewModel.btSenseMonitorListeners.add(btSenseMonitorListener)
        restartStepTimer(description = "Waiting for status update")
        // Sends the first request now; requestStatus re-posts itself, so the monitor is polled
        // until cancelStatusRequestTimer runs.
        requestStatus()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewModel.btSenseMonitorListeners.remove(btSenseMonitorListener)
        cancelStepTimer()
        cancelStatusRequestTimer()
    }
    override fun handleStepTimeout(description: String?) {
        // The parameter is ignored and the name of the last accepted network state is passed
        // instead, which is null if an unrecognised state was accepted.
        super.handleStepTimeout(currentState?.name)
        // Without any callback the Bluetooth link is treated as failing and the monitor is
        // discarded; otherwise network readiness decides between a server error and a general
        // connection error, and the latter clears the stored connection test result.
        if (!receivedStatusUpdate) {
            showError(CannotTalkToSenseFragment())
            viewModel.destroyMonitor()
        } else {
            val monitor = viewModel.btSenseMonitor
            if (monitor?.isNetworkReady == true) {
                showError(CannotTalkToServerFragment())
            } else {
                viewModel.connectionTestResult = null
                showError(TroubleConnectingFragment())
            }
        }
    }

    // region Status Request Timer
    private var receivedStatusUpdate = false
    private val handler = Handler(Looper.getMainLooper())
    private val statusRequestRunnable = Runnable {
        requestStatus()
    }

    private fun cancelStatusRequestTimer() {
        handler.removeCallbacks(statusRequestRunnable)
    }

    /**
     * Cancelling first keeps at most one poll pending, so repeated calls never stack parallel
     * polling loops.
     */
    private fun restartStatusRequestTimer() {
        cancelStatusRequestTimer()
        handler.postDelayed(statusRequestRunnable, STATUS_REQUEST_DELAY_5SEC)
    }

    private fun requestStatus() {
        SetupLog.getInstance().addLog("Requesting status from monitor")
        viewModel.btSenseMonitor?.requestStatus()
        restartStatusRequestTimer()
    }
    // endregion

    // region Show Error
    private fun showError(fragment: BaseFragmentSetup<*>) {
        // Stopping the step timer before replacing the screen keeps handleStepTimeout from firing
        // later and replacing the error screen again.
        cancelStepTimer()
        fragmentTransition?.replace(fragment, true)
    }

    private fun showError(fragment: SetupFragment) {
        cancelStepTimer()
        fragmentTransition?.replace(fragment, true)
    }
    // endregion

    // region Network State Monitoring
    enum class NetworkState {
        Waiting,
        Association,
        Configuration,
        Ready,
        Online
    }

    private var currentState: NetworkState? = NetworkState.Waiting

    private fun handleNetworkStateUpdate(newState: NetworkState?) {
        // Sets ignore order, so each listed pair matches whichever side is current. Example:
        // currentState Waiting and newState Association give {Waiting, Association}, equal to
        // setOf(Waiting, newState), so it is accepted; from Waiting any newState, null included,
        // passes that first test, while Ready followed by Ready gives the one-element set {Ready}
        // and is rejected.
        val progression = setOf(currentState, newState)
        val success =
            progression == setOf(
                NetworkState.Waiting,
                newState
            ) ||
                    progression == setOf(NetworkState.Association, NetworkState.Configuration) ||
                    progression == setOf(NetworkState.Association, NetworkState.Ready) ||
                    progression == setOf(NetworkState.Association, NetworkState.Online) ||
                    progression == setOf(NetworkState.Configuration, NetworkState.Ready) ||
                    progression == setOf(NetworkState.Configuration, NetworkState.Online) ||
                    progression == setOf(NetworkState.Ready, NetworkState.Online)
        // Only an accepted transition restarts the step timer, so repeated or unlisted reports
        // leave the current timeout running.
        if (success) {
            restartStepTimer(description = "Time out for step:" + (currentState?.name))
            currentState = newState
        }
    }
    private fun monitorStatusDidChange(btSenseMonitor: BTSenseMonitorInterface) {
        receivedStatusUpdate = true
        if (!btSenseMonitor.isFullyConfigured) {
            // Matches the reported string ignoring case, e.g. "ready" gives Ready; an unmatched
            // string gives null.
            val networkState = NetworkState::class.java.enumConstants.find {
                it.name.equals(btSenseMonitor.networkState, ignoreCase = true)
            }
            handleNetworkStateUpdate(networkState)
            return
        }
        // Stops the step timer so it cannot show an error after finalizeSetup takes over the flow.
        cancelStepTimer()
        finalizeSetup(viewModel)
    }

    private fun monitorDecryptError() {
        showError(CannotTalkToSenseFragment())
        viewModel.destroyMonitor()
    }

    private fun monitorLocked() {
        showError(MonitorLockedFragment())
    }

    /**
     * Holds the fragment weakly so the listener does not keep it alive; once the fragment is
     * collected, each callback does nothing.
     */
    class BTSenseMonitorListener(private val fragmentWR: WeakReference<FinalizingConnectionFragment>) :
        BTSenseMonitorInterface.BTSenseMonitorListener {
        override fun onMonitorStatusDidChange(btSenseMonitor: BTSenseMonitorInterface) {
            fragmentWR.get()?.monitorStatusDidChange(btSenseMonitor)
        }

        override fun onMonitorFailAccountLocked() {
            fragmentWR.get()?.monitorLocked()
        }

        override fun onDecryptErrorOccurred() {
            fragmentWR.get()?.monitorDecryptError()
        }
    }

    private val btSenseMonitorListener = BTSenseMonitorListener(WeakReference(this))
    // endregion
}
