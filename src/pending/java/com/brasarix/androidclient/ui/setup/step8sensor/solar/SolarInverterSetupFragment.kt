/*
 * Runs the solar inverter setup screen. On creation it asks the server to start solar setup. Once
 * that succeeds, it starts a 30-second step timer and registers a bridge link listener. Solar
 * status updates then move a four-item checklist through waiting-for-off, waiting-for-on and
 * complete, and each waiting phase restarts the step timer once with its own timeout. Error
 * statuses, server failures and step timeouts replace the screen with the failure fragment. After
 * the complete request succeeds, the next realtime-update-started event replaces it with the
 * success fragment.
 */
package com.brasarix.androidclient.ui.setup.step8sensor.solar

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.graphics.ColorUtils
import androidx.databinding.DataBindingUtil
import com.brasarix.androidclient.R
import com.brasarix.androidclient.databinding.FragmentSolarInverterSetupBinding
import com.brasarix.androidclient.model.AuthResponse
import com.brasarix.androidclient.model.SolarStatus
import com.brasarix.androidclient.network.http.SenseApiClient
import com.brasarix.androidclient.network.ws.BridgeLinkManager
import com.brasarix.androidclient.network.ws.DefaultBridgeLinkListenerImpl
import com.brasarix.androidclient.repositories.AccountManager
import com.brasarix.androidclient.ui.controls.SenseNavBar
import com.brasarix.androidclient.ui.setup.SetupFlow.SetupFlowMode
import com.brasarix.androidclient.ui.setup.SetupViewModel.SolarActionParam
import com.brasarix.androidclient.ui.setup.step8sensor.BaseFragmentSensorSetup
import com.brasarix.androidclient.ui.util.SenseStrings
import com.brasarix.androidclient.util.FormatUtil
import com.brasarix.androidclient.util.analytics.SenseAnalytics
import com.brasarix.androidclient.util.analytics.SenseAnalyticsGenerated
import com.brasarix.core.bluetooth.SetupLog
import com.brasarix.core.model.SenseError
import com.brasarix.core.network.SenseCoreApiClient
import com.brasarix.core.ui.controls.SenseStatusItem
import com.brasarix.core.ui.themes.ThemeManager
import java.lang.ref.WeakReference

/**
 * handleStepTimeout is overridden from BaseFragmentSensorSetup, and any step timeout routed
 * through it ends in the failure screen with the timeout's description.
 */
