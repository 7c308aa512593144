/*
 * Guides the user to plug in or unplug the monitor's ethernet cable so its link state matches the
 * chosen connection mode. It moves on as soon as a status update shows the expected state. It
 * polls the monitor for status on a main-thread handler and gets updates through a weakly held
 * listener registered with the view model. A step timer runs alongside: before Continue is
 * pressed, each update restarts it; after Continue, a fixed timer is left to run. Both timers and
 * the listener are torn down in onDestroyView.
 */
package com.brasarix.setup.montior.step4aethernet

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import com.brasarix.bluetooth.BTSenseMonitorInterface
import com.brasarix.dialog.SenseDialogFragment
import com.brasarix.setup.monitor.databinding.FragmentEthernetLinkBinding
import com.brasarix.setup.montior.errors.CannotTalkToSenseFragment
import com.brasarix.setup.montior.errors.MonitorLockedFragment
import com.brasarix.setup.montior.step4bwifi.SelectWifiNetworkFragment
import com.brasarix.strings.R
import com.brasarix.theme.legacy.ThemeManager
import com.brasarix.theme.legacy.view.SenseButton
import com.brasarix.utils.setAsGone
import com.brasarix.utils.setAsVisible
import dagger.hilt.android.AndroidEntryPoint
import java.lang.ref.WeakReference

@AndroidEntryPoint
class EthernetLinkFragment : Hilt_EthernetLinkFragment<FragmentEthernetLinkBinding>(FragmentEthernetLinkBinding::inflate) {

    enum class Mode {
        Plug,
        Unplug,
    }

    /**
     * Set only in onViewCreated, and only for wifi mode with a link or ethernet mode without one;
     * every later read of this lateinit field relies on one of those cases holding.
     */
    private lateinit var mode : Mode
    /**
     * Once true, status updates stop restarting the step timer, so the 10000 timeout set on click
     * can expire if the link never changes.
     */
    private var continuePressed = false;

    private val handler = Handler(Looper.getMainLooper())
    private val statusRequestRunnable = Runnable(::requestStatus)

    private val btSenseMonitorListener = BTSenseMonitorListener(
        WeakReference(this))

    /**
     * Holds the fragment through a WeakReference so the view model's listener list doesn't keep a
     * destroyed fragment alive. Each callback becomes a no-op returning Unit once the fragment is
     * gone.
     */
    class BTSenseMonitorListener(private val fragmentWR: WeakReference<EthernetLinkFragment>) : BTSenseMonitorInterface.BTSenseMonitorListener {
        override fun onMonitorStatusDidChange(btSenseMonitor: BTSenseMonitorInterface) = fragmentWR.get()?.monitorStatusDidChange(btSenseMonitor)?: Unit
        override fun onMonitorFailAccountLocked() = fragmentWR.get()?.monitorLocked()?: Unit
        override fun onDecryptErrorOccurred() = fragmentWR.get()?.monitorDecryptError() ?: Unit
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.infoTemplate.root.setBackgroundColor(ThemeManager.currentTheme.screenBG())
        // Registered before the first status request at the end of this method, so that request's
        // reply reaches this fragment.
        viewModel.btSenseMonitorListeners.add(btSenseMonitorListener)

        val btSenseMonitor = viewModel.btSenseMonitor!!

        if (viewModel.isConnectionModeWifi && btSenseMonitor.hasEthernetLink) {
            mode = Mode.Unplug
        } else if (viewModel.isConnectionModeEthernet && !btSenseMonitor.hasEthernetLink){
            mode = Mode.Plug
        }

