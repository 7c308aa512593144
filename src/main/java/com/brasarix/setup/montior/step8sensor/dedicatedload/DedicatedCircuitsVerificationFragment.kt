/*
 * Runs the dedicated-circuits hardware setup screen as a step machine: Initializing,
 * WaitingForDcm1On, an optional WaitingForDcm2On, WaitingForDone, then Done. Status strings from
 * the Bluetooth monitor arrive through BTSenseMonitorListener, are parsed into
 * MonitorAuxCTResponse values and move the steps forward through setStep. A bridge-link real-time
 * update, or a 60-second fallback, ends the setup. One main-thread handler carries the step
 * timers, a 3-second connection poll and that fallback, and cancelTimers clears all three. A lost
 * connection opens the standby screen, and its fragment result either resends setup as a resume,
 * cancels, or fails.
 */
package com.brasarix.setup.montior.step8sensor.dedicatedload

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
import androidx.fragment.app.setFragmentResultListener
import com.brasarix.account.AccountManager
import com.brasarix.bluetooth.BTSenseMonitorInterface
import com.brasarix.bluetooth.SetupLog
import com.brasarix.bridgelink.BridgeLinkManager
import com.brasarix.models.bridgelink.RealTimeUpdate
import com.brasarix.setup.monitor.databinding.FragmentDedicatedCircuitsVerificationBinding
import com.brasarix.setup.montior.SetupFlow
import com.brasarix.setup.montior.analytics.DedicatedCircuits
import com.brasarix.setup.montior.step8sensor.MonitorAuxCTResponse
import com.brasarix.setup.montior.step8sensor.MonitorStandbyFragment
import com.brasarix.strings.R
import com.brasarix.theme.legacy.Theme
import com.brasarix.theme.legacy.controls.SenseNavBar
import dagger.hilt.android.AndroidEntryPoint
import java.lang.ref.WeakReference
import javax.inject.Inject
import timber.log.Timber

/**
 * On-screen instructions to start the dedicated circuits setup process.
 */
