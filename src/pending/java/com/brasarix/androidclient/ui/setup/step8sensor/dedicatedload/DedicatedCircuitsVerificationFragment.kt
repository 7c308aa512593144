/*
 * Drives the dedicated-circuit verification screen of monitor setup through a fixed sequence of
 * Steps, from starting setup to the success screen. setStep updates the status rows and timers for
 * each step and sends setup commands through viewModel.btSenseMonitor. The monitor answers through
 * BTSenseMonitorListener with WaitingDCMOn, Complete or Error, which move the step forward or open
 * the failure screen. While waiting for breakers, the monitor connection is polled on a Handler,
 * and a lost connection opens MonitorStandbyFragment. When that screen closes, it reports back
 * through marker fields that onActivityCreated reads when the view is rebuilt.
 */
package com.brasarix.androidclient.ui.setup.step8sensor.dedicatedload

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import com.brasarix.androidclient.R
import com.brasarix.androidclient.databinding.FragmentDedicatedCircuitsVerificationBinding
import com.brasarix.androidclient.model.RealTimeUpdate
import com.brasarix.androidclient.network.ws.BridgeLinkManager
import com.brasarix.androidclient.network.ws.DefaultBridgeLinkListenerImpl
import com.brasarix.androidclient.repositories.AccountManager
import com.brasarix.androidclient.ui.controls.SenseNavBar
import com.brasarix.androidclient.ui.setup.SetupFlow
import com.brasarix.androidclient.ui.setup.step8sensor.BaseFragmentSensorSetup
import com.brasarix.androidclient.ui.setup.step8sensor.MonitorAuxCTResponse
import com.brasarix.androidclient.ui.setup.step8sensor.MonitorAuxCTResponse.Detail
import com.brasarix.androidclient.ui.setup.step8sensor.MonitorAuxCTResponse.Status
import com.brasarix.androidclient.ui.setup.step8sensor.MonitorStandbyFragment
import com.brasarix.androidclient.util.analytics.SenseAnalyticsGenerated
import com.brasarix.core.bluetooth.BTSenseMonitor
import com.brasarix.core.bluetooth.SetupLog
import com.brasarix.core.ui.themes.ThemeManager
import timber.log.Timber
import java.lang.ref.WeakReference

/**
 * Manage the verification steps for dedicated load setup, until the user should turn on the
 * breaker for the 1st device to be setup.  When this happens, the [MonitorAuxCTResponse.Status]
 * Status.WaitingDCMOn message should be sent from the monitor.
 */
class DedicatedCircuitsVerificationFragment : BaseFragmentSensorSetup() {

    private lateinit var binding: FragmentDedicatedCircuitsVerificationBinding

    /**
     * Lazy so that registerBridgeListener and unregisterBridgeListener receive the same instance;
     * the weak reference lets the fragment be collected while a listener is still held.
     */
    private val bridgeLinkListenerImpl: DefaultBridgeLinkListenerImpl by lazy {
        BridgeLinkListenerImpl(WeakReference(this))
    }
    /**
     * Holds the fragment weakly, so keeping this listener in viewModel.btSenseMonitorListeners
     * does not keep the fragment reachable.
     */
    private val btSenseMonitorListener = BTSenseMonitorListener(WeakReference(this))

    /**
     * Set to a fresh Any() by the standby listener and read in onActivityCreated; non-null means
     * the event happened, and the field is reset to null once handled.
     */
    var standbyDidConnectToMonitor: Any? = null
    var standbyCancelledByUser: Any? = null
    var standbyDidTimeout: Any? = null

    /**
     * Handler() binds to the looper of the thread that creates the fragment; every timer callback
     * in this class runs there.
     */
    private val handler = Handler()
    /**
     * Null until the first setStep call; it outlives the view, so it still holds the last step
     * when the view is rebuilt.
     */
    private var currentStep: Step? = null

    private val checkMonitorConnectedRunnable = Runnable { checkMonitorConnected() }
    private val waitForRealtimeUpdateRunnable = Runnable { handleRealtimeUpdate() }

