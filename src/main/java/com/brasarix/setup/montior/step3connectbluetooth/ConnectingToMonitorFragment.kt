/*
 * Runs the monitor connection screen as a small state machine that moves from Connecting through
 * SetupUART and InstallCheck to Done, or to Error. Monitor callbacks come in through a listener
 * registered on the view model; it reaches the fragment through a weak reference, and each handler
 * checks currentStep so that events arriving out of order are ignored. While in InstallCheck, a
 * main-thread Handler asks for the monitor's status every 5000 ms until a status callback settles
 * the result. Timeouts and monitor failures send an analytics event and replace this screen with
 * an error fragment, and onDestroyView undoes every registration that onViewCreated makes.
 */
package com.brasarix.setup.montior.step3connectbluetooth

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.brasarix.bluetooth.BTSenseMonitorInterface
import com.brasarix.bluetooth.SetupLog
import com.brasarix.models.ConnectionTestFullResult
import com.brasarix.network.LifecycleAwareWeakReference
import com.brasarix.setup.monitor.databinding.FragmentConnectingToMonitorBinding
import com.brasarix.setup.montior.BaseFragmentSetup
import com.brasarix.setup.montior.SetupFlow
import com.brasarix.setup.montior.analytics.SenseConnectionAttempted
import com.brasarix.setup.montior.errors.CannotTalkToSenseFragment
import com.brasarix.setup.montior.errors.InstallProblemFragment
import com.brasarix.setup.montior.errors.MonitorLockedFragment
import com.brasarix.strings.R
import com.brasarix.theme.legacy.Theme
import com.brasarix.theme.legacy.view.SenseStatusItem
import com.brasarix.utils.URLUtil
import dagger.hilt.android.AndroidEntryPoint
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
class ConnectingToMonitorFragment : Hilt_ConnectingToMonitorFragment<FragmentConnectingToMonitorBinding>(FragmentConnectingToMonitorBinding::inflate) {

    @Inject lateinit var theme: Theme
    @Inject lateinit var urlUtil: URLUtil

    /**
     * Steps in the order the screen normally walks them; Error is terminal and only cancels the
     * step timer.
     */
    enum class ConnectStep {
        Connecting, SetupUART, InstallCheck, Done, Error
    }