@AndroidEntryPoint
class DedicatedCircuitsVerificationFragment :
    Hilt_DedicatedCircuitsVerificationFragment<FragmentDedicatedCircuitsVerificationBinding>(FragmentDedicatedCircuitsVerificationBinding::inflate) {

    @Inject
    lateinit var theme: Theme

    @Inject
    lateinit var bridgeLinkManager: BridgeLinkManager

    @Inject
    lateinit var accountManager: AccountManager

    /**
     * Set to true when transitioning to the standby screen to perform the hardware setup steps.
     * This ensures the screen stays on when the user is performing hardware steps and manages resetting the screen
     * on when this fragment completes or exits.
     */
    private var transitioningToStandbyScreen = false

    /**
     * Lazy so that registerBridgeListener and unregisterBridgeListener get the same instance. The
     * weak reference keeps the bridge manager from holding the fragment.
     */
    private val bridgeLinkListenerImpl: BridgeLinkManager.Listener by lazy {
        BridgeLinkListenerImpl(WeakReference(this))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Keeps the screen on while the user works the breakers. onDestroyView clears this unless
        // the user is moving to the standby screen.
        activity?.window?.addFlags(FLAG_KEEP_SCREEN_ON)

        binding.container.setBackgroundColor(theme.screenBG())

        // Removed again in onDestroyView, so callbacks reach this fragment only while its view
        // exists.
        viewModel.btSenseMonitorListeners.add(btSenseMonitorListener)

        // Reset on each view creation so that a later onDestroyView clears the keep-screen-on
        // flag, unless handleMonitorDisconnect sets this again.
        transitioningToStandbyScreen = false

        // Bind the hardware setup steps that we need to perform per circuit
        binding.device1BreakerOn.setStatusValue(
            getString(R.string.turn_device_breaker_to_on, viewModel.dedicatedCircuitsInfo[0].name)
            )

        // Precondition: dedicatedCircuitsInfo holds at least one entry, and two for TwoCircuits,
        // because the rows index 0 and 1 directly.
        if (viewModel.dedicatedCircuitsSetupType == SetupFlow.DedicatedCircuitsSetupType.TwoCircuits) {
            binding.device2BreakerOn.setStatusValue(
                getString(R.string.turn_device_breaker_to_on, viewModel.dedicatedCircuitsInfo[1].name)
                )
            binding.device2BreakerOn.visibility = View.VISIBLE
            binding.device2Desc.visibility = View.VISIBLE
        } else {
            binding.device2BreakerOn.visibility = View.GONE
            binding.device2Desc.visibility = View.GONE
        }

        // The result flags are checked in order, so a connect result wins over cancel, and cancel
        // wins over timeout. If none of the flags is true, nothing happens.
        setFragmentResultListener("result_standby_request_key") { requestKey: String, bundle: Bundle ->
            if (requestKey == "result_standby_request_key") {
                if (bundle.getBoolean("result_standby_did_connect_to_monitor", false)) {
                    handleMonitorConnected()
                } else if (bundle.getBoolean("result_standby_cancelled_by_user", false)) {
                    cancelSetup()
                } else if (bundle.getBoolean("result_standby_did_timeout", false)) {
                    viewModel.btSenseMonitor?.stopSetupDedicatedCircuits()
                    viewModel.destroyMonitor()
                    showError()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Once setup has completed, resuming does not send it to the monitor again.
        if (currentStep != Step.WaitingForDone && currentStep != Step.Done) {
            // Each resume before completion restarts at Initializing, which resends setup to the
            // monitor. When an index is stored, it is sent as a resume from the stored circuit.
            // setStep ignores a step equal to the current one.
            setStep(Step.Initializing)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // When the standby screen is being shown on top, the flag stays set so the screen stays on
        // during reconnection.
        if (!transitioningToStandbyScreen) {
            activity?.window?.clearFlags(FLAG_KEEP_SCREEN_ON)

            // reset this for next time
            transitioningToStandbyScreen = false
        }

        // Stops queued runnables so that none of them touches the binding after the view is gone.
        cancelTimers()

        // clean up subscriptions
        bridgeLinkManager.unregisterBridgeListener(bridgeLinkListenerImpl)

        viewModel.btSenseMonitorListeners.remove(btSenseMonitorListener)
    }

    override fun onBackItemClick(action: SenseNavBar.ActionBack) {
        // Tells the monitor to stop the setup before normal back navigation runs.
        viewModel.btSenseMonitor?.stopSetupDedicatedCircuits()
        super.onBackItemClick(action)
    }

    private enum class Step {
        Initializing,
        WaitingForDcm1On, // waiting for first AUX CT
        WaitingForDcm2On, // waiting for second AUX CT (only applicable for SetupType.TwoCircuits)
        WaitingForDone,
        Done
    }

    /**
     * Null until the first setStep, so the first onResume always enters Initializing.
     */
    private var currentStep: Step? = null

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

    companion object {
        /**
         * Values are in milliseconds; 480000 is 8 minutes.
         */
        private const val INITIALIZING_TIMEOUT_60SEC = 60000L
        private const val WAITING_FOR_TURN_ON_TIMEOUT_8MIN =
            480000L
        private const val WAITING_FOR_REALTIME_UPDATE_60SEC = 60000L
        private const val CHECK_MONITOR_CONNECTED_DELAY_3SEC = 3000L
    }

    /**
     * Setting the same step again does nothing. Each branch marks earlier checklist rows done and
     * the current row active.
     */
    private fun setStep(step: Step) {
        if (step == currentStep) return
        currentStep = step
        when (step) {
            Step.Initializing -> {
                binding.startingSetup.setStateActive()

                // Device types may be null. Entries are sent in the same order as the names.
                val devices = viewModel.dedicatedCircuitsInfo.map { it.type?.value }
                val circuitNames = viewModel.dedicatedCircuitsInfo.map { it.name }
                if (devices.isEmpty() || circuitNames.isEmpty()) {
                    showError()
                    return
                }

                var isResume = false
                var dcmIndex = 0
                // An index is stored only by the DCM1 and DCM2 branches below. Example: the setup
                // reaches DCM2, so the index is 1. On resume, setup is sent with isResume true and
                // index 1, and the screen goes straight to WaitingForDcm2On.
                if (viewModel.dedicatedCircuitsCurrentDeviceIdx != null) {
                    isResume = true
                    dcmIndex = viewModel.dedicatedCircuitsCurrentDeviceIdx?.toInt() ?: 0
                }

                viewModel.btSenseMonitor?.setupDedicatedCircuits(
                    devices,
                    circuitNames,
                    isResume,
                    dcmIndex
                )


                if (isResume) {
                    if (dcmIndex == 0) {
                        setStep(Step.WaitingForDcm1On)
                    } else if (dcmIndex == 1) {
                        setStep(Step.WaitingForDcm2On)
                    }
                } else {
                    // A fresh start waits up to 60 seconds for the monitor to report WaitingDCMOn
                    // with index 0. A timeout leads to handleStepTimeout.
                    restartStepTimer("Starting setup", INITIALIZING_TIMEOUT_60SEC)
                }
            }

            Step.WaitingForDcm1On -> {
                binding.startingSetup.setStateDone()
                binding.device1BreakerOn.setStateActive()
                viewModel.dedicatedCircuitsCurrentDeviceIdx = 0
                restartStepTimer("Waiting for DCM1 ON", WAITING_FOR_TURN_ON_TIMEOUT_8MIN)
                // The connection poll starts here and keeps running through the DCM2 step. Only
                // WaitingForDone or cancelTimers stops it.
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

                // Completion waits for live data from the bridge link. The delayed runnable ends
                // the wait after 60 seconds even if no update arrives, so Done is reached either
                // way.
                bridgeLinkManager.registerBridgeListener(bridgeLinkListenerImpl)
                handler.postDelayed(waitForRealtimeUpdateRunnable, WAITING_FOR_REALTIME_UPDATE_60SEC)
            }

            Step.Done -> {
                binding.startingSetup.setStateDone()
                binding.device1BreakerOn.setStateDone()
                binding.device2BreakerOn.setStateDone()
                binding.completingSetup.setStateDone()
                cancelStepTimer()

                // Records the analytics property, then swaps in the success screen after
                // SCREEN_DELAY_200MS.
                handler.postDelayed({
                    senseAnalytics.setProperty(DedicatedCircuits(true))
                    fragmentTransition?.replace(DedicatedCircuitsSetupSuccessFragment())
                }, SCREEN_DELAY_200MS)
            }
        }
    }

    private fun cancelTimers() {
        cancelStepTimer()
        cancelMonitorConnectedCheck()
        handler.removeCallbacks(waitForRealtimeUpdateRunnable)
    }

    private fun handleMonitorDisconnect() {
        cancelTimers()
        // Set before the standby screen is added, so onDestroyView leaves the keep-screen-on flag
        // in place.
        transitioningToStandbyScreen = true
        fragmentTransition?.addByPresent(MonitorStandbyFragment.newDedicatedCircuitsInstance())
    }

    /**
     * Runs after the standby screen reports a reconnect. The monitor's own state is checked again,
     * then setup is resent as a resume: index 1 if the DCM2 step was active, otherwise 0. The
     * 8-minute timer restarts.
     */
    private fun handleMonitorConnected() {
        if (viewModel.btSenseMonitor?.isConnectedState != true) {
            showError()
        } else {
            startMonitorConnectedCheck()

            val isDcm2SetupStep = currentStep == Step.WaitingForDcm2On

            val devices = viewModel.dedicatedCircuitsInfo.map { it.type?.value }
            val circuitNames = viewModel.dedicatedCircuitsInfo.map { it.name }
            viewModel.btSenseMonitor?.setupDedicatedCircuits(
                devices,
                circuitNames,
                true,
                if (isDcm2SetupStep) 1 else 0
            )

            val dcmName = if (isDcm2SetupStep) 1 else 0
            restartStepTimer("Waiting for DCM:$dcmName ON", WAITING_FOR_TURN_ON_TIMEOUT_8MIN)
        }
    }

    /**
     * All delayed work shares this main-looper handler, so removeCallbacks with the same runnable
     * cancels it.
     */
    private val handler = Handler(Looper.getMainLooper())

    private fun startMonitorConnectedCheck() {
        checkMonitorConnected()
    }

    private fun cancelMonitorConnectedCheck() {
        handler.removeCallbacks(checkMonitorConnectedRunnable)
    }

    private val checkMonitorConnectedRunnable = Runnable {
        checkMonitorConnected()
    }

    /**
     * Polls itself: while the monitor is connected, it checks again in 3 seconds. The first poll
     * that finds it disconnected stops the timers and shows standby.
     */
    private fun checkMonitorConnected() {
        if (viewModel.btSenseMonitor?.isConnectedState == true) {
            handler.postDelayed(checkMonitorConnectedRunnable, CHECK_MONITOR_CONNECTED_DELAY_3SEC)
        } else {
            handleMonitorDisconnect()
        }
    }

    private fun handleAuxCTSetupComplete() {
        // Marks the account as configured as soon as the monitor reports completion, before the
        // real-time confirmation arrives.
        accountManager.setDedicatedCircuitsConfigured()
        setStep(Step.WaitingForDone)
    }

    /**
     * Table of cases: index 0 during Initializing goes to DCM1, and index 1 during DCM1 goes to
     * DCM2. Repeats of 0 in DCM1 or of 1 in DCM2 are ignored. Anything else fails, for example
     * index 1 during Initializing or a null index.
     */
    private fun handleWaitingDCMOn(dcmDeviceIndex: Int?) {
        if (dcmDeviceIndex == 0 && currentStep == Step.Initializing) {
            // The Block gave us an exact status update
            setStep(Step.WaitingForDcm1On)
        } else if (!(dcmDeviceIndex == 0 && currentStep == Step.WaitingForDcm1On)) {
            // apply changes only if we haven't already recorded the first of two CTs status update
            if (dcmDeviceIndex == 1 && currentStep == Step.WaitingForDcm1On) {
                setStep(Step.WaitingForDcm2On)
            } else {
                if (!(dcmDeviceIndex == 1 && currentStep == Step.WaitingForDcm2On)) {
                    showError()
                }
            }
        }
    }

    private fun showError(errorDetail: MonitorAuxCTResponse.Detail? = null) {
        // Names the failing circuit for the failure screen: the first entry during DCM1 and the
        // last entry during DCM2. Other steps give null.
        val dmName: String? =
            if (currentStep == Step.WaitingForDcm1On)
                viewModel.dedicatedCircuitsInfo.firstOrNull()?.name
            else if (currentStep == Step.WaitingForDcm2On)
                viewModel.dedicatedCircuitsInfo.lastOrNull()?.name
            else
                null

        // Stops the monitor setup and all timers before replacing the screen, so no timer can fire
        // on the replaced fragment.
        viewModel.btSenseMonitor?.stopSetupDedicatedCircuits()
        cancelTimers()
        fragmentTransition?.replace(
            DedicatedCircuitSetupFailedFragment.newInstance(dmName, errorDetail?.name)
        )
    }

    private fun monitorDecryptError() {
        // Acts only when the monitor reports a connected state. Otherwise the error is ignored
        // here.
        if (viewModel.btSenseMonitor?.isConnectedState == true) {
            viewModel.btSenseMonitor?.stopSetupDedicatedCircuits()
            viewModel.destroyMonitor()
            showError()
        }
    }

    private fun auxConnectionSetup(
        status: MonitorAuxCTResponse.Status?,
        detail: MonitorAuxCTResponse.Detail?,
        dcmIndex: Int?
    ) {
        val errorMsg = detail?.name
        Timber.d(
            "TESTING: dcmIndex:" + dcmIndex +
                    " status:" + status +
                    " detail:" + errorMsg +
                    " currentStep:" + currentStep
        )

        // A null status, meaning the string did not parse, or any other value is logged and
        // treated as a failure.
        when (status) {
            MonitorAuxCTResponse.Status.WaitingDCMOn -> handleWaitingDCMOn(dcmIndex)
            MonitorAuxCTResponse.Status.Complete -> handleAuxCTSetupComplete()
            MonitorAuxCTResponse.Status.Error -> showError(detail)
            else -> {
                SetupLog.getInstance().addLog("unrecognized Aux CT setup message format")
                showError()
            }
        }
    }

    /**
     * The bridge listener and the fallback runnable can both call this. Each removes the other,
     * and setStep ignores a repeated Done.
     */
    private fun handleRealtimeUpdate() {
        bridgeLinkManager.unregisterBridgeListener(bridgeLinkListenerImpl)
        handler.removeCallbacks(waitForRealtimeUpdateRunnable)
        setStep(Step.Done)
    }

    private val waitForRealtimeUpdateRunnable = Runnable {
        handleRealtimeUpdate()
    }

    private class BridgeLinkListenerImpl(private val fragmentWR: WeakReference<DedicatedCircuitsVerificationFragment>) :
        BridgeLinkManager.Listener {
        override fun onRealTimeUpdate(realTimeUpdate: RealTimeUpdate) {
            val fragment = fragmentWR.get()
            fragment?.handleRealtimeUpdate()
        }

        /**
         * The start of the update stream counts as completion, the same as an actual update.
         */
        override fun onRealTimeUpdateStarted() {
            val fragment = fragmentWR.get()
            fragment?.handleRealtimeUpdate()
        }
    }

    /**
     * Created once per fragment instance, so the instance added in onViewCreated is the one
     * removed in onDestroyView.
     */
    private val btSenseMonitorListener = BTSenseMonitorListener(WeakReference(this))

    class BTSenseMonitorListener(private val fragmentWR: WeakReference<DedicatedCircuitsVerificationFragment>) :
        BTSenseMonitorInterface.BTSenseMonitorListener {
        override fun onDecryptErrorOccurred() {
            val fragment = fragmentWR.get()
            fragment?.monitorDecryptError()
        }

        override fun onAuxConnectionSetupDCM(
            status: String,
            details: String,
            dcmDeviceIndex: Int?
        ) {
            val fragment = fragmentWR.get()
            // Turns the raw status and detail strings into enum values through from() before they
            // reach the fragment.
            fragment?.auxConnectionSetup(MonitorAuxCTResponse.Status.from(status), MonitorAuxCTResponse.Detail.from(details), dcmDeviceIndex)
        }
    }

}
