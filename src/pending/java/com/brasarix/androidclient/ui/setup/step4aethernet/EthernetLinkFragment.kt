/*
 * Shows a setup step that asks the user to plug in or unplug an Ethernet cable, so that the
 * monitor's wired link matches the chosen connection mode. While the step is shown, it polls the
 * monitor's status every 5 seconds through a main-thread handler. Status replies arrive through a
 * listener that the view model holds and that refers to this fragment only weakly. Once the link
 * matches, the fragment moves on to Ethernet setup or to Wi-Fi selection. The listener is
 * registered in onActivityCreated and removed in onDestroyView, where both timers are also
 * cancelled.
 */
package com.brasarix.androidclient.ui.setup.step4aethernet

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.brasarix.androidclient.R
import com.brasarix.androidclient.databinding.FragmentEthernetLinkBinding
import com.brasarix.androidclient.ui.setup.BaseFragmentSetup
import com.brasarix.androidclient.ui.setup.errors.CannotTalkToSenseFragment
import com.brasarix.androidclient.ui.setup.errors.MonitorLockedFragment
import com.brasarix.androidclient.ui.setup.step4bwifi.SelectWifiNetworkFragment
import com.brasarix.androidclient.ui.util.SenseAlertDialogFragment
import com.brasarix.androidclient.util.analytics.SenseAnalyticsGenerated
import com.brasarix.androidclient.util.ext.setAsGone
import com.brasarix.androidclient.util.ext.setAsVisible
import com.brasarix.core.bluetooth.BTSenseMonitor
import com.brasarix.core.ui.controls.SenseButton
import com.brasarix.core.ui.themes.ThemeManager
import java.lang.ref.WeakReference

class EthernetLinkFragment : BaseFragmentSetup(), SenseAlertDialogFragment.Listener {

    /**
     * The handler uses the main looper, so the polling runnable, and the UI work it triggers, run
     * on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    private val statusRequestRunnable = Runnable { requestStatus() }
    /**
     * A weak reference lets the view model keep the listener without keeping a destroyed fragment
     * alive; callbacks that arrive after the fragment is collected are dropped.
     */
    private val btSenseMonitorListener = BTSenseMonitorListener(WeakReference(this))
    private lateinit var binding : FragmentEthernetLinkBinding
    /**
     * This is assigned only when the connection mode and the current link state disagree, so this
     * screen is only for those two cases.
     */
    private lateinit var mode: Mode
    /**
     * This becomes true when Continue is tapped and false again on Try again. It disables the
     * button, stops status replies from restarting the step timer, and decides which path
     * handleStepTimeout takes.
     */
    private var continuePressed: Boolean = false


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_ethernet_link, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Apply theme to the injected content
        binding.infoTemplate.theme = ThemeManager.currentTheme
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The listener is registered before the first status request, so the reply can reach it.
        viewModel.btSenseMonitorListeners.add(btSenseMonitorListener)

        val monitor = viewModel.btSenseMonitor!!
        // For example, Wi-Fi mode with the cable still linked gives Unplug, and Ethernet mode with
        // no link gives Plug.
        if (viewModel.isConnectionModeWifi() && monitor.hasEthernetLink) {
            mode = Mode.Unplug
        } else if (viewModel.isConnectionModeEthernet() && !monitor.hasEthernetLink) {
            mode = Mode.Plug
        }

        fbScreenName = when (mode) {
            Mode.Plug -> SenseAnalyticsGenerated.ScreenName.SetupPlugEthernet
            Mode.Unplug -> SenseAnalyticsGenerated.ScreenName.SetupUnplugEthernet
        }

