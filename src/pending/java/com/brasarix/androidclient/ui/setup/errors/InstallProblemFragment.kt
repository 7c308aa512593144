/*
 * Shows the screen for a failed install test reported by the monitor, putting its human-readable
 * and raw error into the body. The help button passes the first word of the raw error to the
 * support dialog with code E4. "Continue anyway" opens a confirmation dialog whose button clicks
 * come back to this fragment through SenseAlertDialogFragment.Listener. Confirming dismisses the
 * dialog, tells the monitor to ignore the install test and moves on to the connecting screen;
 * cancelling only closes the dialog.
 */
package com.brasarix.androidclient.ui.setup.errors

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.brasarix.androidclient.R
import com.brasarix.androidclient.databinding.FragmentInstallProblemBinding
import com.brasarix.androidclient.ui.setup.BaseFragmentSetup
import com.brasarix.androidclient.ui.setup.step3connectbluetooth.ConnectingToMonitorFragment
import com.brasarix.androidclient.ui.util.SenseAlertDialogFragment
import com.brasarix.androidclient.ui.util.SenseStrings
import com.brasarix.androidclient.util.analytics.SenseAnalytics
import com.brasarix.androidclient.util.analytics.SenseAnalyticsGenerated
import com.brasarix.core.ui.themes.ThemeManager

class InstallProblemFragment : BaseFragmentSetup(), SenseAlertDialogFragment.Listener {

    private lateinit var binding: FragmentInstallProblemBinding

    override fun onResume() {
        super.onResume()

        // Logged on each resume with the InstallTestFailed error type.
        SenseAnalytics.eventSetupError(SenseAnalyticsGenerated.EventArgErrorType.InstallTestFailed)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Fills the lateinit binding that onViewCreated and onActivityCreated read later.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_install_problem, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setFbScreenName(SenseAnalyticsGenerated.ScreenName.SetupError)

        // Only the theme is set here; the texts need the view model's monitor and are set in
        // onActivityCreated.
        binding.infoTemplate.setTheme(ThemeManager.getCurrentTheme())
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val infoTemplate = binding.infoTemplate
        // The !! throws if the view model has no Bluetooth monitor, so this screen may only be
        // shown after one is set.
        val btSenseMonitor = viewModel.btSenseMonitor!!

        infoTemplate.title.setText(R.string.install_problem)
        // The format arguments go in this order: branded heading, human-readable error, raw
        // reported error.
        infoTemplate.body.text = getString(R.string.install_problem_message,
                SenseStrings.brandName(context, R.string.your_monitor_is_reporting_a_problem),
                btSenseMonitor.installTestHumanReadableError(),
                btSenseMonitor.installTestReportedError())
        infoTemplate.primaryButton.setText(R.string.help_support)
        infoTemplate.secondaryButton.setText(R.string.continue_anyway)

        // First word of the reported error, handed to the support dialog
        val error = btSenseMonitor.installTestReportedError().split(" ")
                .dropLastWhile { it.isEmpty() }
                .firstOrNull()

        // Example: "foo bar" splits to ["foo", "bar"] and gives "foo"; an empty report splits to
        // [""], which dropLastWhile empties, so error is null. A leading space gives "", because
        // only trailing blanks are dropped.
        infoTemplate.primaryButton.setOnClickListener {
            HelpSupportDialogFragment.newInstance(HelpSupportDialogFragment.SetupError.E4, error)
                    .show(childFragmentManager, null)
        }

        infoTemplate.secondaryButton.setOnClickListener {
            // The 0 passed to the builder comes back as requestCode in the callbacks below, which
            // ignore it.
            SenseAlertDialogFragment.Builder(0)
                    .title(getString(R.string.continue_setup_anyway_title))
                    .body(getString(R.string.continue_setup_anyway_body))
                    .positiveButton(getString(R.string.continue_str))
                    .negativeButton(getString(R.string.cancel))
                    .build()
                    .show(childFragmentManager, null)
        }
    }

    override fun onPositiveButtonClick(senseAlertDialogFragment: SenseAlertDialogFragment, requestCode: Int) {
        // The dialog is dismissed before the screen is replaced.
        senseAlertDialogFragment.dismiss()

        // The safe call means a missing monitor skips ignoreInstallTest, but the screen still
        // moves to connecting.
        viewModel.btSenseMonitor?.ignoreInstallTest()
        fragmentTransition?.replace(ConnectingToMonitorFragment())
    }

    override fun onNegativeButtonClick(senseAlertDialogFragment: SenseAlertDialogFragment, requestCode: Int) {
        // Cancel only closes the dialog and leaves the user on this error screen.
        senseAlertDialogFragment.dismiss()
    }
}
