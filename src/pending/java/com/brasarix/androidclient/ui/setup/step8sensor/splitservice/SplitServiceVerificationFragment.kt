/*
 * Drives the split-service verification step of sensor setup. Once the activity exists, it
 * registers a listener with the shared view model, starts a 60-second step timer, asks the monitor
 * to set up split service and marks the indicator active. The listener holds the fragment weakly
 * and forwards decrypt errors and aux connection results back to it. A Complete status records the
 * configuration and moves to the success screen. An Error status, an unrecognized status, a
 * decrypt error or a timeout leads to the failure screen instead.
 */
package com.brasarix.androidclient.ui.setup.step8sensor.splitservice

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.brasarix.androidclient.R
import com.brasarix.androidclient.databinding.FragmentSplitServiceVerificationBinding
import com.brasarix.androidclient.repositories.AccountManager
import com.brasarix.androidclient.ui.setup.step8sensor.BaseFragmentSensorSetup
import com.brasarix.androidclient.ui.setup.step8sensor.MonitorAuxCTResponse
import com.brasarix.androidclient.util.analytics.SenseAnalyticsGenerated
import com.brasarix.core.bluetooth.BTSenseMonitor
import com.brasarix.core.bluetooth.SetupLog
import com.brasarix.core.ui.themes.ThemeManager

import java.lang.ref.WeakReference

class SplitServiceVerificationFragment : BaseFragmentSensorSetup() {

    companion object {
        /**
         * 1000 ms times 60 gives 60,000 ms, the limit handed to restartStepTimer for the whole
         * verification.
         */
        private const val VERIFICATION_TIMEOUT_60SEC = 1000L * 60
    }

    private lateinit var binding: FragmentSplitServiceVerificationBinding
    /**
     * Held weakly so that the view model's listener list does not keep this fragment reachable
     * after it is gone.
     */
    private val btSenseMonitorListener = BTSenseMonitorListener(WeakReference(this))
    private val handler: Handler = Handler()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_split_service_verification, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fbScreenName = SenseAnalyticsGenerated.ScreenName.SetupSplitServiceVerification
        binding.theme = ThemeManager.getCurrentTheme()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Registered before setupSplitService is called, so the listener is already in place for
        // any response to that request.
        viewModel.btSenseMonitorListeners.add(btSenseMonitorListener)
        restartStepTimer("Starting setup", VERIFICATION_TIMEOUT_60SEC)
        viewModel.btSenseMonitor?.setupSplitService()
        binding.verifying.setStateActive()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancelling here keeps the timeout from firing after the view is gone, and removing the
        // listener undoes the add made in onActivityCreated.
        cancelStepTimer()
        viewModel.btSenseMonitorListeners.remove(btSenseMonitorListener)
    }

    override fun handleStepTimeout(description: String?) {
        super.handleStepTimeout(description)
        // On timeout the monitor is torn down first, then the failure screen is shown with no
        // detail.
        viewModel.destroyMonitor()
        showError()
    }

    private fun handleAuxCTSetupComplete() {
        AccountManager.setMonitorSplitServiceConfigured()
        cancelStepTimer()
        binding.verifying.setStateDone()
        // The success screen replaces this one 200 ms after the indicator is set to done.
        handler.postDelayed({
            fragmentTransition?.replace(SplitServiceSetupSuccessFragment())
        }, 200)
    }

    private fun showError(errorDetail: MonitorAuxCTResponse.Detail? = null) {
        cancelStepTimer()
        // With no detail, a null name is passed to the failure fragment.
        fragmentTransition?.replace(SplitServiceSetupFailedFragment.newInstance(errorDetail?.name))
    }

    private fun monitorDecryptError() {
        viewModel.destroyMonitor()
        showError()
    }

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

    class BTSenseMonitorListener(private val fragmentWR: WeakReference<SplitServiceVerificationFragment>) :
        BTSenseMonitor.BTSenseMonitorListener {

        override fun onDecryptErrorOccurred() {
            // If the fragment has been collected, get() returns null and the event is dropped.
            fragmentWR.get()?.monitorDecryptError()
        }

        /**
         * The raw strings are converted by from() before the fragment sees them, so the fragment
         * only handles enum values.
         */
        override fun onAuxConnectionSetup(status: String, detail: String) {
            fragmentWR.get()?.auxConnectionSetup(
                MonitorAuxCTResponse.Status.from(status),
                MonitorAuxCTResponse.Detail.from(detail)
            )
        }

    }

}
