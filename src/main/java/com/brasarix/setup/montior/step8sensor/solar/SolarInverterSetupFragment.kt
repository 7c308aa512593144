/*
 * Runs the solar inverter setup screen. It asks the server to start solar setup, and once the
 * server accepts, it listens for bridge-link solar status updates. Those updates move the step
 * list through waiting-for-off, waiting-for-on and complete. Each phase restarts a step timer: a
 * timeout before completion fails setup, while a timeout after it counts as success. Server and
 * bridge-link callbacks reach the fragment only through weak references, so they do nothing once
 * `get()` returns null. Three flags keep repeated status updates from restarting a phase's timer.
 */
package com.brasarix.setup.montior.step8sensor.solar

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
import androidx.core.graphics.ColorUtils
import com.brasarix.account.AccountManager
import com.brasarix.bluetooth.SetupLog
import com.brasarix.bridgelink.BridgeLinkManager
import com.brasarix.drawables.DrawableUtil
import com.brasarix.models.AuthResponse
import com.brasarix.models.SenseError
import com.brasarix.models.bridgelink.SolarStatus
import com.brasarix.network.ApiListener
import com.brasarix.network.LifecycleAwareWeakReference
import com.brasarix.network.SenseApiClient
import com.brasarix.setup.monitor.databinding.FragmentSolarInverterSetupBinding
import com.brasarix.setup.montior.SetupFlow
import com.brasarix.setup.montior.SetupViewModel.SolarActionParam
import com.brasarix.setup.montior.analytics.Solar
import com.brasarix.strings.R
import com.brasarix.strings.util.FormatUtil
import com.brasarix.theme.legacy.Theme
import com.brasarix.theme.legacy.ThemeManager
import com.brasarix.theme.legacy.controls.SenseNavBar
import com.brasarix.theme.legacy.view.SenseStatusItem
import dagger.hilt.android.AndroidEntryPoint
import java.lang.ref.WeakReference
import javax.inject.Inject

