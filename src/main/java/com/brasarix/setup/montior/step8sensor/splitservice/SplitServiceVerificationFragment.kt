/*
 * Drives the split-service verification step. On view creation it registers a weakly held listener
 * with the shared viewModel, starts a 60-second step timer and asks the monitor to set up split
 * service. The listener parses the monitor's status and detail strings into MonitorAuxCTResponse
 * values and routes them to the completion or error handling; a decrypt error destroys the monitor
 * first. On success it marks the account configured, records analytics and, after a short delay,
 * swaps in the success screen. Every error path cancels the timer and swaps in the failed screen.
 */
package com.brasarix.setup.montior.step8sensor.splitservice

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import com.brasarix.account.AccountManager
import com.brasarix.bluetooth.BTSenseMonitorInterface
import com.brasarix.bluetooth.SetupLog
import com.brasarix.setup.monitor.databinding.FragmentSplitServiceVerificationBinding
import com.brasarix.setup.montior.analytics.SplitService
import com.brasarix.setup.montior.step8sensor.MonitorAuxCTResponse
import com.brasarix.theme.legacy.Theme
import com.brasarix.theme.legacy.view.SenseStatusItem
import dagger.hilt.android.AndroidEntryPoint
import java.lang.ref.WeakReference
import javax.inject.Inject

/**
 * Asks the monitor to set up its aux sensors for split service and waits for the result.
 */
@AndroidEntryPoint
class SplitServiceVerificationFragment :
    Hilt_SplitServiceVerificationFragment<FragmentSplitServiceVerificationBinding>(
        FragmentSplitServiceVerificationBinding::inflate
    ) {

    companion object {
        /**
         * 1000 ms × 60 = 60,000 ms.
         */
        private const val VERIFICATION_TIMEOUT_60SEC = 1000L * 60
    }

    @Inject
    lateinit var accountManager: AccountManager

    @Inject
    lateinit var theme: Theme

    /**
     * Held weakly so the view model's listener list does not keep a destroyed fragment alive.
     */
    private val btSenseMonitorListener = BTSenseMonitorListener(WeakReference(this))
    /**
     * Bound to the main looper, so the delayed replace runs on the UI thread. onDestroyView clears
     * its queue.
     */
    private val handler = Handler(Looper.getMainLooper())

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.container.setBackgroundColor(theme.screenBG())
        // The listener and the timer come first so a fast reply is not missed.
        viewModel.btSenseMonitorListeners.add(btSenseMonitorListener)
        restartStepTimer("Starting setup", VERIFICATION_TIMEOUT_60SEC)
        // The safe call skips setup when no monitor is held; in that case only the 60-second
        // timeout can end the step.
        viewModel.btSenseMonitor?.setupSplitService()
        binding.verifying.state = SenseStatusItem.State.Active
    }

    override fun onDestroyView() {
        super.onDestroyView()
        cancelStepTimer()
        // Drops a pending success-screen replace if the view is destroyed before the 200 ms delay
        // ends.
        handler.removeCallbacksAndMessages(null)
        viewModel.btSenseMonitorListeners.remove(btSenseMonitorListener)
    }

    override fun handleStepTimeout(description: String?) {
        super.handleStepTimeout(description)
        // On timeout the monitor connection is torn down before the error screen is shown.
        viewModel.destroyMonitor()
        showError()
    }

    private fun handleAuxCTSetupComplete() {
        accountManager.setMonitorSplitServiceConfigured()
        senseAnalytics.setProperty(SplitService(true))
        // Cancelled before the delay, so the timeout cannot fire during the 200 ms wait and show
        // the error screen.
        cancelStepTimer()
        binding.verifying.state = SenseStatusItem.State.Done
        // The done state shows for 200 ms before the success screen replaces this one.
        handler.postDelayed({
            fragmentTransition?.replace(SplitServiceSetupSuccessFragment())
        }, SCREEN_DELAY_200MS)
    }

    private fun showError(errorDetail: MonitorAuxCTResponse.Detail? = null) {
        cancelStepTimer()
        // Passes the detail's enum constant name, or null when there is no detail, to the failed
        // screen.
        fragmentTransition?.replace(SplitServiceSetupFailedFragment.newInstance(errorDetail?.name))
    }

    private fun monitorDecryptError() {
        viewModel.destroyMonitor()
        showError()
    }

    /**
     * A null status, or any status other than Complete or Error, is logged and shows the error
     * screen with no detail.
     */
    private fun auxConnectionSetup(status: MonitorAuxCTResponse.Status?, detail: MonitorAuxCTResponse.Detail?) {
        when (status) {
            MonitorAuxCTResponse.Status.Complete -> handleAuxCTSetupComplete()
            MonitorAuxCTResponse.Status.Error -> showError(detail)
            else -> {
                SetupLog.getInstance().addLog("unrecognized Aux CT setup message format")
                showError()
            }
        }
    }

    /**
     * Nested rather than inner, so it holds no strong reference to the fragment. Once the fragment
     * is collected, each callback does nothing.
     */
    class BTSenseMonitorListener(private val fragmentWR: WeakReference<SplitServiceVerificationFragment>) :
        BTSenseMonitorInterface.BTSenseMonitorListener {

        override fun onDecryptErrorOccurred() {
            fragmentWR.get()?.monitorDecryptError()
        }

        override fun onAuxConnectionSetup(status: String, detail: String) {
            fragmentWR.get()?.auxConnectionSetup(
                MonitorAuxCTResponse.Status.from(status),
                MonitorAuxCTResponse.Detail.from(detail)
            )
        }
    }
}