    //region Steps to progress through to complete successfully

    enum class Step { Initializing, WaitingForDcm1On, WaitingForDcm2On, WaitingForDone, Done }

    //endregion

    //region Lifecycle Callbacks

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_dedicated_circuits_verification, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setFbScreenName(SenseAnalyticsGenerated.ScreenName.SetupDedicatedCircuitsVerification)
        binding.theme = ThemeManager.getCurrentTheme()
        // Breaker steps can wait up to 8 minutes each, so the screen is kept on; onDestroyView
        // clears the flag unless the standby screen is opening.
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Removed again in onDestroyView; from here, monitor messages reach auxConnectionSetup.
        viewModel.btSenseMonitorListeners.add(btSenseMonitorListener)

        transitioningToStandbyScreen = false

        // Requires at least one entry in dedicatedCircuitsInfo, and a second one when the setup
        // type is TwoCircuits.
        binding.device1BreakerOn.setStatusValue(getString(R.string.turn_device_breaker_to_on, viewModel.dedicatedCircuitsInfo[0].name))

        if (viewModel.dedicatedCircuitsSetupType == SetupFlow.DedicatedCircuitsSetupType.TwoCircuits) {
            binding.device2BreakerOn.setStatusValue(getString(R.string.turn_device_breaker_to_on, viewModel.dedicatedCircuitsInfo[1].name))
            binding.device2BreakerOn.visibility = View.VISIBLE
            binding.device2Desc.visibility = View.VISIBLE
        } else {
            binding.device2BreakerOn.visibility = View.GONE
            binding.device2Desc.visibility = View.GONE
        }

        val didConnectToMonitorWR = WeakReference(this)
        viewModel.standbyFragmentListener = object : MonitorStandbyFragment.Listener {
            override fun didConnectToMonitor() {
                didConnectToMonitorWR.get()?.standbyDidConnectToMonitor = Any()
            }

            override fun cancelledByUser(activity: FragmentActivity?) {
                didConnectToMonitorWR.get()?.standbyCancelledByUser = Any()
            }

            override fun didTimeout() {
                didConnectToMonitorWR.get()?.standbyDidTimeout = Any()
            }
        }