        // Besides asking for status now, this schedules the next request 5 seconds later.
        requestStatus()
        updateUI()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pending polls and the step timer are cancelled so that no callback touches the binding
        // after the view is gone.
        cancelStatusRequestTimer()
        cancelStepTimer()
        viewModel.btSenseMonitorListeners.remove(btSenseMonitorListener)
    }

    /**
     * The screen is rebuilt entirely from mode and continuePressed, so it is called again after
     * each change to either.
     */
    private fun updateUI() {
        // Text and image
        binding.infoTemplate.title.setText(if (mode == Mode.Plug) R.string.plug_ethernet else R.string.unplug_ethernet)
        binding.infoTemplate.body.setText(if (mode == Mode.Plug) R.string.plug_ethernet_desc else R.string.unplug_ethernet_desc)
        binding.infoTemplate.image.setAsGone()
        binding.infoTemplate.illustration.setAsVisible()
        binding.infoTemplate.illustration.setImageResource(if (mode == Mode.Plug) R.drawable.plug_ethernet else R.drawable.unplug_ethernet)
        binding.infoTemplate.illustration.contentDescription = if (mode == Mode.Plug) getString(R.string.plug_ethernet_desc) else getString(R.string.unplug_ethernet_desc)



        // Buttons: Continue
        if (continuePressed) {
            binding.infoTemplate.primaryButton.text = getString(R.string.verifying_ellipses)
            binding.infoTemplate.primaryButton.setMode(SenseButton.Mode.Disabled,
                animated = true
            )
        } else {
            binding.infoTemplate.primaryButton.text = getString(R.string.continue_str)
            binding.infoTemplate.primaryButton.setMode(SenseButton.Mode.Primary,
                animated = true
            )
            // The click listener is set only in the waiting state; while verifying, the button is
            // disabled instead.
            binding.infoTemplate.primaryButton.setOnClickListener {
                continuePressed = true
                // If the expected link does not appear within 10 seconds, handleStepTimeout shows
                // the retry dialog.
                restartStepTimer("waiting for expected link state - continue pressed", 10_000L)
                requestStatus()
                updateUI()
            }
        }
    }

    private fun cancelStatusRequestTimer() {
        handler.removeCallbacks(statusRequestRunnable)
    }

    private fun restartStatusRequestTimer() {
        // Cancelling before posting keeps at most one request pending, so requests form a single
        // chain spaced 5 seconds apart.
        cancelStatusRequestTimer()
        handler.postDelayed(statusRequestRunnable, 5_000L)
    }

    private fun requestStatus()  {
        // If the monitor has already been destroyed, no request is sent, but the next poll is
        // still scheduled.
        viewModel.btSenseMonitor?.requestStatus()
        restartStatusRequestTimer()
    }

    /**
     * Without Continue pressed, each status reply restarts the timer, so a timeout here means the
     * monitor stopped answering; that path destroys the monitor and shows the error screen. After
     * Continue, it means the cable was not changed in time.
     */
    override fun handleStepTimeout(description: String) {
        super.handleStepTimeout(description)
        cancelStatusRequestTimer()
        cancelStepTimer()
        if (continuePressed) {
            val (title, body) = when (mode) {
                Mode.Plug -> Pair(getString(R.string.no_link), getString(R.string.could_not_detect_ethernet))
                Mode.Unplug -> Pair(getString(R.string.ethernet_connected), getString(R.string.your_ethernet_cable_is_still_connected))
            }
            // The dialog is not cancelable, so it closes only through Try again or Cancel, which
            // are handled below.
            SenseAlertDialogFragment.Builder(0).title(title).body(body).negativeButton(getString(R.string.cancel)).positiveButton(getString(R.string.try_again)).notCancelable().build().show(childFragmentManager, null)
        } else {
            viewModel.destroyMonitor()
            fragmentTransition?.replace(CannotTalkToSenseFragment(), true)
        }
    }

    override fun onPositiveButtonClick(senseAlertDialogFragment: SenseAlertDialogFragment, requestCode: Int) {
        senseAlertDialogFragment.dismiss()
        // Try again returns the screen to the waiting state and re-enables Continue.
        continuePressed = false
        restartStepTimer("waiting for expected link state")
        requestStatus()
        updateUI()
    }

    override fun onNegativeButtonClick(senseAlertDialogFragment: SenseAlertDialogFragment, requestCode: Int) {
        senseAlertDialogFragment.dismiss()
        cancelSetup()
    }

    private fun monitorStatusDidChange(monitor: BTSenseMonitor) {
        if (!continuePressed) {
            // Every reply keeps the step timer alive while the user has not yet pressed Continue.
            restartStepTimer("waiting for expected link state")
        }
        // Plug mode needs a link to be present and goes on to Ethernet setup; Unplug mode needs
        // the link to be gone and goes to Wi-Fi selection. Any other reply leaves the screen as it
        // is.
        if (mode == Mode.Plug && monitor.hasEthernetLink) {
            fragmentTransition?.replace(SetupEthernetFragment(), true)
        } else if (mode == Mode.Unplug && !monitor.hasEthernetLink) {
            fragmentTransition?.replace(SelectWifiNetworkFragment(), true)
        }
    }

    private fun monitorDecryptError() {
        // A decrypt error is handled the same way as the monitor not answering.
        viewModel.destroyMonitor()
        fragmentTransition?.replace(CannotTalkToSenseFragment(), true)
    }

    private fun monitorLocked() {
        fragmentTransition?.replace(MonitorLockedFragment(), true)
    }

    enum class Mode {
        Plug,
        Unplug
    }

    /**
     * This forwards monitor events to the fragment while it is still reachable; get() returns null
     * once the fragment has been collected.
     */
    class BTSenseMonitorListener(
        private val fragmentWR: WeakReference<EthernetLinkFragment>
    ) : BTSenseMonitor.BTSenseMonitorListener {

        override fun onMonitorStatusDidChange(btSenseMonitor: BTSenseMonitor) {
            fragmentWR.get()?.monitorStatusDidChange(btSenseMonitor)
        }

        override fun onMonitorFailAccountLocked() {
            fragmentWR.get()?.monitorLocked()
        }

        override fun onDecryptErrorOccurred() {
            fragmentWR.get()?.monitorDecryptError()
        }

    }

}
