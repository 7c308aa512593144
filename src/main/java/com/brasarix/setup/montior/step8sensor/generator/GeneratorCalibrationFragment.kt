/*
 * Drives a generator calibration flow on a connected monitor as a five-step state machine. It
 * starts by asking the monitor to begin generator setup, waits for the generator to come on, waits
 * for the monitor's network, and then finishes. Monitor callbacks arrive through a nested listener
 * that holds the fragment weakly, and each one becomes a step change or the failure screen. All
 * timers run on one main-looper Handler: a timeout per step, a 3-second connection poll while
 * waiting for the generator, and a repeating status request while waiting for internet. A lost
 * connection hands off to a standby screen, whose fragment result resumes, cancels or fails the
 * flow.
 */
package com.brasarix.setup.montior.step8sensor.generator

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.setFragmentResultListener
import com.brasarix.account.AccountManager
import com.brasarix.bluetooth.BTSenseMonitorInterface
import com.brasarix.bluetooth.SetupLog
import com.brasarix.drawables.DrawableUtil
import com.brasarix.setup.monitor.databinding.FragmentGeneratorCalibrationBinding
import com.brasarix.setup.montior.analytics.Generator
import com.brasarix.setup.montior.step8sensor.MonitorAuxCTResponse
import com.brasarix.setup.montior.step8sensor.MonitorStandbyFragment
import com.brasarix.strings.R
import com.brasarix.theme.legacy.Theme
import com.brasarix.theme.legacy.controls.SenseNavBar
import com.brasarix.theme.legacy.view.SenseStatusItem
import dagger.hilt.android.AndroidEntryPoint
import java.lang.ref.WeakReference
import javax.inject.Inject

@AndroidEntryPoint
class GeneratorCalibrationFragment : Hilt_GeneratorCalibrationFragment<FragmentGeneratorCalibrationBinding>(FragmentGeneratorCalibrationBinding::inflate) {

    @Inject
    lateinit var theme: Theme
    @Inject
    lateinit var accountManager: AccountManager

    /**
     * The step last passed to setStep. Monitor callbacks check it so that WaitingGenOn and status
     * messages act only in the step that expects them. It is null until onViewCreated runs.
     */
    private var currentStep: Steps? = null

    /**
     * Set when the standby screen reports a reconnection, which switches the WaitingForGenOn text
     * to the confirmation message. Nothing in this class sets it back to false.
     */
    private var monitorReconnected = false

    // if we go to the standby screen, then this flag keeps the screen-on window flag set in onDestroyView
    private var transitioningToStandbyScreen = false

    /**
     * The weak reference means a listener still in the view model's list cannot keep a collected
     * fragment alive; its callbacks simply do nothing then.
     */
    private val btSenseMonitorListener: BTSenseMonitorListener = BTSenseMonitorListener(WeakReference(this))

    /**
     * Every delayed action is posted to this handler, so removeCallbacksAndMessages(null) in
     * onDestroyView clears all of them, including the unnamed posts from WaitingForDone and Done.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * These are kept as fields so the same instances can be passed to removeCallbacks; a new
     * lambda on each post could not be cancelled that way.
     */
    private val statusRequestRunnable = Runnable { requestStatus() }
    private val checkMonitorConnectedRunnable = Runnable { checkMonitorConnected() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.container.setBackgroundColor(theme.screenBG())
        binding.image.setImageResource(DrawableUtil.getDeviceIconResIdColor(requireContext(), "generator"))

        // Added here and removed in onDestroyView, so callbacks are tied to the view's lifetime
        // and do not touch binding after the view is gone.
        viewModel.btSenseMonitorListeners.add(btSenseMonitorListener)
        // Reset because handleMonitorDisconnect sets it to true and onDestroyView leaves it true
        // when it takes that path.
        transitioningToStandbyScreen = false

        // The checks run in order, so connected wins over cancelled and cancelled wins over
        // timeout. A bundle with none of the booleans set does nothing.
        setFragmentResultListener("result_standby_request_key") { key, bundle ->
            if (key == "result_standby_request_key") {
                when {
                    bundle.getBoolean("result_standby_did_connect_to_monitor", false) -> {
                        handleMonitorConnected()
                    }
                    bundle.getBoolean("result_standby_cancelled_by_user", false) -> {
                        cancelSetup()
                    }
                    bundle.getBoolean("result_standby_did_timeout", false) -> {
                        viewModel.btSenseMonitor?.stopSetupGenerator()
                        viewModel.destroyMonitor()
                        showError()
                    }
                }
            }
        }

        // Each call starts the flow at Initializing, which asks the monitor to begin generator
        // setup with the second argument false.
        setStep(Steps.Initializing)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // While the standby screen is being shown, the keep-screen-on flag stays set; otherwise it
        // is cleared along with this view.
        if (!transitioningToStandbyScreen) {
            activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            transitioningToStandbyScreen = false
        }
        cancelTimers()
        // This also drops the unnamed WaitingForDone and Done posts, so no step change or screen
        // replacement fires after the view is destroyed.
        handler.removeCallbacksAndMessages(null)
        viewModel.btSenseMonitorListeners.remove(btSenseMonitorListener)
    }

