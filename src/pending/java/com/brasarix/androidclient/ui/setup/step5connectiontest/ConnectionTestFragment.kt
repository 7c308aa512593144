/*
 * Runs the monitor's connection test for this setup step and shows its progress until a result
 * arrives. When the activity is created, the listener is registered on the view model, the test
 * starts on an interface picked from the connection mode, and a 60-second step timer is armed.
 * Progress callbacks re-arm the timer and advance the bar. A non-null result fills the bar and,
 * half a second later, opens the result screen. Account lock, decrypt errors and timeouts replace
 * this screen with an error screen.
 */
package com.brasarix.androidclient.ui.setup.step5connectiontest

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.brasarix.androidclient.R
import com.brasarix.androidclient.databinding.FragmentConnectionTestBinding
import com.brasarix.androidclient.ui.setup.BaseFragmentSetup
import com.brasarix.androidclient.ui.setup.SetupFlow
import com.brasarix.androidclient.ui.setup.errors.CannotTalkToSenseFragment
import com.brasarix.androidclient.ui.setup.errors.MonitorLockedFragment
import com.brasarix.androidclient.ui.setup.step4aethernet.SetupEthernetFragment
import com.brasarix.androidclient.ui.setup.step4bwifi.SelectWifiNetworkFragment
import com.brasarix.androidclient.ui.setup.step4bwifi.WiFiSetupFragment
import com.brasarix.androidclient.ui.setup.step6finalizing.FinalizingConnectionFragment
import com.brasarix.androidclient.util.analytics.SenseAnalyticsGenerated
import com.brasarix.core.bluetooth.BTSenseMonitor
import com.brasarix.core.ui.themes.ThemeManager
import java.lang.ref.WeakReference

class ConnectionTestFragment : BaseFragmentSetup() {

    private lateinit var binding: FragmentConnectionTestBinding
    /**
     * Bound to the main looper, so the delayed navigation in connectionTestResult runs on the UI
     * thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * The listener holds the fragment only weakly, so a monitor that still keeps the listener does
     * not keep the fragment alive. Once the fragment is gone, callbacks do nothing. It is added in
     * onActivityCreated and removed in onDestroyView.
     */
    private val btSenseMonitorListener = BTSenseMonitorListener(WeakReference(this))

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_connection_test, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setFbScreenName(SenseAnalyticsGenerated.ScreenName.SetupTestingConnection)

