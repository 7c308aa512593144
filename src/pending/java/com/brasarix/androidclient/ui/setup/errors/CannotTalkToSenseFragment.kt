/*
 * Shows the setup error screen for a monitor that was found but cannot be talked to, using the
 * same info template as the other error screens. The layout is inflated and themed first, and the
 * texts and handlers are set in onActivityCreated. "Try again" rescans over Bluetooth when the
 * view model has no monitor serial; otherwise it starts BLE and opens the connecting screen. Help
 * opens the support dialog with code E5, and each resume logs a CantTalkToSense setup error.
 */
package com.brasarix.androidclient.ui.setup.errors

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.brasarix.androidclient.R
import com.brasarix.androidclient.databinding.FragmentCannotTalkToSenseBinding
import com.brasarix.androidclient.ui.setup.BaseFragmentSetup
import com.brasarix.androidclient.ui.setup.SetupFlow
import com.brasarix.androidclient.ui.setup.step2scanbluetooth.ScanBluetoothFragment
import com.brasarix.androidclient.ui.setup.step3connectbluetooth.ConnectingToMonitorFragment
import com.brasarix.androidclient.ui.util.SenseStrings
import com.brasarix.androidclient.util.analytics.SenseAnalytics
import com.brasarix.androidclient.util.analytics.SenseAnalyticsGenerated
import com.brasarix.core.ui.themes.ThemeManager

class CannotTalkToSenseFragment : BaseFragmentSetup() {

    /**
     * Assigned in onCreateView; used by the later lifecycle callbacks.
     */
    private lateinit var binding: FragmentCannotTalkToSenseBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_cannot_talk_to_sense, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Shared screen name; the specific error type is sent from onResume.
        setFbScreenName(SenseAnalyticsGenerated.ScreenName.SetupError)

        binding.infoTemplate.setTheme(ThemeManager.getCurrentTheme())
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        binding.infoTemplate.run {
            // Only the title differs from the can't-find screen; the body reuses its
            // cant_find_monitor_msg resource.
            title.text = SenseStrings.brandName(context, R.string.cant_talk_to_monitor)
            body.text = SenseStrings.brandMonitorHalfAndBrandName(context, R.string.cant_find_monitor_msg)
            primaryButton.setText(R.string.try_again)
            secondaryButton.setText(R.string.help_support)

            primaryButton.setOnClickListener {
                // Unlike the can't-find screen, SetupFlow.startBLE() here sits outside the safe
                // call, so it runs even when fragmentTransition is null and no screen is replaced.
                if (viewModel.monitorSerial.isNullOrEmpty()) {
                    fragmentTransition?.replace(ScanBluetoothFragment())
                } else {
                    SetupFlow.startBLE()
                    fragmentTransition?.replace(ConnectingToMonitorFragment())
                }
            }

            secondaryButton.setOnClickListener {
                // E5 tells the support dialog which setup error it is explaining.
                HelpSupportDialogFragment.newInstance(HelpSupportDialogFragment.SetupError.E5)
                        .show(childFragmentManager, null)
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Logged on every resume, not once per screen visit.
        SenseAnalytics.eventSetupError(SenseAnalyticsGenerated.EventArgErrorType.CantTalkToSense)
    }
}