    override fun onBackItemClick(action: SenseNavBar.ActionBack) {
        viewModel.btSenseMonitor?.stopSetupGenerator()
        super.onBackItemClick(action)
    }

    /**
     * On a step timeout the monitor is destroyed before the failure screen is shown; showError on
     * its own only stops setup and cancels timers.
     */
    override fun handleStepTimeout(description: String?) {
        super.handleStepTimeout(description)

        viewModel.destroyMonitor()
        showError()
    }

    override fun cancelSetup() {
        viewModel.btSenseMonitor?.stopSetupGenerator()
        cancelTimers()
        super.cancelSetup()
    }

    /**
     * Each step updates the status rows and the subtitle, then arms its own timers. WaitingForDone
     * and Done move on by themselves after delays.
     */
    private fun setStep(step: Steps?) {
        this.currentStep = step
        when (step) {
            Steps.Initializing -> {
                binding.subText.setText(getString(R.string.get_ready_to_transfer_power))
                binding.startingSetup.state = SenseStatusItem.State.Active
                // The false flag marks a first start; handleMonitorConnected sends true after a
                // reconnection.
                viewModel.btSenseMonitor?.setupGenerator(viewModel.generatorSetupType?.value, false)
                restartStepTimer("Starting setup", INITIALIZING_TIMEOUT_60SEC)
            }
            Steps.WaitingForGenOn -> {
                // After a reconnection, the text asks the user to wait instead of asking them to
                // turn the generator on.
                binding.subText.setText(getString(if (!monitorReconnected) R.string.turn_your_generator_on else R.string.please_wait_confirmation))
                binding.startingSetup.state = SenseStatusItem.State.Done
                binding.waitingForPowerTransfer.state = SenseStatusItem.State.Active
                restartStepTimer("Waiting for generator ON", WAITING_FOR_GEN_ON_TIMEOUT_5MIN)
                // Connection polling runs only in this step; a drop here leads to the standby
                // screen.
                startMonitorConnectedCheck()
            }
            Steps.WaitingForInternet -> {
                binding.subText.setText(getString(R.string.please_wait_confirmation))
                binding.startingSetup.state = SenseStatusItem.State.Done
                binding.waitingForPowerTransfer.state = SenseStatusItem.State.Done
                binding.waitingForInternet.state = SenseStatusItem.State.Active
                // Polling stops here. A status request goes out at once and repeats every
                // STATUS_REQUEST_DELAY_5SEC until monitorStatusDidChange sees the network up or
                // the step timer expires.
                cancelMonitorConnectedCheck()
                requestStatus()
                restartStepTimer("Waiting for internet", WAITING_FOR_INTERNET_TIMEOUT_6MIN)
            }
            Steps.WaitingForDone -> {
                binding.subText.setText(getString(R.string.switch_back_to_grid_power))
                binding.waitingForPowerTransfer.state = SenseStatusItem.State.Done
                binding.waitingForInternet.state = SenseStatusItem.State.Done
                binding.completingSetup.state = SenseStatusItem.State.Active
                cancelStepTimer()
                // This step has no step timer; Done follows 3000 ms later.
                handler.postDelayed( { setStep(Steps.Done) }, 3000)
            }
            Steps.Done -> {
                binding.waitingForPowerTransfer.state = SenseStatusItem.State.Done
                binding.waitingForInternet.state = SenseStatusItem.State.Done
                binding.completingSetup.state = SenseStatusItem.State.Done
                cancelStepTimer()
                // Analytics records a successful generator only here, just before the success
                // screen replaces this one after SCREEN_DELAY_200MS.
                handler.postDelayed( {
                    senseAnalytics.setProperty(Generator(true))
                    fragmentTransition?.replace(GeneratorSetupSuccessFragment())
                }, SCREEN_DELAY_200MS)
            }
            else -> {}
        }
    }

    private fun handleMonitorDisconnect() {
        cancelTimers()
        // Set before presenting standby so that onDestroyView keeps the screen on.
        transitioningToStandbyScreen = true
        fragmentTransition?.addByPresent(MonitorStandbyFragment.newGeneratorInstance())
    }

    /**
     * Reconnection resumes at WaitingForGenOn with the resume flag true, not at Initializing. If
     * the monitor is not connected when the result arrives, setup fails.
     */
    private fun handleMonitorConnected() {
        this.monitorReconnected = true
        if (viewModel.btSenseMonitor?.isConnectedState == true) {
            viewModel.btSenseMonitor?.setupGenerator(viewModel.generatorSetupType?.value, true)
            setStep(Steps.WaitingForGenOn)
        } else {
            showError()
        }
    }

    private fun startMonitorConnectedCheck() {
        checkMonitorConnected()
    }

    private fun cancelMonitorConnectedCheck() {
        handler.removeCallbacks(checkMonitorConnectedRunnable)
    }

