/*
 * Runs the generator calibration step of sensor setup: it walks the user through the Steps in
 * order, starting monitor actions and arming a step timer at each step, and advances when the
 * monitor's Bluetooth callbacks report progress. Those callbacks reach the fragment through a
 * listener that holds it only weakly. A single Handler carries the connection polling, the
 * 5-second status polling and the delayed step changes, so cancelTimers can clear them all at
 * once. If the connection drops, the fragment hands off to the standby screen. The standby
 * screen's outcome comes back through marker fields that onActivityCreated reads when the view is
 * rebuilt. Every failure path stops generator setup and replaces the screen with the failure
 * fragment.
 */
package com.brasarix.androidclient.ui.setup.step8sensor.generator

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import com.brasarix.androidclient.R
import com.brasarix.androidclient.databinding.FragmentGeneratorCalibrationBinding
import com.brasarix.androidclient.repositories.AccountManager
import com.brasarix.androidclient.ui.controls.SenseNavBar
import com.brasarix.androidclient.ui.setup.step8sensor.BaseFragmentSensorSetup
import com.brasarix.androidclient.ui.setup.step8sensor.MonitorAuxCTResponse
import com.brasarix.androidclient.ui.setup.step8sensor.MonitorStandbyFragment
import com.brasarix.androidclient.util.analytics.SenseAnalyticsGenerated
import com.brasarix.core.bluetooth.BTSenseMonitor
import com.brasarix.core.bluetooth.SetupLog
import com.brasarix.core.ui.controls.SenseStatusItem
import java.lang.ref.WeakReference

class GeneratorCalibrationFragment : BaseFragmentSensorSetup() {
    /**
     * Durations are in milliseconds: 60000 is 60 s and 300000 is 5 min. The 3000 ms delay also
     * sets the pause before moving from WaitingForDone to Done.
     */
    companion object {
        private const val INITIALIZING_TIMEOUT_60SEC = 60000L
        private const val WAITING_FOR_GEN_ON_TIMEOUT_5MIN = 300000L
        private const val WAITING_FOR_INTERNET_TIMEOUT_6MIN = 360000L
        private const val CHECK_MONITOR_CONNECTED_DELAY_3SEC = 3000L
    }

    /**
     * A fresh start moves through these in declaration order. Monitor responses decide each
     * advance, and a reconnect from standby re-enters at WaitingForGenOn.
     */
    enum class Steps {
        Initializing,
        WaitingForGenOn,
        WaitingForInternet,
        WaitingForDone,
        Done,
    }

    private lateinit var binding: FragmentGeneratorCalibrationBinding
    /**
     * The monitor's listener list holds this object, not the fragment, so callbacks that arrive
     * after the fragment is collected are dropped.
     */
    private val btSenseMonitorListener = BTSenseMonitorListener(WeakReference(this))

    /**
     * Every delayed post in the fragment uses this one handler, which lets
     * removeCallbacksAndMessages(null) in cancelTimers clear all pending work together.
     */
    private val handler = Handler()
    /**
     * Stays null until the first setStep. auxConnectionSetup and monitorStatusDidChange check it
     * to decide whether a callback applies.
     */
    private var currentStep: Steps? = null
    /**
     * Set only after a reconnect from standby. It changes the WaitingForGenOn prompt to the
     * confirmation text.
     */
    private var monitorReconnected = false

    /**
     * While true, onDestroyView keeps the screen-on flag, so the standby screen shown by
     * handleMonitorDisconnect keeps the display awake.
     */
    private var transitioningToStandbyScreen = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_generator_calibration, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fbScreenName = SenseAnalyticsGenerated.ScreenName.SetupGeneratorCalibration
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Paired with the removal in onDestroyView, so monitor callbacks only arrive while a view
        // and binding exist.
        viewModel.btSenseMonitorListeners.add(btSenseMonitorListener)