@AndroidEntryPoint
class SolarInverterSetupFragment :
    Hilt_SolarInverterSetupFragment<FragmentSolarInverterSetupBinding>(FragmentSolarInverterSetupBinding::inflate){

    @Inject lateinit var bridgeLinkManager: BridgeLinkManager
    @Inject lateinit var senseApiClient: SenseApiClient
    @Inject lateinit var accountManager: AccountManager
    @Inject lateinit var drawableUtil: DrawableUtil
    @Inject lateinit var formatUtil: FormatUtil
    @Inject lateinit var theme: Theme

    /**
     * Created in onCreate; the same instance is registered after a successful start and
     * unregistered on finish, timeout or detach.
     */
    private lateinit var bridgeLinkListenerImpl: BridgeLinkManager.Listener

    /**
     * Set when the waiting-for-off phase first starts its five-minute timer, so later
     * "waiting_for_off" updates refresh the UI without resetting the countdown.
     */
    private var isWaitingForOffTimerSet = false
    /**
     * Once true, a step timeout or a realtime-update-started callback finishes setup successfully
     * instead of being treated as a failure or ignored.
     */
    private var isWaitingForMonitorRestart = false
            /**
             * Same role as the off flag, for the twenty-minute waiting-for-on timer.
             */
            private var isWaitingForOnTimerSet = false

    /**
     * The start request goes out before any view exists. Only its success reply registers the
     * bridge listener, so no solar updates are handled until the server has accepted the start.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
                bridgeLinkListenerImpl = BridgeLinkListenerImpl(this)
        SetupLog.getInstance().addLog("make server request: start solar setup")
        senseApiClient.solarSetupAction(
            ApiListenerImpl(this, SolarActionParam.Start),
            SolarActionParam.Start.action
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Setup phases can last many minutes, so the screen is kept on until onDestroyView clears
        // the flag.
        activity?.window?.addFlags(FLAG_KEEP_SCREEN_ON)
        binding.scrollContainer.setBackgroundColor(theme.screenBG())
        binding.image.setImageDrawable(drawableUtil.getSolarDrawable(context))
        binding.startingSetup.state = SenseStatusItem.State.Active
        // In the solar-only setup mode, back finishes the flow rather than returning to the
        // previous step.
        binding.navBar.backAction = if(viewModel.setupMode == SetupFlow.SetupFlowMode.Solar)  SenseNavBar.ActionBack.Finish else SenseNavBar.ActionBack.Back
        binding.productionValueUnit.text = getString(R.string.w).uppercase()
    }

    /**
     * A stop request is sent every time the view is destroyed, including after this fragment was
     * replaced by the success or failure screen. Its reply reaches handleSolarSetupActionSuccess
     * or handleSolarSetupActionError, neither of which acts on Stop.
     */
    override fun onDestroyView() {
        super.onDestroyView()
                SetupLog.getInstance().addLog("make server request: stop solar setup")
        senseApiClient.solarSetupAction(
            ApiListenerImpl(this, SolarActionParam.Stop),
            SolarActionParam.Stop.action
        )
        activity?.window?.clearFlags(FLAG_KEEP_SCREEN_ON)
    }

    override fun onDetach() {
        super.onDetach()
                bridgeLinkManager.unregisterBridgeListener(bridgeLinkListenerImpl)
        cancelStepTimer()
    }

    /**
     * The message is passed on to solarSetupFailed, so each phase's timer message becomes the text
     * of the failure screen.
     */
    override fun handleStepTimeout(message: String?) {
        super.handleStepTimeout(message)
                /* If we time out while waiting for the monitor restart, we consider this a success.
         * If on the other hand we time out before that, then this is an error state.
         */
        if (isWaitingForMonitorRestart) {
            bridgeLinkManager.unregisterBridgeListener(bridgeLinkListenerImpl)
                    handOnComplete()
        } else {
                    solarSetupFailed(message)
        }
    }

    /**
     * Runs on every visible solar update. It shows and re-enables the production row, which
     * handleOnRealtimeUpdateStopped may have disabled, and writes the formatted wattage.
     */
    private fun updateWatts(watts: Double) {
        binding.solarProductionDesc.visibility = View.VISIBLE
        binding.solarProductionValue.visibility = View.VISIBLE
        binding.productionValueUnit.visibility = View.VISIBLE
        binding.solarProductionDesc.setEnabled(true, true)
        binding.solarProductionValue.setEnabled(true, true)
        binding.solarProductionValue.text = formatUtil.watts(watts)

        // fade the unit label towards half opacity
        startWattsLabelAnimation()

    }

    /**
     * Animates the unit label from the primary text color to that color at alpha 128 (about half
     * of 255) over 300 ms. Each solar update starts a new animation from full opacity.
     */
    private fun startWattsLabelAnimation() {
        context?.let {
            val startColor = ThemeManager.textPrimary()
            val endColor = ColorUtils.setAlphaComponent(startColor, 128)
            val animator = ValueAnimator.ofObject(ArgbEvaluator(), startColor, endColor)
            animator.duration = 300
            animator.addUpdateListener { animation -> binding.productionValueUnit.setTextColor(animation.animatedValue as Int) }
            animator.start()
        }
    }

    /**
     * Marks the first step done and the off step active. The five-minute timer starts only on the
     * first call, so the inverter has five minutes from the first "waiting_for_off" update,
     * however many updates follow.
     */
    private fun onWaitingForOff() {
        binding.inverterSetupHeading.text = resources.getString(R.string.inverter_setup_heading_off)
        binding.startingSetup.state = SenseStatusItem.State.Done
        binding.waitingForOff.state = SenseStatusItem.State.Active
        if (!isWaitingForOffTimerSet) {
            SetupLog.getInstance().addLog("restart step timer INVERTER_OFF_TIMEOUT_5MIN")
            restartStepTimer(
                getString(R.string.err_msg_waiting_for_off),
                INVERTER_OFF_TIMEOUT_5MIN
            )
            isWaitingForOffTimerSet = true
        }
    }

    /**
     * Marks both earlier steps done and starts the twenty-minute limit once, on the first
     * "waiting_for_on" update. It uses its own error message for the timeout.
     */
    private fun onWaitingForOn() {
        binding.inverterSetupHeading.text = resources.getString(R.string.inverter_setup_heading_on)
        binding.inverterSetupNote.visibility = View.VISIBLE
        binding.startingSetup.state = SenseStatusItem.State.Done
        binding.waitingForOff.state = SenseStatusItem.State.Done
        binding.waitingForOn.state = SenseStatusItem.State.Active
        if (!isWaitingForOnTimerSet) {
            SetupLog.getInstance().addLog("restart step timer INVERTER_ON_TIMEOUT_20MIN")
            restartStepTimer(getString(R.string.err_msg_waiting_for_on), INVERTER_ON_TIMEOUT_20MIN)
            isWaitingForOnTimerSet = true
        }
    }

    /**
     * Can run on every "complete" update. The UI and analytics are refreshed each time, but the
     * guarded block runs only while isWaitingForMonitorRestart is still false.
     */
    private fun onComplete() {
        senseAnalytics.setProperty(Solar(true))
        context?.let {
            binding.inverterSetupHeading.text = brandedStringsConsumer.brandName(
                it,
                R.string.inverter_setup_heading_complete
            )

        }
        binding.startingSetup.state = SenseStatusItem.State.Done
        binding.waitingForOff.state = SenseStatusItem.State.Done
        binding.waitingForOn.state = SenseStatusItem.State.Done
        binding.completingSetup.state = SenseStatusItem.State.Active
        // Inside the guard, the account flag, the complete request and the one-minute timer each
        // happen once. Setting the flag afterwards also turns a later timeout into success.
        if (!isWaitingForMonitorRestart) {
            accountManager.setMonitorSolarConfigured()
            SetupLog.getInstance().addLog("make server request: complete solar setup")
            senseApiClient.completeSolarSetup(object : ApiListener<AuthResponse> {
                // The reply is ignored. Progress after this point comes only from
                // onRealTimeUpdateStarted or the one-minute timeout.
                override fun onSuccess(response: AuthResponse?) {}
                override fun onError(error: SenseError?) {
                        SetupLog.getInstance().addLog("Server error sending complete action: " + error?.errorReason)
                    }
            })
            /* Restart the step timer instead of cancelling it: once we are waiting for the
             * monitor restart, a timeout is handled as completion in handleStepTimeout.
             */
            SetupLog.getInstance().addLog("restart step timer, waiting for realtime updates")
            restartStepTimer("Waiting for realtime updates to start", WAITING_REALTIME_UPDATES_TO_START_1MIN)
            isWaitingForMonitorRestart = true
        }
    }


    /**
     * Shows the success screen. If fragmentTransition is null, nothing happens.
     */
    private fun handOnComplete() {
    fragmentTransition?.replace(SolarSetupSuccessFragment())
    }

    /**
     * The timer is cancelled first so it cannot fire again after the failure screen is shown. The
     * stop request passes a null listener, so its reply is not handled here.
     */
    private fun solarSetupFailed(errMsg: String?) {
        SetupLog.getInstance().addLog("error: cancel step timers. Make server request: stop solar setup")
        cancelStepTimer()
        fragmentTransition?.replace(SolarSetupFailedFragment.newInstance(errMsg))
        senseApiClient.solarSetupAction(null, SolarActionParam.Stop.action)
    }

    /**
     * Called through ApiListenerImpl when the server accepts an action; Stop falls into the else
     * branch.
     */
    internal fun handleSolarSetupActionSuccess(solarActionParam: SolarActionParam) {
        when (solarActionParam) {
            SolarActionParam.Start -> {
                      SetupLog.getInstance().addLog("start listening to realtime updates")
                      SetupLog.getInstance().addLog("restart step timer MONITOR_TIMEOUT_30SEC")
                      // The thirty-second limit fails setup with the generic description unless a
                      // status update moves setup into a phase that restarts the timer. The
                      // listener is registered only after the timer is set.
                      restartStepTimer(
                    getString(
                        R.string.solar_setup_failed_description,
                        getString(R.string.problem_occurred),
                        getString(R.string.unknown_error_occurred)
                    ),
                    MONITOR_TIMEOUT_30SEC
                )
                bridgeLinkManager.registerBridgeListener(bridgeLinkListenerImpl)
            }
            // Enters the monitor-restart phase directly. The live wattage readout is replaced by
            // the restart note, and the value and unit are hidden.
            SolarActionParam.Complete -> {
                    isWaitingForMonitorRestart = true
                    context?.let {
                    binding.solarProductionDesc.text =  brandedStringsConsumer.brandName(it, R.string.inverter_restart_note)
                    binding.solarProductionValue.gravity = Gravity.CENTER
                    binding.solarProductionDesc.visibility = View.VISIBLE
                    binding.solarProductionValue.visibility = View.GONE
                    binding.productionValueUnit.visibility = View.GONE
                }
            }
            else -> Unit
        }
    }

    /**
     * Only a failed Start ends setup here; errors for other actions are just logged by
     * ApiListenerImpl.
     */
    internal fun handleSolarSetupActionError(solarActionParam: SolarActionParam) {
        if (solarActionParam == SolarActionParam.Start) {
            solarSetupFailed(
                getString(
                    R.string.solar_setup_failed_description,
                    getString(R.string.problem_occurred),
                    getString(R.string.unknown_error_occurred)
                )
            )
        }
    }

    /**
     * A realtime start before the monitor-restart phase is only logged. After that phase begins,
     * it stops listening and shows success without waiting for the timer.
     */
    internal fun handleOnRealtimeUpdateStarted() {
        SetupLog.getInstance().addLog("realtime update started")
        if (isWaitingForMonitorRestart) {
            bridgeLinkManager.unregisterBridgeListener(bridgeLinkListenerImpl)
                handOnComplete()
        }
    }

    /**
     * Greys out the readout while realtime data is paused; the next solar update re-enables it
     * through updateWatts.
     */
    internal fun handleOnRealtimeUpdateStopped() {
        SetupLog.getInstance().addLog("realtime update stopped")
        binding.solarProductionValue.setEnabled(false, true)
        binding.solarProductionDesc.setEnabled(false, true)
    }

    /**
     * Updates are dropped while the fragment is not visible. Status strings other than the four
     * handled ones change only the wattage shown. A null status also changes only the wattage.
     */
    internal fun handleOnSolarUpdate(solarStatus: SolarStatus) {
        if (isVisible) {
            updateWatts(solarStatus.solarW)
            SetupLog.getInstance().addLog("received solar update status:" + solarStatus.status)
                solarStatus.status?.let { status ->
                when (status) {
                    "waiting_for_off" -> onWaitingForOff()
                    "waiting_for_on" -> onWaitingForOn()
                    "complete" -> onComplete()
                    "error" -> {
                        // The message is the problem text, a blank line, the detail (or the
                        // unknown-error text when detail is null) and a trailing newline. For
                        // example, detail "x" gives problem text, "\n\n", "x", "\n".
                        val errMsg = StringBuilder()
                        solarStatus.detail?.let {
                            errMsg.append(getString(R.string.problem_occurred))
                                    .append('\n')
                                    .append('\n')
                                    .append(it)
                                    .append('\n')
                            solarSetupFailed(errMsg.toString())
                        } ?: run {
                            errMsg.append(getString(R.string.problem_occurred))
                                    .append('\n')
                                    .append('\n')
                                    .append(getString(R.string.unknown_error_occurred))
                                    .append('\n')
                            solarSetupFailed(errMsg.toString())
                        }
                    }
                }
            }
        }
    }

    /**
     * Carries the action it was created for, so one class serves both Start and Stop replies.
     */
    private class ApiListenerImpl(
            fragment: SolarInverterSetupFragment,
            private val solarActionParam: SolarActionParam
    ) : ApiListener<AuthResponse> {

        /**
         * A weak reference lets the fragment be collected while a request is pending; a reply
         * after that is only logged.
         */
        private val mFragmentWeakReference: WeakReference<SolarInverterSetupFragment> =
            LifecycleAwareWeakReference(fragment)

        override fun onSuccess(response: AuthResponse?) {
            SetupLog.getInstance().addLog("server response for action:" + solarActionParam + " success")
                    mFragmentWeakReference.get()?.apply {
                    handleSolarSetupActionSuccess(solarActionParam)
            }
        }
        override fun onError(error: SenseError?) {
           SetupLog.getInstance().addLog("server response for action:" + solarActionParam + " error")
                    mFragmentWeakReference.get()?.apply {
                    handleSolarSetupActionError(solarActionParam)
            }
        }
    }

    /**
     * Forwards bridge-link events to the fragment's handlers and drops them when the reference
     * returns null.
     */
    private class BridgeLinkListenerImpl(fragment: SolarInverterSetupFragment) : BridgeLinkManager.Listener{
        private val fragmentWR: WeakReference<SolarInverterSetupFragment> =
            LifecycleAwareWeakReference(fragment)

        override fun onSolarUpdate(solarStatus: SolarStatus) {
            fragmentWR.get()?.apply {
                    handleOnSolarUpdate(solarStatus)
            }
        }
        override fun onRealTimeUpdateStarted() {
            fragmentWR.get()?.apply {
                    handleOnRealtimeUpdateStarted()
            }
        }
        override fun onRealTimeUpdateStopped() {
            fragmentWR.get()?.apply {
                    handleOnRealtimeUpdateStopped()
            }
        }

    }

    /**
     * Timeouts in milliseconds: 5 * 60 * 1000 = 300,000; 20 minutes = 1,200,000; 30 seconds =
     * 30,000; one minute = 60,000.
     */
    companion object {
        /* timeout values are in milliseconds */
        const val INVERTER_OFF_TIMEOUT_5MIN = 5 * 60 * 1000L
        const val INVERTER_ON_TIMEOUT_20MIN = 20 * 60 * 1000L
        const val MONITOR_TIMEOUT_30SEC = 30 * 1000L
        const val WAITING_REALTIME_UPDATES_TO_START_1MIN = 60 * 1000L
    }




}