    /**
     * Gate read by every callback and by the poll loop; setConnectStep is the only writer.
     */
    private var currentStep = ConnectStep.Connecting
    /**
     * Holds the fragment only weakly, so once the fragment has been collected, get() returns null
     * and the callbacks do nothing.
     */
    private val btSenseMonitorListener = BTSenseMonitorListener(WeakReference(this))
    /**
     * Main-looper handler, so polls and the delayed hand-off run on the thread that touches
     * binding.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * One shared Runnable instance, so removeCallbacks can cancel exactly the pending poll before
     * a new one is posted.
     */
    private val installTestPollRunnable = Runnable { installTestPoll() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.container.setBackgroundColor(theme.screenBG())
        binding.navBar.menuOptionClickListener = {
            activity?.let {
                urlUtil.openURL(it, R.string.url_setup_scanning_help)
            }
        }

        //trying to keep screen on so it doesnt go to sleep in middle of pairing
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        binding.connecting.setStatusValue(brandedStringsConsumer.brandName(requireContext(), R.string.connecting_to_monitor_string))
        binding.bubbleAnimation.startAnimating()

        // Registered before the initial state check below, so no callback can fall between the
        // check and the registration; it is removed in onDestroyView.
        viewModel.btSenseMonitorListeners.add(btSenseMonitorListener)

        // Collects only while the view is at least STARTED; every emission equal to true starts a
        // scan again, while false or null is ignored.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.systemBluetoothStateOn.collect {
                    if (it == true) {
                        startBTScan()
                    }
                }
            }
        }
        // Init state is checked because the monitor may already be connected before the
        // listener was added just above.
        viewModel.btSenseMonitor?.let {
            // For example, connected with UART not ready goes to SetupUART; connected with UART
            // ready goes to InstallCheck and polls at once; no monitor or not connected goes to
            // Connecting.
            if (it.isConnectedState) {
                if (!it.isUARTReady) {
                    //haven't received OHAI yet..wait for OHAI to proceed
                    setConnectStep(ConnectStep.SetupUART)
                } else {
                    //UART already ready, poll for the install test result
                    setConnectStep(ConnectStep.InstallCheck)
                    installTestPoll()
                }
            } else {
                setConnectStep(ConnectStep.Connecting)
            }
        } ?: run {
            setConnectStep(ConnectStep.Connecting)
        }
    }

    /**
     * Clearing the handler stops any pending poll or hand-off from running after the view is gone;
     * removing the listener stops monitor callbacks from reaching this fragment.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        cancelStepTimer()
        handler.removeCallbacksAndMessages(null)

        viewModel.btSenseMonitorListeners.remove(btSenseMonitorListener)
        viewModel.bluetoothHandler?.stop()
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    /* * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * *
     * Bluetooth/Monitor Startup and Communication
     * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * */

    override fun handleScannerConnectedToKnownDevice(monitor: BTSenseMonitorInterface) {
        super.handleScannerConnectedToKnownDevice(monitor)
        setConnectStep(ConnectStep.SetupUART)
    }

    /**
     * currentStep is set before the UI work so later gate checks see the new step; SetupUART and
     * InstallCheck each restart the step timer with a description of what is awaited.
     */
    private fun setConnectStep(step: ConnectStep) {
        currentStep = step
        when (step) {
            ConnectStep.Connecting -> {
                binding.connecting.state = SenseStatusItem.State.Active
                startBTScan()
            }
            ConnectStep.SetupUART -> {
                binding.connecting.state = SenseStatusItem.State.Done
                binding.verifying.state = SenseStatusItem.State.Active
                restartStepTimer("waiting for UART ready")
            }
            ConnectStep.InstallCheck -> {
                binding.connecting.state = SenseStatusItem.State.Done
                binding.verifying.state = SenseStatusItem.State.Active
                restartStepTimer("waiting for install test result")
            }
            ConnectStep.Done -> {
                senseAnalytics.triggerEvent(SenseConnectionAttempted(ConnectionTestFullResult.Result.Pass, viewModel.monitorSerial))
                binding.connecting.state = SenseStatusItem.State.Done
                binding.verifying.state = SenseStatusItem.State.Done
            }
            ConnectStep.Error -> {
                cancelStepTimer()
            }
        }
    }

    /**
     * Moving to Error first makes the poll loop and the status callback stop acting on this screen
     * before it is replaced.
     */
    private fun showError(fragment: BaseFragmentSetup<*>) {
        setConnectStep(ConnectStep.Error)
        fragmentTransition?.replace(fragment)
    }

    /**
     * Self-rearming loop: it requests a status and schedules itself again after 5000 ms, but only
     * while the step is InstallCheck; it needs btSenseMonitor to be non-null.
     */
    private fun installTestPoll() {
        if (currentStep == ConnectStep.InstallCheck) {
            viewModel.btSenseMonitor!!.requestStatus()
            // either complete or rearm
            handler.postDelayed(installTestPollRunnable, 5000)
        }
    }

    /**
     * A connected monitor that times out in InstallCheck points to an installation problem; any
     * other timeout, such as one in SetupUART, destroys the monitor and shows the cannot-talk
     * screen.
     */
    override fun handleStepTimeout(description: String?) {
        super.handleStepTimeout(description)
        senseAnalytics.triggerEvent(SenseConnectionAttempted(ConnectionTestFullResult.Result.Fail, viewModel.monitorSerial))
        if (currentStep == ConnectStep.InstallCheck && viewModel.btSenseMonitor?.isConnectedState == true) {
            showError(InstallProblemFragment())
        } else {
            viewModel.destroyMonitor()
            showError(CannotTalkToSenseFragment())
        }
    }

    /* * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * *
     * Monitor Callbacks
     * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * */

    private fun monitorUARTReady() {
        Timber.d("btMonitorDidSetupUART")

        // OHAI only advances from SetupUART, so a repeated OHAI after the step has moved on does
        // nothing.
        if (currentStep == ConnectStep.SetupUART) {
            SetupLog.getInstance().addLog("Completed UART service/characteristics setup")
            setConnectStep(ConnectStep.InstallCheck)
        }
    }

    private fun monitorAccountLock() {
        // Only honoured while waiting for UART; this path replaces the screen without setting the
        // Error step.
        if (currentStep == ConnectStep.SetupUART) {
            senseAnalytics.triggerEvent(SenseConnectionAttempted(ConnectionTestFullResult.Result.Fail, viewModel.monitorSerial))
            fragmentTransition?.replace(MonitorLockedFragment())
        }
    }

    private fun monitorDecryptError() {
        // Handled in any step; the monitor is destroyed before the error screen is shown.
        senseAnalytics.triggerEvent(SenseConnectionAttempted(ConnectionTestFullResult.Result.Fail, viewModel.monitorSerial))
        viewModel.destroyMonitor()
        showError(CannotTalkToSenseFragment())
    }

    private fun monitorStatusDidChange(monitor: BTSenseMonitorInterface) {
        // Example: install test not complete reschedules the poll; complete but channel
        // configuration missing shows InstallProblem; complete and configured finishes.
        if (currentStep != ConnectStep.InstallCheck) return

        // Drops the already scheduled poll so a status reply never leaves two polls pending.
        handler.removeCallbacks(installTestPollRunnable)
        if (!monitor.isInstallTestComplete) {
            handler.postDelayed(installTestPollRunnable, 5000)
        } else if (!monitor.isChannelConfConfigured) {
            senseAnalytics.triggerEvent(SenseConnectionAttempted(ConnectionTestFullResult.Result.Fail, viewModel.monitorSerial))
            showError(InstallProblemFragment())
        } else {
            setConnectStep(ConnectStep.Done)
            val fragmentWR = LifecycleAwareWeakReference(this)
            // The Done state is shown for SCREEN_DELAY_200MS before SetupFlow moves on to the next
            // screen.
            handler.postDelayed({
                SetupFlow.handleMonitorConnectCompleted(viewModel, fragmentTransition)
            }, SCREEN_DELAY_200MS)
        }
    }

    /**
     * Forwards each monitor event to the matching private handler; events are dropped once the
     * fragment is gone.
     */
    class BTSenseMonitorListener(private val fragmentWR: WeakReference<ConnectingToMonitorFragment>) : BTSenseMonitorInterface.BTSenseMonitorListener {

        override fun onReceiveOHAI(btSenseMonitor: BTSenseMonitorInterface) {
            fragmentWR.get()?.monitorUARTReady();
        }

        override fun onMonitorStatusDidChange(btSenseMonitor: BTSenseMonitorInterface) {
            fragmentWR.get()?.monitorStatusDidChange(btSenseMonitor);
        }

        override fun onMonitorFailAccountLocked() {
            fragmentWR.get()?.monitorAccountLock();
        }

        override fun onDecryptErrorOccurred() {
            fragmentWR.get()?.monitorDecryptError();
        }

    }

}