        transitioningToStandbyScreen = false
        val reference = WeakReference(this)
        // The callbacks only record a marker instead of acting, because this fragment's view may
        // be gone while standby is shown. The when block below consumes the marker the next time
        // the activity is created.
        viewModel.standbyFragmentListener = object: MonitorStandbyFragment.Listener {
            override fun didConnectToMonitor() {
                reference.get()?.let {
                    it.standbyDidConnectToMonitor = Object()
                }
            }

            override fun cancelledByUser(activity: FragmentActivity) {
                reference.get()?.let {
                    it.standbyCancelledByUser = Object()
                }
            }

            override fun didTimeout() {
                reference.get()?.let {
                    it.standbyDidTimeout = Object()
                }
            }
        }
        when {
            standbyDidConnectToMonitor != null -> {
                handleMonitorConnected()
                standbyDidConnectToMonitor = null
            }
            standbyCancelledByUser != null -> {
                cancelSetup()
                standbyCancelledByUser = null
            }
            standbyDidTimeout != null -> {
                // The monitor is destroyed here before the error screen, as in handleStepTimeout.
                viewModel.btSenseMonitor?.stopSetupGenerator()
                viewModel.destroyMonitor()
                showError()
                standbyDidTimeout = null
            }
            else -> {
                setStep(Steps.Initializing)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the keep-screen-on flag unless the view is being destroyed for the standby
        // hand-off.
        if (!transitioningToStandbyScreen) {
            activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            transitioningToStandbyScreen = false
        }
        // Cancelling posts and removing the listener stops queued work and callbacks from touching
        // the destroyed binding.
        cancelTimers()
        viewModel.btSenseMonitorListeners.remove(btSenseMonitorListener)
    }

    override fun onBackItemClick(action: SenseNavBar.ActionBack) {
        viewModel.btSenseMonitor?.stopSetupGenerator()
        super.onBackItemClick(action)
    }

    /**
     * Unlike a back press or a cancel, a step timeout also destroys the monitor before showing the
     * failure screen.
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
     * Each step updates the status rows, triggers the monitor action for that step and rearms or
     * cancels the step timer. For example, Initializing calls setupGenerator with false and arms a
     * 60000 ms timer. WaitingForDone cancels the timer and posts Done after 3000 ms, and Done
     * posts the success screen after 200 ms.
     */
    private fun setStep(step: Steps?) {
        currentStep = step
        when (step) {
            Steps.Initializing -> {
                binding.subText.text = getString(R.string.get_ready_to_transfer_power)
                binding.startingSetup.state = SenseStatusItem.State.Active
                // Passes false here, whereas handleMonitorConnected passes true after a reconnect
                // from standby.
                viewModel.btSenseMonitor?.setupGenerator(viewModel.generatorSetupType?.value, false)
                restartStepTimer("Starting setup", INITIALIZING_TIMEOUT_60SEC)
            }
            Steps.WaitingForGenOn -> {
                binding.subText.text = getString(if (monitorReconnected) R.string.please_wait_confirmation else R.string.turn_your_generator_on)
                binding.startingSetup.state = SenseStatusItem.State.Done
                binding.waitingForPowerTransfer.state = SenseStatusItem.State.Active
                restartStepTimer("Waiting for generator ON", WAITING_FOR_GEN_ON_TIMEOUT_5MIN)
                // Poll the monitor connection; a lost connection switches to the standby screen.
                startMonitorConnectedCheck()
            }
            Steps.WaitingForInternet -> {
                binding.subText.text = getString(R.string.please_wait_confirmation)
                binding.startingSetup.state = SenseStatusItem.State.Done
                binding.waitingForPowerTransfer.state = SenseStatusItem.State.Done
                binding.waitingForInternet.state = SenseStatusItem.State.Active
                cancelMonitorConnectedCheck()
                // Starts a request loop that repeats every 5000 ms until monitorStatusDidChange
                // sees the network up.
                requestStatus()
                restartStepTimer("Waiting for internet", WAITING_FOR_INTERNET_TIMEOUT_6MIN)
            }
            Steps.WaitingForDone -> {
                binding.subText.text = getString(R.string.switch_back_to_grid_power)
                binding.waitingForPowerTransfer.state = SenseStatusItem.State.Done
                binding.waitingForInternet.state = SenseStatusItem.State.Done
                binding.completingSetup.state = SenseStatusItem.State.Active
                cancelStepTimer()
                handler.postDelayed({ setStep(Steps.Done) }, CHECK_MONITOR_CONNECTED_DELAY_3SEC)
            }
            Steps.Done -> {
                binding.waitingForPowerTransfer.state = SenseStatusItem.State.Done
                binding.waitingForInternet.state = SenseStatusItem.State.Done
                binding.completingSetup.state = SenseStatusItem.State.Done
                cancelStepTimer()
                handler.postDelayed({ fragmentTransition?.replace(GeneratorSetupSuccessFragment()) }, 200)
            }
        }
    }

    /**
     * Timers are cancelled first so neither the step timeout nor the polling fires while standby
     * is shown.
     */
    private fun handleMonitorDisconnect() {
        cancelTimers()
        transitioningToStandbyScreen = true
        fragmentTransition?.addByPresent(MonitorStandbyFragment.newGeneratorInstance())
    }

    /**
     * Called after standby reports a reconnect. It re-sends setup with true and resumes at
     * WaitingForGenOn, skipping Initializing. A monitor that is not connected, or a null monitor,
     * goes straight to the failure screen.
     */
    private fun handleMonitorConnected() {
        monitorReconnected = true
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

    private val checkMonitorConnectedRunnable = Runnable { checkMonitorConnected() }
    /**
     * Runs once immediately, then reposts itself every 3000 ms while connected. The first check
     * that finds no connection, including a null monitor, stops the loop and hands off to standby.
     */
    private fun checkMonitorConnected() {
        if (viewModel.btSenseMonitor?.isConnectedState == true) {
            handler.postDelayed(checkMonitorConnectedRunnable, CHECK_MONITOR_CONNECTED_DELAY_3SEC)
        } else {
            handleMonitorDisconnect()
        }
    }

    /**
     * removeCallbacksAndMessages(null) also drops the status-request loop and the delayed step
     * changes to Done and to the success screen, which have no cancel of their own.
     */
    private fun cancelTimers() {
        cancelStepTimer()
        cancelMonitorConnectedCheck()
        handler.removeCallbacksAndMessages(null)
    }

    private fun requestStatus() {
        SetupLog.getInstance().addLog("Requesting status from monitor")
        viewModel.btSenseMonitor?.requestStatus()
        restartStatusRequestTimer()
    }

    private val statusRequestRunnable = Runnable { requestStatus() }

    /**
     * Removing before posting keeps at most one status request pending.
     */
    private fun restartStatusRequestTimer() {
        cancelStatusRequestTimer()
        handler.postDelayed(statusRequestRunnable, 5000L)
    }

    private fun cancelStatusRequestTimer() {
        handler.removeCallbacks(statusRequestRunnable)
    }

    /**
     * Records the account as generator-configured before waiting for the monitor's network, so the
     * record is kept even if the internet step later times out.
     */
    private fun handleAuxCTSetupComplete() {
        AccountManager.setMonitorGeneratorConfigured()
        setStep(Steps.WaitingForInternet)
    }

    /**
     * The failure fragment receives the detail's name, or null when no detail was parsed.
     */
    private fun showError(errorDetail: MonitorAuxCTResponse.Detail? = null) {
        viewModel.btSenseMonitor?.stopSetupGenerator()
        cancelTimers()
        fragmentTransition?.replace(GeneratorSetupFailedFragment.newInstance(errorDetail?.name))
    }

    /**
     * Status changes outside WaitingForInternet are ignored. In that step, a network that is up
     * ends polling and advances. Otherwise polling is rearmed, so each status change delays the
     * next request by a full 5000 ms.
     */
    private fun monitorStatusDidChange() {
        if (currentStep == Steps.WaitingForInternet) {
            cancelStatusRequestTimer()
            if (viewModel.btSenseMonitor?.isNetworkUp == true) {
                setStep(Steps.WaitingForDone)
            } else {
                restartStatusRequestTimer()
            }
        }
    }

    /**
     * A decrypt error is acted on only while the monitor reports a connection. Otherwise it is
     * ignored.
     */
    private fun monitorDecryptError() {
        if (viewModel.btSenseMonitor?.isConnectedState == true) {
            viewModel.btSenseMonitor?.stopSetupGenerator()
            viewModel.destroyMonitor()
            showError()
        }
    }

    /**
     * WaitingGenOn advances only from Initializing, so repeated messages are ignored. Complete is
     * accepted in any step. An Error status, or a status that did not map to a known value, shows
     * the failure screen with the parsed detail.
     */
    private fun auxConnectionSetup(
            status: MonitorAuxCTResponse.Status?,
            detail: MonitorAuxCTResponse.Detail?
    ) {
        when (status) {
            MonitorAuxCTResponse.Status.WaitingGenOn -> {
                val currentStep = currentStep
                if (currentStep == Steps.Initializing) {
                    setStep(Steps.WaitingForGenOn)
                }
            }
            MonitorAuxCTResponse.Status.Complete -> {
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
     * Forwards each monitor callback to the fragment if it still exists. The aux-CT strings are
     * converted through Status.from and Detail.from before being handled.
     */
    class BTSenseMonitorListener(private val fragmentWR: WeakReference<GeneratorCalibrationFragment>)
        : BTSenseMonitor.BTSenseMonitorListener {
        override fun onMonitorStatusDidChange(btSenseMonitor: BTSenseMonitor) {
            fragmentWR.get()?.monitorStatusDidChange()
        }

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

    // Set by the standby screen's listener and handled once the activity is created again.
    private var standbyDidConnectToMonitor: Any? = null
    /**
     * Any non-null object counts as set. These fields outlive the view, so a marker set while
     * standby is shown is still there when onActivityCreated runs again.
     */
    private var standbyCancelledByUser: Any? = null
    private var standbyDidTimeout: Any? = null

}