        binding.theme = ThemeManager.getCurrentTheme()
        binding.loadingAnimation.startAnimating()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The listener is added before startConnectionTest, so it is in place when the test is
        // started.
        viewModel.btSenseMonitorListeners.add(btSenseMonitorListener)
        startConnectionTest()
    }

    override fun onPause() {
        super.onPause()
        cancelStepTimer()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewModel.btSenseMonitorListeners.remove(btSenseMonitorListener)
    }

    private fun handleOnSkipClicked() {
        // Throws if the view model holds no monitor at the moment skip is tapped.
        val monitor = viewModel.getBtSenseMonitor()!!
        monitor.cancelConnectionTest()
        /*
            If BTMon is fully configured or this is the connection test flow, complete the connection test.
            Otherwise continue to finalizing the connection.
         */
        if (monitor.isFullyConfigured || viewModel.isConnectionTestFlow()) {
            completeConnectionTest(viewModel)
        } else {
            fragmentTransition?.replace(FinalizingConnectionFragment())
        }
    }

    /**
     * Leaves for the error screen and then destroys the monitor, the same as a decrypt error.
     */
    override fun handleStepTimeout(description: String) {
        super.handleStepTimeout(description)
        fragmentTransition?.replace(CannotTalkToSenseFragment())
        viewModel.destroyMonitor()
    }

    private fun startConnectionTest() {
        // Skip is visible only if a test was started on an earlier visit, because the flag is set
        // just below. A first run hides it.
        binding.skip.visibility = if (viewModel.getConnectionTestStarted()) View.VISIBLE else View.GONE
        binding.skip.setOnClickListener {
            handleOnSkipClicked()
        }
        viewModel.setConnectionTestStarted(true)
        val monitor = viewModel.getBtSenseMonitor()

        // With no monitor, no test starts, but the timer below still runs, so the step times out
        // to the error screen after 60 s.
        if (monitor != null) {
            var interfaceStr: String? = null
            // Ethernet maps to "eth" and Wifi to "wifi". Any other mode sends null.
            when (viewModel.getConnectionMode()) {
                SetupFlow.ConnectionMode.Ethernet -> {
                    interfaceStr = "eth"
                }
                SetupFlow.ConnectionMode.Wifi -> {
                    interfaceStr = "wifi"
                }
                else -> {
                    interfaceStr = null
                }
            }

            monitor.startConnectionTest(interfaceStr)
        }
        restartStepTimer("waiting for test update", timeInMs = 60000)
    }

    private fun senseMonitorFailedAccountLock() {
        fragmentTransition?.replace(MonitorLockedFragment())
    }

    private fun monitorDecryptError() {
        fragmentTransition?.replace(CannotTalkToSenseFragment())
        viewModel.destroyMonitor()
    }

    private fun connectionTestUpdate(results: HashMap<String, Int>) {
        // Each update resets the 60 s window, so a timeout needs 60 s without any message.
        restartStepTimer("got update, waiting for test results", timeInMs = 60000)

        val total = results["totalTests"]
        if (total != null) {
            val c = results["currentTest"]

            if (c != null) {
                // currentTest counts from 1, so the bar shows finished tests. For example,
                // currentTest 3 of totalTests 5 gives 2/5 = 0.4. A missing key leaves the bar
                // unchanged.
                val progress = (c - 1).toFloat() / total
                updateProgress(progress)
            }
        }
    }

    private fun updateProgress(progress: Float) {
        binding.progress.progress = progress
    }

    private fun connectionTestResult(gson: Any?) {
        // The result is stored even when it is null, and any earlier full result is cleared.
        viewModel.setConnectionTestResult(gson)
        viewModel.connectionTestFullResult = null

        // A null result leaves the step timer running, so the screen keeps waiting or times out.
        if (gson != null) {
            cancelStepTimer()
            updateProgress(1.0f)
            // The bar is shown full, then navigation runs after 500 ms. Outside the connection
            // test flow, the matching network setup screens are stacked under the result screen:
            // Ethernet setup, or Wi-Fi setup plus network selection.
            handler.postDelayed(object : Runnable {
                override fun run() {
                    if (viewModel.isConnectionTestFlow()) {
                        fragmentTransition?.replace(ConnectionTestResultFragment())
                    } else {
                        if (viewModel.isConnectionModeEthernet()) {
                            fragmentTransition?.addToBackStack(SetupEthernetFragment())
                            fragmentTransition?.replace(ConnectionTestResultFragment())
                        } else {
                            fragmentTransition?.addToBackStack(WiFiSetupFragment())
                            fragmentTransition?.addToBackStack(SelectWifiNetworkFragment())
                            fragmentTransition?.replace(ConnectionTestResultFragment())
                        }
                    }
                }
            }, 500)
        }
    }

    /**
     * Forwards each monitor callback to the fragment if it is still reachable, and otherwise drops
     * it.
     */
    class BTSenseMonitorListener(private val fragmentWR: WeakReference<ConnectionTestFragment>) :
        BTSenseMonitor.BTSenseMonitorListener {

        override fun onConnectionTestProgress(results: HashMap<String, Int>) {
            fragmentWR.get()?.connectionTestUpdate(results)
        }

        override fun onConnectionTestResult(results: Any?) {
            fragmentWR.get()?.connectionTestResult(results)
        }

        override fun onMonitorFailAccountLocked() {
            fragmentWR.get()?.senseMonitorFailedAccountLock()
        }

        override fun onDecryptErrorOccurred() {
            fragmentWR.get()?.monitorDecryptError()
        }
    }
}
