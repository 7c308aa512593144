/*
 * Walks the monitor setup through a series of connect steps: scanning, waiting for UART setup,
 * polling the install test, and then handing off to the setup flow. The current step is kept in
 * `currentStep`, and every monitor callback checks it before acting. Callbacks arrive through a
 * weakly referenced listener that is registered on the view model and forwards them to private
 * handlers. Timeouts come back through `handleStepTimeout`, which picks an error screen. A
 * `Handler` runs the five-second status poll and the final hand-off, and `onDestroyView` clears
 * all of it, unregisters the listener and stops the scanner.
 */
package com.brasarix.androidclient.ui.setup.step3connectbluetooth

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer

import com.brasarix.androidclient.R
import com.brasarix.androidclient.databinding.FragmentConnectingToMonitorBinding
import com.brasarix.androidclient.ui.setup.BaseFragmentSetup
import com.brasarix.androidclient.ui.setup.SetupFlow
import com.brasarix.androidclient.ui.setup.errors.CannotTalkToSenseFragment
import com.brasarix.androidclient.ui.setup.errors.InstallProblemFragment
import com.brasarix.androidclient.ui.setup.errors.MonitorLockedFragment
import com.brasarix.androidclient.ui.util.SenseStrings
import com.brasarix.androidclient.util.analytics.SenseAnalyticsGenerated
import com.brasarix.core.bluetooth.BTSenseMonitor
import com.brasarix.core.bluetooth.SetupLog
import com.brasarix.core.ui.controls.SenseStatusItem
import com.brasarix.core.ui.themes.ThemeManager

import java.lang.ref.WeakReference

import timber.log.Timber

class ConnectingToMonitorFragment : BaseFragmentSetup() {
    /**
     * The listener holds the fragment only weakly, so a listener still registered with the view
     * model does not keep a destroyed fragment alive, and each callback silently returns once the
     * fragment is gone.
     */
    private val btSenseMonitorListener = BTSenseMonitorListener(WeakReference(this))

    /**
     * The no-argument Handler binds to the looper of the thread that constructs the fragment, and
     * all delayed poll and hand-off work is posted here.
     */
    private val handler = Handler()
    private lateinit var binding: FragmentConnectingToMonitorBinding
    /**
     * Starts at Connecting and changes only through setConnectStep; every listener callback
     * compares against it to decide whether to act.
     */
    private var currentStep = ConnectStep.Connecting