        // if any of these changed, handle now that our view (and presumably viewModel) has been recreated
        // returning from MonitorStandbyFragment will make these non-null
        if (standbyDidConnectToMonitor != null) {
            handleMonitorConnected()
            standbyDidConnectToMonitor = null
        } else if (standbyCancelledByUser != null) {
            cancelSetup()
            standbyCancelledByUser = null
        } else if (standbyDidTimeout != null) {
            // A standby timeout stops the monitor's setup, drops the monitor and shows the failure
            // screen.
            viewModel.btSenseMonitor?.stopSetupDedicatedCircuits()
            viewModel.destroyMonitor()
            showError()
            standbyDidTimeout = null
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume until setup has completed. After returning from the standby screen,
        // dedicatedCircuitsCurrentDeviceIdx is already set, so Initializing takes the reconnect
        // branch and goes back to the matching waiting step.
        if (currentStep != Step.WaitingForDone && currentStep != Step.Done) {
            setStep(Step.Initializing)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // When going to the standby screen, keep-screen-on stays set, because the flow continues
        // there.
        if (!transitioningToStandbyScreen) {
            activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            transitioningToStandbyScreen = false
        }

        cancelTimers()
        // Also drops any pending transition posted by the Done step and the 60 s realtime wait.
        handler.removeCallbacksAndMessages(null)

        BridgeLinkManager.getInstance().unregisterBridgeListener(bridgeLinkListenerImpl)
        viewModel.btSenseMonitorListeners.remove(btSenseMonitorListener)
    }

    //endregion

    //region Overrides

    override fun onBackItemClick(action: SenseNavBar.ActionBack) {
        viewModel.btSenseMonitor?.stopSetupDedicatedCircuits()
        super.onBackItemClick(action)
    }

    /**
     * Runs when the base class's step timer expires; stops setup on the monitor and drops it
     * before the failure screen.
     */
    override fun handleStepTimeout(description: String?) {
        super.handleStepTimeout(description)
        viewModel.btSenseMonitor?.stopSetupDedicatedCircuits()
        viewModel.destroyMonitor()
        showError()
    }

    override fun cancelSetup() {
        viewModel.btSenseMonitor?.stopSetupDedicatedCircuits()
        cancelTimers()
        super.cancelSetup()
    }

    //endregion

    //region Handlers

    private fun setStep(step: Step) {
        // Repeating the current step does nothing, so duplicate messages or repeated onResume
        // calls do not resend commands or restart timers.
        if (step == currentStep) return
        currentStep = step

        when (step) {

            Step.Initializing -> {
                binding.startingSetup.setStateActive()
                // Types and names are parallel lists in the same order as dedicatedCircuitsInfo;
                // the monitor's device index points into them.
                val dcmTypes = viewModel.dedicatedCircuitsInfo.map { it.type?.value }
                val dcmNames = viewModel.dedicatedCircuitsInfo.map { it.name }

                // Both lists come from the same source, so they are empty together; no circuits
                // means the failure screen.
                if (dcmTypes.isNotEmpty() && dcmNames.isNotEmpty()) {
                    val currentDeviceIdx = viewModel.dedicatedCircuitsCurrentDeviceIdx
                    // Example: a first attempt has a null index, so isReconnect is false and index
                    // 0 is sent, with a 60 s timer until WaitingDCMOn(0). If index 1 was already
                    // stored, a reconnect is sent and the code jumps straight to WaitingForDcm2On.
                    val isReconnect = currentDeviceIdx != null
                    val monitorDcmIndex = currentDeviceIdx ?: 0

                    viewModel.btSenseMonitor?.setupDedicatedCircuits(dcmTypes, dcmNames, isReconnect, monitorDcmIndex)

                    if (!isReconnect) {
                        restartStepTimer("Starting setup", INITIALIZING_TIMEOUT_60SEC)
                    } else {
                        when (monitorDcmIndex) {
                            0 -> setStep(Step.WaitingForDcm1On)
                            1 -> setStep(Step.WaitingForDcm2On)
                        }
                    }
                } else {
                    showError()
                }
            }

            Step.WaitingForDcm1On -> {
                binding.startingSetup.setStateDone()
                binding.device1BreakerOn.setStateActive()
                // Storing the index in viewModel makes a later Initializing step a reconnect at
                // this device.
                viewModel.dedicatedCircuitsCurrentDeviceIdx = 0
                restartStepTimer("Waiting for DCM1 ON", WAITING_FOR_TURN_ON_TIMEOUT_8MIN)
                // Starts the 3 s connection polling. It keeps reposting through WaitingForDcm2On
                // until cancelled in WaitingForDone or by cancelTimers.
                startMonitorConnectedCheck()
            }

            Step.WaitingForDcm2On -> {
                binding.startingSetup.setStateDone()
                binding.device1BreakerOn.setStateDone()
                binding.device2BreakerOn.setStateActive()
                viewModel.dedicatedCircuitsCurrentDeviceIdx = 1
                restartStepTimer("Waiting for DCM2 ON", WAITING_FOR_TURN_ON_TIMEOUT_8MIN)
            }

            Step.WaitingForDone -> {
                binding.startingSetup.setStateDone()
                binding.device1BreakerOn.setStateDone()
                binding.device2BreakerOn.setStateDone()
                binding.completingSetup.setStateActive()
                cancelMonitorConnectedCheck()
                cancelStepTimer()
                BridgeLinkManager.getInstance().registerBridgeListener(bridgeLinkListenerImpl)
                // The monitor stage is finished, so the breaker timer is replaced by a 60 s wait
                // for a realtime update over the bridge link.
                handler.postDelayed(waitForRealtimeUpdateRunnable, WAITING_FOR_REALTIME_UPDATE_60SEC)
            }

            Step.Done -> {
                binding.startingSetup.setStateDone()
                binding.device1BreakerOn.setStateDone()
                binding.device2BreakerOn.setStateDone()
                binding.completingSetup.setStateDone()
                cancelStepTimer()
                // The success screen is shown 200 ms after all rows are marked done.
                handler.postDelayed({ fragmentTransition?.replace(DedicatedCircuitsSetupSuccessFragment()) }, 200)
            }
        }
    }

    private fun cancelTimers() {
        cancelStepTimer()
        cancelMonitorConnectedCheck()
    }

    //region Monitor Connected state

    private var transitioningToStandbyScreen = false

    private fun handleMonitorDisconnect() {
        cancelTimers()
        // Tells onDestroyView to keep the keep-screen-on flag while the standby screen covers this
        // one.
        transitioningToStandbyScreen = true
        fragmentTransition?.addByPresent(MonitorStandbyFragment.newDedicatedCircuitsInstance())
    }

    private fun handleMonitorConnected() {
        val btSenseMonitor = viewModel.btSenseMonitor
        if (btSenseMonitor != null && btSenseMonitor.isConnectedState()) {

            startMonitorConnectedCheck()

            // Example: with currentStep WaitingForDcm2On the monitor is resumed at device 1; any
            // other step resumes at device 0.
            val monitorDcmIndex = if (currentStep == Step.WaitingForDcm2On) 1 else 0

            val dcmTypes = viewModel.dedicatedCircuitsInfo.map { it.type?.value }
            val dcmNames = viewModel.dedicatedCircuitsInfo.map { it.name }
            // Always sent as a reconnect, because setup already started before the connection
            // dropped.
            viewModel.btSenseMonitor?.setupDedicatedCircuits(dcmTypes, dcmNames, true, monitorDcmIndex)
            restartStepTimer("Waiting for DCM:$monitorDcmIndex ON", WAITING_FOR_TURN_ON_TIMEOUT_8MIN)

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

    private fun checkMonitorConnected() {
        val btSenseMonitor = viewModel.btSenseMonitor
        if (btSenseMonitor != null && btSenseMonitor.isConnectedState()) {
            // Reposts itself every 3000 ms while connected; the first failed check stops all
            // timers and opens the standby screen.
            handler.postDelayed(checkMonitorConnectedRunnable, CHECK_MONITOR_CONNECTED_DELAY_3SEC)
        } else {
            handleMonitorDisconnect()
        }
    }

    //endregion

    private fun handleAuxCTSetupComplete() {
        // The account is marked configured before the final realtime wait, so the flag is set even
        // if that wait only times out.
        AccountManager.setDedicatedCircuitsConfigured()
        setStep(Step.WaitingForDone)
    }

    private fun handleWaitingDCMOn(dcmDeviceIdx: Int?) {
        // Index 0 is accepted only from Initializing and index 1 only from WaitingForDcm1On; a
        // repeat of the current device is ignored. Any other pair, such as index 1 during
        // Initializing or a null index, shows the failure screen.
        when {
            dcmDeviceIdx == 0 && currentStep == Step.Initializing -> {
                setStep(Step.WaitingForDcm1On)
            }
            dcmDeviceIdx == 0 && currentStep == Step.WaitingForDcm1On -> {
                // ignore duplicate
            }
            dcmDeviceIdx == 1 && currentStep == Step.WaitingForDcm1On -> {
                setStep(Step.WaitingForDcm2On)
            }
            dcmDeviceIdx == 1 && currentStep == Step.WaitingForDcm2On -> {
                // ignore duplicate
            }
            else -> {
                showError()
            }
        }
    }

    private fun showError(detail: MonitorAuxCTResponse.Detail? = null) {
        // The name of the device being waited on is passed to the failure screen. With two
        // circuits, last is device 2; with one circuit, first and last are the same entry.
        val dcmName: String? = when (currentStep) {
            Step.WaitingForDcm1On -> viewModel.dedicatedCircuitsInfo.firstOrNull()?.name
            Step.WaitingForDcm2On -> viewModel.dedicatedCircuitsInfo.lastOrNull()?.name
            else -> null
        }
        viewModel.btSenseMonitor?.stopSetupDedicatedCircuits()
        cancelTimers()
        fragmentTransition?.replace(DedicatedCircuitSetupFailedFragment.newInstance(dcmName, detail?.name))
    }

    private fun monitorDecryptError() {
        val btSenseMonitor = viewModel.btSenseMonitor
        // Only acts while the monitor still reports a connected state; otherwise this method does
        // nothing.
        if (btSenseMonitor != null && btSenseMonitor.isConnectedState()) {
            viewModel.btSenseMonitor?.stopSetupDedicatedCircuits()
            viewModel.destroyMonitor()
            showError()
        }
    }

    private fun auxConnectionSetup(status: MonitorAuxCTResponse.Status?, detail: MonitorAuxCTResponse.Detail?, dcmDeviceIndex: Int?) {
        Timber.d("TESTING: dcmIndex:$dcmDeviceIndex status:$status detail:${detail?.name} currentStep:$currentStep")
        // Handled statuses return early; a null status falls through to the log entry and the
        // failure screen below.
        when (status) {
            Status.WaitingDCMOn -> {
                return handleWaitingDCMOn(dcmDeviceIndex)
            }
            Status.Complete -> {
                return handleAuxCTSetupComplete()
            }
            Status.Error -> {
                return showError(detail)
            }

            null -> {
                // err.. something else
            }
        }
        SetupLog.getInstance().addLog("unrecognized Aux CT setup message format")
        showError()
    }

    private fun handleRealtimeUpdate() {
        // Reached on a realtime update or when the wait for one runs out; either way setup is done.
        BridgeLinkManager.getInstance().unregisterBridgeListener(bridgeLinkListenerImpl)
        // Both bridge callbacks and the 60 s timeout end here; removing the runnable and the
        // setStep guard make any later call a no-op.
        handler.removeCallbacks(waitForRealtimeUpdateRunnable)
        setStep(Step.Done)
    }

    //endregion

    class BTSenseMonitorListener(private val fragmentWR: WeakReference<DedicatedCircuitsVerificationFragment>) : BTSenseMonitor.BTSenseMonitorListener {
        override fun onDecryptErrorOccurred() {
            fragmentWR.get()?.monitorDecryptError()
        }

        override fun onAuxConnectionSetupDCM(status: String, details: String, dcmDeviceIndex: Int?) {
            // Raw status and detail strings are converted with Status.from and Detail.from before
            // any step logic runs.
            fragmentWR.get()?.auxConnectionSetup(Status.from(status), Detail.from(details), dcmDeviceIndex)
        }
    }

    /**
     * Both the start of realtime updates and any single update count as the signal that the final
     * wait is over.
     */
    private class BridgeLinkListenerImpl(private val fragmentWR: WeakReference<DedicatedCircuitsVerificationFragment>) : DefaultBridgeLinkListenerImpl() {

        override fun onRealTimeUpdateStarted() {
            fragmentWR.get()?.handleRealtimeUpdate()
        }

        override fun onRealTimeUpdate(realTimeUpdate: RealTimeUpdate?) {
            fragmentWR.get()?.handleRealtimeUpdate()
        }
    }

    companion object {
        /**
         * All values are milliseconds: 60 000, 480 000, 60 000 and 3 000.
         */
        private const val INITIALIZING_TIMEOUT_60SEC = 1000L * 60
        private const val WAITING_FOR_TURN_ON_TIMEOUT_8MIN = 1000L * 60 * 8
        private const val WAITING_FOR_REALTIME_UPDATE_60SEC = 1000L * 60
        private const val CHECK_MONITOR_CONNECTED_DELAY_3SEC = 1000L * 3
    }
}