class SolarInverterSetupFragment
    : BaseFragmentSensorSetup() {

    private lateinit var binding: FragmentSolarInverterSetupBinding
    // Status updates can repeat the same phase many times, so this flag and the next one make each
    // phase's timer start only on the first update of that phase.
    private var isWaitingForOnTimerSet = false
    private var isWaitingForOffTimerSet = false
    // Set only after the server accepts the complete request; the next realtime-update-started
    // event then counts as the monitor having restarted and finishes setup.
    private var isWaitingForMonitorRestart = false
    // Repeated "complete" statuses would otherwise fire analytics, the account flag and the
    // complete request again.
    private var isCompleteHandled = false
    // Assigned in onCreate so it exists before any callback, but it is registered only after the
    // Start request succeeds.
    private lateinit var bridgeLinkListenerImpl: DefaultBridgeLinkListenerImpl

    companion object {
        /**
         * Step timeouts in milliseconds: 30_000 is 30 s, 5 * 60_000 is 300_000 (5 min), and 20 *
         * 60_000 is 1_200_000 (20 min).
         */
        const val MONITOR_TIMEOUT_30SEC = 30_000L
        const val INVERTER_OFF_TIMEOUT_5MIN = 5 * 60_000L
        const val INVERTER_ON_TIMEOUT_20MIN = 20 * 60_000L
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        bridgeLinkListenerImpl = BridgeLinkListenerImpl(this)

        // start solar setup with solar action start request
        SetupLog.getInstance().addLog("make server request: start solar setup")
        // The success response lands in handleSolarSetupActionSuccess with Start, which arms the
        // first timer and begins listening for updates.
        SenseApiClient.solarSetupAction(
            ApiListenerImpl(this, SolarActionParam.Start),
            SolarActionParam.Start.action)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = DataBindingUtil.inflate<FragmentSolarInverterSetupBinding>(
                inflater, R.layout.fragment_solar_inverter_setup, container, false
        ).apply {
            // Kept so the listener callbacks can update views later, outside view creation.
            binding = this
        }
        return root.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fbScreenName = SenseAnalyticsGenerated.ScreenName.SetupConnectToSolar
        binding.theme = ThemeManager.getCurrentTheme()

        // The waits can last up to 20 minutes, so the screen is held on until onDestroyView clears
        // the flag.
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        // initial status
        binding.startingSetup.setState(SenseStatusItem.State.Active)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // In the solar-only flow, back finishes the flow instead of stepping back.
        when (viewModel.setupMode) {
            SetupFlowMode.Solar -> binding.navBar.backAction = SenseNavBar.ActionBack.Finish
            else -> binding.navBar.backAction = SenseNavBar.ActionBack.Back
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        SetupLog.getInstance().addLog("make server request: stop solar setup")

        // stop solar setup with solar action stop request
        SenseApiClient.solarSetupAction(
                ApiListenerImpl(this, SolarActionParam.Stop),
                SolarActionParam.Stop.action)

        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun onDetach() {
        super.onDetach()
        // Also cancels the step timer, so no timeout fires into a detached fragment.
        BridgeLinkManager.getInstance().unregisterBridgeListener(bridgeLinkListenerImpl)
        cancelStepTimer()
    }

    override fun handleStepTimeout(description: String?) {
        super.handleStepTimeout(description)
        solarSetupFailed(description)
    }

    private fun updateWatts(watts: Double) {
        // Production labels stay hidden until the first update; re-enabling also undoes the
        // dimming from handleOnRealtimeUpdateStopped.
        binding.solarProductionDesc.visibility = View.VISIBLE
        binding.solarProductionValue.visibility = View.VISIBLE
        binding.productionValueUnit.visibility = View.VISIBLE
        binding.solarProductionDesc.setEnabled(true, true)
        binding.solarProductionValue.setEnabled(true, true)
        binding.solarProductionValue.text = FormatUtil.watts(watts)
        startWattsLabelAnimation()
    }

    private fun startWattsLabelAnimation() {
        context?.let { c ->
            val fromColor = ThemeManager.textPrimary()
            // Alpha 128 of 255 gives roughly half opacity for the end color.
            val toColor = ColorUtils.setAlphaComponent(fromColor, 128)
            // Each update restarts the fade from full primary color to half alpha over 300 ms, so
            // the unit label pulses once per update.
            val colorAnim = ValueAnimator.ofObject(ArgbEvaluator(), fromColor, toColor)
            colorAnim.duration = 300
            colorAnim.addUpdateListener { animator ->
                binding.productionValueUnit.setTextColor(animator.animatedValue as Int)
            }
            colorAnim.start()
        }
    }

    private fun onWaitingForOff() {
        binding.inverterSetupHeading.text = resources.getString(R.string.inverter_setup_heading_off)
        binding.startingSetup.setState(SenseStatusItem.State.Done)
        binding.waitingForOff.setState(SenseStatusItem.State.Active)

        if (!isWaitingForOffTimerSet) {
            // Replaces whatever timer was running, for example the 30-second monitor timer, with
            // the 5-minute off timer.
            SetupLog.getInstance().addLog("restart step timer INVERTER_OFF_TIMEOUT_5MIN")
            restartStepTimer(
                    this.getString(R.string.err_msg_waiting_for_off),
                    INVERTER_OFF_TIMEOUT_5MIN
            )
            isWaitingForOffTimerSet = true
        }
    }

    private fun onWaitingForOn() {
        binding.inverterSetupHeading.text = resources.getString(R.string.inverter_setup_heading_on)
        // The note becomes visible only in the on phase and is never hidden again here.
        binding.inverterSetupNote.visibility = View.VISIBLE
        binding.startingSetup.setState(SenseStatusItem.State.Done)
        binding.waitingForOff.setState(SenseStatusItem.State.Done)
        binding.waitingForOn.setState(SenseStatusItem.State.Active)

        if (!isWaitingForOnTimerSet) {
            // The 20-minute timer replaces the 5-minute off timer, so only the current phase's
            // limit applies.
            SetupLog.getInstance().addLog("restart step timer INVERTER_ON_TIMEOUT_20MIN")
            restartStepTimer(
                    this.getString(R.string.err_msg_waiting_for_on),
                    INVERTER_ON_TIMEOUT_20MIN
            )
            isWaitingForOnTimerSet = true
        }
    }

    private fun onComplete() {
        if (isCompleteHandled) return
        isCompleteHandled = true
        SenseAnalytics.userPropertySolarEnabled(true)

        binding.inverterSetupHeading.text = SenseStrings.brandName(context, R.string.inverter_setup_heading_complete)
        binding.startingSetup.setState(SenseStatusItem.State.Done)
        binding.waitingForOff.setState(SenseStatusItem.State.Done)
        binding.waitingForOn.setState(SenseStatusItem.State.Done)
        binding.completingSetup.setState(SenseStatusItem.State.Active)

        // Marked configured locally before the server answers the complete request.
        AccountManager.setMonitorSolarConfigured()

        SetupLog.getInstance().addLog("make server request: complete solar setup")
        SenseApiClient.completeSolarSetup(ApiListenerImpl(this, SolarActionParam.Complete))
        // Cancelling the timer means the wait for the monitor restart has no timeout.
        cancelStepTimer()
    }

    private fun handOnComplete() {
        // With a null fragmentTransition, nothing happens.
        fragmentTransition?.replace(SolarSetupSuccessFragment())
    }

    private fun solarSetupFailed(description: String?) {
        SetupLog.getInstance().addLog("error: cancel step timers. Make server request: stop solar setup")
        cancelStepTimer()
        // The description becomes the failure screen's message.
        fragmentTransition?.replace(SolarSetupFailedFragment.newInstance(description))
        // A null listener means this stop response is ignored; onDestroyView sends another stop
        // when this view is torn down.
        SenseApiClient.solarSetupAction(null, SolarActionParam.Stop.action)
    }

    private class ApiListenerImpl internal constructor(senseSetupSolarConnectingFragment: SolarInverterSetupFragment,
                                                       private val solarActionParam: SolarActionParam
    ) : SenseCoreApiClient.Listener<AuthResponse?> {
        /**
         * The weak reference keeps a pending request from holding the fragment; if the fragment
         * has been collected, the result is dropped.
         */
        private val mFragmentWeakReference: WeakReference<SolarInverterSetupFragment> = WeakReference(senseSetupSolarConnectingFragment)

        override fun onSuccess(result: AuthResponse?) {
            SetupLog.getInstance().addLog("server response for action:"+solarActionParam+" success")
            val senseSetupSolarConnectingFragment = mFragmentWeakReference.get()
            senseSetupSolarConnectingFragment?.handleSolarSetupActionSuccess(solarActionParam)
        }

        override fun onError(error: SenseError?) {
            SetupLog.getInstance().addLog("server response for action:"+solarActionParam+" error")
            val senseSetupSolarConnectingFragment = mFragmentWeakReference.get()
            // Stop failures are ignored, so the stop requests sent during teardown or failure
            // cannot trigger another failure screen.
            if (solarActionParam != SolarActionParam.Stop) {
                senseSetupSolarConnectingFragment?.handleSolarSetupActionError()
            }
        }
    }

    private class BridgeLinkListenerImpl(senseSolarSetupFragment: SolarInverterSetupFragment) : DefaultBridgeLinkListenerImpl() {

        /**
         * Held weakly like ApiListenerImpl, so events arriving after the fragment is collected do
         * nothing.
         */
        private val fragmentWR: WeakReference<SolarInverterSetupFragment> = WeakReference(senseSolarSetupFragment)

        override fun onRealTimeUpdateStarted() {
            val senseSolarSetupFragment = fragmentWR.get()
            senseSolarSetupFragment?.handleOnRealtimeUpdateStarted()
        }

        override fun onRealTimeUpdateStopped() {
            val senseSolarSetupFragment = fragmentWR.get()
            senseSolarSetupFragment?.handleOnRealtimeUpdateStopped()
        }

        override fun onSolarUpdate(solarStatus: SolarStatus) {
            val senseSolarSetupFragment = fragmentWR.get()
            senseSolarSetupFragment?.handleOnSolarUpdate(solarStatus)
        }
    }

    internal fun handleSolarSetupActionSuccess(solarActionParam: SolarActionParam) {
        when (solarActionParam) {
            SolarActionParam.Start -> {
                SetupLog.getInstance().addLog("start listening to realtime updates")
                SetupLog.getInstance().addLog("restart step timer MONITOR_TIMEOUT_30SEC")
                // If no waiting_for_off, waiting_for_on or complete status arrives within 30 s,
                // the timeout shows the generic failure message; other statuses do not reset this
                // timer.
                restartStepTimer(
                        this.getString(
                                R.string.solar_setup_failed_description,
                                this.getString(R.string.problem_occurred),
                                this.getString(R.string.unknown_error_occurred)
                        ),
                        MONITOR_TIMEOUT_30SEC
                )
                // Registration waits for server confirmation, so no updates are processed before
                // setup has started.
                BridgeLinkManager.getInstance().registerBridgeListener(bridgeLinkListenerImpl)
            }
            SolarActionParam.Complete -> {
                // Navigation is deferred until realtime updates restart rather than done here.
                isWaitingForMonitorRestart = true
            }
            else -> {
            }
        }
    }

    internal fun handleSolarSetupActionError() {
        solarSetupFailed(this.getString(
            R.string.solar_setup_failed_description,
            this.getString(R.string.problem_occurred),
            this.getString(R.string.unknown_error_occurred)
        ))
    }

    internal fun handleOnRealtimeUpdateStarted() {
        SetupLog.getInstance().addLog("realtime update started")
        if (isWaitingForMonitorRestart) {
            // Unregistering before replacing the fragment stops further updates from reaching this
            // screen.
            BridgeLinkManager.getInstance().unregisterBridgeListener(bridgeLinkListenerImpl)
            handOnComplete()
        }
    }

    internal fun handleOnRealtimeUpdateStopped() {
        SetupLog.getInstance().addLog("realtime update stopped")
        // Values are dimmed, not hidden; the next solar update re-enables them.
        binding.solarProductionValue.setEnabled(false, true)
        binding.solarProductionDesc.setEnabled(false, true)
    }

    internal fun handleOnSolarUpdate(solarStatus: SolarStatus) {
        // if the screen is no longer visible, don't process this update
        var isVisible = isVisible
        if (isVisible) {
            // Watts update before the status is examined, including for error statuses.
            updateWatts(solarStatus.solarW)

            SetupLog.getInstance().addLog("received solar update status:" + solarStatus.status)

            // Unrecognised statuses only refresh the watts and the log.
            when (solarStatus.status) {
                "waiting_for_off" -> {
                    onWaitingForOff()
                }
                "waiting_for_on" -> {
                    onWaitingForOn()
                }
                "complete" -> {
                    onComplete()
                }
                "error" -> {
                    val detail = solarStatus.detail
                    // The server's detail text takes the place of the generic "unknown error" part
                    // of the message when it is present.
                    if (detail != null) {
                        solarSetupFailed(this.getString(
                            R.string.solar_setup_failed_description,
                            this.getString(R.string.problem_occurred),
                            detail
                        ))
                    } else {
                        solarSetupFailed(this.getString(
                            R.string.solar_setup_failed_description,
                            this.getString(R.string.problem_occurred),
                            this.getString(R.string.unknown_error_occurred)
                        ))
                    }
                }
            }
        }
    }

}