    /**
     * The check re-posts itself only while the monitor is connected, so polling ends at the first
     * disconnect or at cancelMonitorConnectedCheck. Checks run at 0, 3, 6, 9 s, so a drop at 7 s
     * is noticed at 9 s.
     */
    private fun checkMonitorConnected() {
        if (viewModel.btSenseMonitor?.isConnectedState == true) {
            handler.postDelayed(checkMonitorConnectedRunnable, CHECK_MONITOR_CONNECTED_DELAY_3SEC)
        } else {
            handleMonitorDisconnect()
        }
    }

    private fun cancelTimers() {
        cancelStepTimer()
        cancelMonitorConnectedCheck()
        cancelStatusRequestTimer()
    }

    /**
     * Each request re-arms the timer through restartStatusRequestTimer, so requests repeat until
     * cancelled.
     */
    private fun requestStatus() {
        SetupLog.getInstance().addLog("Requesting status from monitor")
        viewModel.btSenseMonitor?.requestStatus()
        restartStatusRequestTimer()
    }

    private fun restartStatusRequestTimer() {
        // Cancelling first keeps at most one status request pending.
        cancelStatusRequestTimer()
        handler.postDelayed(statusRequestRunnable, STATUS_REQUEST_DELAY_5SEC)
    }

    private fun cancelStatusRequestTimer() {
        handler.removeCallbacks(statusRequestRunnable)
    }

    private fun handleAuxCTSetupComplete() {
        // The account is marked as having a configured generator as soon as the monitor reports
        // completion, before the internet step finishes.
        accountManager.setMonitorGeneratorConfigured()
        setStep(Steps.WaitingForInternet)
    }

    private fun showError(errorDetail: MonitorAuxCTResponse.Detail? = null) {
        viewModel.btSenseMonitor?.stopSetupGenerator()
        cancelTimers()
        // The failure screen receives the detail's enum name, or null when there is no detail.
        fragmentTransition?.replace(GeneratorSetupFailedFragment.newInstance(errorDetail?.name))
    }

    private fun monitorStatusDidChange() {
        // Status changes outside WaitingForInternet are ignored. If the network is down, the timer
        // is re-armed so the next request goes out about 5 s later.
        if (currentStep == Steps.WaitingForInternet) {
            cancelStatusRequestTimer()
            if (viewModel.btSenseMonitor?.isNetworkUp == true) {
                setStep(Steps.WaitingForDone)
            } else {
                restartStatusRequestTimer()
            }
        }
    }

    private fun monitorDecryptError() {
        // This acts only while the monitor is connected; a decrypt error after a disconnect is
        // left to the connection check.
        if (viewModel.btSenseMonitor?.isConnectedState == true) {
            viewModel.btSenseMonitor?.stopSetupGenerator()
            viewModel.destroyMonitor()
            showError()
        }
    }

    private fun auxConnectionSetup(
        status: MonitorAuxCTResponse.Status?,
        detail: MonitorAuxCTResponse.Detail?
    ) {
        when (status) {
            MonitorAuxCTResponse.Status.WaitingGenOn -> {
                // WaitingGenOn advances only from Initializing; repeated or late messages in later
                // steps are ignored.
                if (currentStep == Steps.Initializing) {
                    setStep(Steps.WaitingForGenOn)
                }
            }
            MonitorAuxCTResponse.Status.Complete -> {
                // Complete is acted on in any step.
                handleAuxCTSetupComplete()
            }
            MonitorAuxCTResponse.Status.Error -> {
                showError(detail)
            }
            else -> {
                SetupLog.getInstance().addLog("unrecognized Aux CT setup message format")
                showError(detail)
            }
        }
    }

    /**
     * Declared in the order setStep moves through them.
     */
    enum class Steps {
        Initializing, WaitingForGenOn, WaitingForInternet, WaitingForDone, Done
    }

    class BTSenseMonitorListener (
        private val fragmentWR: WeakReference<GeneratorCalibrationFragment>
    ) : BTSenseMonitorInterface.BTSenseMonitorListener {
        override fun onMonitorStatusDidChange(btSenseMonitor: BTSenseMonitorInterface) {
            fragmentWR.get()?.monitorStatusDidChange()
        }

        override fun onDecryptErrorOccurred() {
            fragmentWR.get()?.monitorDecryptError()
        }

        override fun onAuxConnectionSetup(status:String, detail: String) {
            // The raw strings become enum values through from before reaching the fragment; a
            // collected fragment drops the message.
            fragmentWR.get()?.auxConnectionSetup(
                MonitorAuxCTResponse.Status.from(status),
                MonitorAuxCTResponse.Detail.from(detail))
        }
    }

    companion object {
        /**
         * Step timeouts in milliseconds: 60 s for starting, 5 min waiting for the generator, 6 min
         * waiting for internet. The connection poll runs every 3 s.
         */
        private const val INITIALIZING_TIMEOUT_60SEC = 60000L
        private const val WAITING_FOR_GEN_ON_TIMEOUT_5MIN = 300000L
        private const val WAITING_FOR_INTERNET_TIMEOUT_6MIN = 360000L
        private const val CHECK_MONITOR_CONNECTED_DELAY_3SEC = 3000L
    }
}
