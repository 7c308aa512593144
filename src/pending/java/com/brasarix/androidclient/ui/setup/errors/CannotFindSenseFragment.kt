/*
 * Shows the setup error screen for a monitor that cannot be found, filling a shared info template
 * with branded text and two buttons. The layout is inflated and themed first, and the texts and
 * click handlers are set once the activity exists. "Try again" goes back to the Bluetooth scan
 * when the view model holds no monitor serial; otherwise it starts BLE through SetupFlow and opens
 * the connecting screen. The second button opens the support dialog with code E2, and an analytics
 * setup-error event is sent on each resume.
 */
package com.brasarix.androidclient.ui.setup.errors

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.brasarix.androidclient.R
import com.brasarix.androidclient.databinding.FragmentCannotFindSenseBinding
import com.brasarix.androidclient.ui.setup.BaseFragmentSetup
import com.brasarix.androidclient.ui.setup.SetupFlow
import com.brasarix.androidclient.ui.setup.step2scanbluetooth.ScanBluetoothFragment
import com.brasarix.androidclient.ui.setup.step3connectbluetooth.ConnectingToMonitorFragment
import com.brasarix.androidclient.ui.util.SenseStrings
import com.brasarix.androidclient.util.analytics.SenseAnalytics
import com.brasarix.androidclient.util.analytics.SenseAnalyticsGenerated
import com.brasarix.core.ui.themes.ThemeManager

class CannotFindSenseFragment : BaseFragmentSetup() {

    /**
     * Assigned in onCreateView; because it is lateinit, reading it before then throws.
     */
    private lateinit var binding: FragmentCannotFindSenseBinding


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_cannot_find_sense, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The screen name is the shared SetupError one; which error occurred is reported
        // separately in onResume.
        setFbScreenName(SenseAnalyticsGenerated.ScreenName.SetupError)

        // The theme is applied here, before onActivityCreated fills in the texts.
        binding.infoTemplate.setTheme(ThemeManager.getCurrentTheme())
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        binding.infoTemplate.run {
            title.text = SenseStrings.brandName(context, R.string.can_t_find_monitor)
            body.text = SenseStrings.brandMonitorHalfAndBrandName(context, R.string.cant_find_monitor_msg)
            primaryButton.setText(R.string.try_again)
            secondaryButton.setText(R.string.help_support)

            primaryButton.setOnClickListener {
                // The if expression is the argument of a safe call, so when fragmentTransition is
                // null nothing is evaluated: neither screen is built and SetupFlow.startBLE() is
                // not called. A null or an empty serial both lead to a rescan.
                fragmentTransition?.replace(
                    if (viewModel.monitorSerial.isNullOrEmpty()) ScanBluetoothFragment()
                    else {
                        SetupFlow.startBLE()
                        ConnectingToMonitorFragment()
                    }
                )
            }

            secondaryButton.setOnClickListener {
                // Shown on childFragmentManager with no tag, so the dialog belongs to this
                // fragment.
                HelpSupportDialogFragment.newInstance(HelpSupportDialogFragment.SetupError.E2)
                        .show(childFragmentManager, null)
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // onResume runs each time the screen returns to the foreground, so the event can be logged
        // more than once per visit.
        SenseAnalytics.eventSetupError(SenseAnalyticsGenerated.EventArgErrorType.CantFindSense)
    }
}