        requestStatus()
        updateUI()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        cancelStatusRequestTimer()
        cancelStepTimer()
        viewModel.btSenseMonitorListeners.remove(btSenseMonitorListener)
    }
    private fun updateUI() {
        binding.infoTemplate.title.setText(if (mode == Mode.Plug) R.string.plug_ethernet else R.string.unplug_ethernet)
        binding.infoTemplate.body.setText(if (mode == Mode.Plug) R.string.plug_ethernet_desc else R.string.unplug_ethernet_desc)
        binding.infoTemplate.image.setAsGone()
        val illustration = binding.infoTemplate.illustration!!
        illustration.setAsVisible()
        illustration.setImageResource(if (mode == Mode.Plug) com.brasarix.drawables.R.drawable.plug_ethernet else com.brasarix.drawables.R.drawable.unplug_ethernet)
        illustration.contentDescription = getString(if (mode == Mode.Plug) R.string.plug_ethernet_desc else R.string.unplug_ethernet_desc)

        // Pressing Continue disables the button and shows a verifying label. The retry path clears
        // the flag and calls updateUI again, which re-enables the button and reattaches its click
        // listener.
        if (continuePressed){
            binding.infoTemplate.primaryButton.text = getString(R.string.verifying_ellipses)
            binding.infoTemplate.primaryButton.setMode(SenseButton.Mode.Disabled, animated = true)
        } else {
            binding.infoTemplate.primaryButton.text = getString(R.string.continue_str)
            binding.infoTemplate.primaryButton.setMode(SenseButton.Mode.Primary, animated = true)

            binding.infoTemplate.primaryButton.setOnClickListener {
                    continuePressed = true
                    restartStepTimer("waiting for expected link state - continue pressed", 10000)
                    requestStatus()
                    updateUI()
                }
        }
    }

    private fun cancelStatusRequestTimer() {
        handler.removeCallbacks(statusRequestRunnable)
    }

    // Polls the monitor status every 5 seconds until cancelled
    private fun restartStatusRequestTimer() {
        cancelStatusRequestTimer()
        handler.postDelayed(statusRequestRunnable, STATUS_REQUEST_DELAY_5SEC)
    }

    /**
     * Each call reschedules statusRequestRunnable, which calls back here, forming a repeating poll
     * until cancelStatusRequestTimer removes it.
     */
    private fun requestStatus() {
        viewModel.btSenseMonitor?.requestStatus()
        restartStatusRequestTimer()
    }
    /**
     * Both timers are cancelled first, so no further poll or timeout fires while the dialog is up
     * or after leaving.
     */
    override fun handleStepTimeout(description: String?) {
        super.handleStepTimeout(description)

        cancelStatusRequestTimer()
        cancelStepTimer()

        if (continuePressed) {
            val title : String
            val body : String
            when (mode){
                Mode.Plug -> {
                    title = getString(R.string.no_link)
                    body = getString(R.string.could_not_detect_ethernet)
                }
                Mode.Unplug -> {
                    title = getString(R.string.ethernet_connected)
                    body = getString(R.string.your_ethernet_cable_is_still_connected)
                }
            }

            val dialogFragment = SenseDialogFragment.Builder()
                .title(title)
                .body(body)
                .negativeButton(getString(R.string.cancel))
                .positiveButton(getString(R.string.try_again))
                .notCancelable()
                .build()
                .setPositiveButtonListener { dialogFragment -> dialogFragment.dismiss()
                    // Retry returns to the state before Continue: the default step timer, resumed
                    // polling and an enabled Continue button.
                    kotlin.run {
                        continuePressed = false
                        restartStepTimer("waiting for expected link state")
                        requestStatus()
                        updateUI()
                    }
                }
                .setNegativeButtonListener { dialogFragment -> dialogFragment.dismiss()
                    cancelSetup()
                }

            dialogFragment.show(childFragmentManager, null)
        } else {
            // Without Continue, a timeout means no status update arrived to restart the timer. The
            // monitor is discarded and the error screen replaces the whole back stack.
            viewModel.destroyMonitor()
            fragmentTransition?.replace(CannotTalkToSenseFragment(), clearStack = true)
        }
    }

    /**
     * Example: in Plug mode, an update with hasEthernetLink true moves to SetupEthernetFragment.
     * An update still without a link only restarts the timer, if Continue wasn't pressed, and
     * stays here.
     */
    private fun monitorStatusDidChange(monitor: BTSenseMonitorInterface) {
        if (!continuePressed) {
            restartStepTimer("waiting for expected link state")
        }
        if (mode == Mode.Plug && monitor.hasEthernetLink) {
            fragmentTransition?.replace(SetupEthernetFragment(), clearStack = true)
        } else if (mode == Mode.Unplug && !monitor.hasEthernetLink) {
            fragmentTransition?.replace(SelectWifiNetworkFragment(), clearStack = true)
        }
    }

    /**
     * Handled like a timeout before Continue: the monitor is destroyed and the error screen
     * replaces the back stack.
     */
    private fun monitorDecryptError() {
        viewModel.destroyMonitor()
        fragmentTransition?.replace(CannotTalkToSenseFragment(), clearStack = true)
    }

    private fun monitorLocked() {
        fragmentTransition?.replace(MonitorLockedFragment(), clearStack = true)
    }
}