    // View Lifecycle
    // ~~~~~~~~~~~~~~

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_connecting_to_monitor,
                container,
                false
        )
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        binding.theme = ThemeManager.getCurrentTheme()
        // Keeps the screen awake while connecting; the flag is cleared again in onDestroyView.
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        binding.connecting.setStatusValue(SenseStrings.brandName(context, R.string.connecting_to_monitor_string))
        binding.bubbleAnimation.startAnimating()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Registration here is paired with removal in onDestroyView, so callbacks only reach a
        // fragment that still has its view.
        viewModel.btSenseMonitorListeners.add(btSenseMonitorListener)

        // Start scanning once Bluetooth is on.
        viewModel.systemBluetoothStateOn.observe(viewLifecycleOwner, Observer<Boolean> { btOn ->
            if (btOn == true) {
                startBTScan()
            }
        })

        // Start connection process.
        val monitor = viewModel.btSenseMonitor
        // Picks the starting step from existing state: with no monitor it scans, with a monitor
        // whose UART is not ready it waits for UART setup, and with a ready monitor it goes
        // straight to the install check and polls at once.
        if (monitor == null) {
            setConnectStep(ConnectStep.Connecting)
        } else {
            if (!monitor.isUARTReady) {
                setConnectStep(ConnectStep.SetupUART)
            } else {
                setConnectStep(ConnectStep.InstallCheck)
                installTestPoll()
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Record screen view in FB analytics.
        fbScreenName = SenseAnalyticsGenerated.ScreenName.SetupConnectToMonitor
    }

    override fun onDestroyView() {
        super.onDestroyView()
        cancelStepTimer()
        // A null token removes every pending callback, including the status poll and the delayed
        // hand-off, so neither fires after the view is gone.
        handler.removeCallbacksAndMessages(null)

        // Remove any observers.
        viewModel.btSenseMonitorListeners.remove(btSenseMonitorListener)

        // Stop the bluetooth scanner.
        viewModel.bluetoothHandler?.stop()

        // Remove keep on flag
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun handleScannerConnectedToKnownDevice(monitor: BTSenseMonitor) {
        super.handleScannerConnectedToKnownDevice(monitor)
        // Once the scanner has connected, the UART wait begins along with its step timer.
        setConnectStep(ConnectStep.SetupUART)
    }


    // Connection steps
    // ~~~~~~~~~~~~~~~~

    enum class ConnectStep {
        Connecting,
        SetupUART,
        InstallCheck,
        Done,
        Error
    }

    private fun setConnectStep(step: ConnectStep) {
        // The step is stored before the UI changes, so callbacks that read currentStep see the new
        // step. SetupUART and InstallCheck restart the timer with a description that is passed
        // back to handleStepTimeout.
        currentStep = step
        when(step) {
            ConnectStep.Connecting -> {
                binding.connecting.setState(SenseStatusItem.State.Active)
                startBTScan()
            }
            ConnectStep.SetupUART -> {
                binding.connecting.setState(SenseStatusItem.State.Done)
                binding.verifying.setState(SenseStatusItem.State.Active)
                // Start uart setup timeout.
                restartStepTimer("waiting for UART ready")
            }
            ConnectStep.InstallCheck -> {
                binding.connecting.setState(SenseStatusItem.State.Done)
                binding.verifying.setState(SenseStatusItem.State.Active)
                // Start install test timeout.
                restartStepTimer("waiting for install test result")
            }
            ConnectStep.Done -> {
                binding.connecting.setState(SenseStatusItem.State.Done)
                binding.verifying.setState(SenseStatusItem.State.Done)
            }
            ConnectStep.Error -> {
                // Stop the step timer
                cancelStepTimer()
            }
        }
    }

    private fun showError(fragment: BaseFragmentSetup) {
        // Entering Error first cancels the step timer and makes step-gated callbacks ignore later
        // events before the error screen replaces this one.
        setConnectStep(ConnectStep.Error)
        fragmentTransition?.replace(fragment)
    }

    // Install test polling
    // ~~~~~~~~~~~~~~~~~~~~

    private val installTestPollRunnable = Runnable { installTestPoll() }

    private fun installTestPoll() {
        // Polls only during InstallCheck, and each run schedules the next one 5000 ms later, so
        // the loop ends by itself once the step changes. The status reply comes back through
        // monitorStatusDidChange.
        if (currentStep == ConnectStep.InstallCheck) {
            viewModel.btSenseMonitor!!.requestStatus()
            handler.postDelayed(installTestPollRunnable, 5000L)
        }
    }

    override fun handleStepTimeout(description: String?) {
        super.handleStepTimeout(description)

        // A still connected monitor during the install check means an install problem.
        if (currentStep == ConnectStep.InstallCheck) {
            // A timeout during the install check while the monitor is still connected means the
            // install test never finished, so the install problem screen is shown.
            if(viewModel.btSenseMonitor?.isConnectedState == true) {
                showError(InstallProblemFragment())
                return
            }
        }

        // Timed out on connection (and/or disconnected when waiting for uart).
        viewModel.destroyMonitor()
        showError(CannotTalkToSenseFragment())
    }


    // Called from BTSenseMonitorListener

    private fun monitorUARTReady() {
        Timber.d("btMonitorDidSetupUART")
        // Acts only during SetupUART, so a repeated ready signal cannot restart the install check.
        if (currentStep == ConnectStep.SetupUART) {
            SetupLog.getInstance().addLog("Completed UART service/characteristics setup")
            setConnectStep(ConnectStep.InstallCheck)
            installTestPoll()
        }
    }

    private fun monitorAccountLock() {
        // An account lock switches to the locked screen only while the UART setup is running.
        if (currentStep == ConnectStep.SetupUART) {
            fragmentTransition?.replace(MonitorLockedFragment())
        }
    }

    private fun monitorDecryptError() {
        // A decrypt error at any step discards the monitor and ends in the cannot-talk screen.
        viewModel.destroyMonitor()
        showError(CannotTalkToSenseFragment())
    }

    private fun monitorStatusDidChange(monitor: BTSenseMonitor) {
        if (currentStep != ConnectStep.InstallCheck) {
            // Status changes only matter during the install check.
            return
        }

        // If the install test is not complete yet, re-check every five seconds.
        // Check if the channel configuration was set.
        handler.removeCallbacks(installTestPollRunnable)
        // The removeCallbacks above makes a status reply replace the pending poll, so two polls
        // are never queued. If the test is incomplete, the check repeats in 5 s. If it is complete
        // but the channel configuration is missing, an install problem is shown. Only when both
        // are true does the step become Done.
        if (!monitor.isInstallTestComplete) {
            handler.postDelayed(installTestPollRunnable, 5000L)
        } else if (!monitor.isChannelConfConfigured) {
            showError(InstallProblemFragment())
        } else  {
            setConnectStep(ConnectStep.Done)

            // Proceed automatically after a short delay.
            val fragmentWR = WeakReference(this)
            // The 200 ms delay lets the Done state show before moving on, and onDestroyView
            // removes this callback if the view goes away first.
            handler.postDelayed({ SetupFlow.handleMonitorConnectCompleted(viewModel, fragmentTransition) }, 200L)
        }
    }

    // ------------------------
    // -- Bluetooth Listener --
    // ------------------------

    class BTSenseMonitorListener(private val fragmentWR: WeakReference<ConnectingToMonitorFragment>) : BTSenseMonitor.BTSenseMonitorListener {
        /**
         * The OHAI message is treated as the signal that UART setup has finished.
         */
        override fun onReceiveOHAI(btSenseMonitor: BTSenseMonitor) {
            val fragment = fragmentWR.get() ?: return
            fragment.monitorUARTReady()
        }

        override fun onMonitorStatusDidChange(btSenseMonitor: BTSenseMonitor) {
            val fragment = fragmentWR.get() ?: return
            fragment.monitorStatusDidChange(btSenseMonitor)
        }

        override fun onMonitorFailAccountLocked() {
            val fragment = fragmentWR.get() ?: return
            fragment.monitorAccountLock()
        }

        override fun onDecryptErrorOccurred() {
            val fragment = fragmentWR.get() ?: return
            fragment.monitorDecryptError()
        }
    }
}
