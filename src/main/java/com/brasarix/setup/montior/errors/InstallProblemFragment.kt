/*
 * Shows the install-problem error screen during monitor setup. Its body joins a branded intro with
 * the monitor's human-readable error and its raw reported error, leaving out any that is empty.
 * Help opens a support dialog tagged E4 with the SetupErrorInstallProblem analytics value.
 * Continue anyway asks for confirmation, then tells the monitor to ignore the install test and
 * moves on to ConnectingToMonitorFragment. All wiring happens in onViewCreated, using the monitor
 * held on the shared viewModel.
 */
package com.brasarix.setup.montior.errors

import android.os.Bundle
import android.view.View

import com.brasarix.analytics.SetupErrorInstallProblem
import com.brasarix.dialog.SenseDialogFragment
import com.brasarix.setup.monitor.databinding.FragmentInstallProblemBinding
import com.brasarix.setup.montior.step3connectbluetooth.ConnectingToMonitorFragment
import com.brasarix.strings.R
import com.brasarix.theme.legacy.ThemeManager

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class InstallProblemFragment: Hilt_InstallProblemFragment<FragmentInstallProblemBinding>(FragmentInstallProblemBinding::inflate) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.infoTemplate.root.setBackgroundColor(ThemeManager.currentTheme.screenBG())
        with(binding.infoTemplate){
            // The `!!` means btSenseMonitor must already be set when the view is created; if it is
            // null, onViewCreated throws NullPointerException.
            val btSenseMonitor = viewModel.btSenseMonitor!!
            title.setText(R.string.install_problem)
            body.text = buildString {
                append(brandedStringsConsumer.brandName(requireContext(), R.string.your_monitor_is_reporting_a_problem))
                val humanReadable = btSenseMonitor.installTestHumanReadableError(requireContext())
                // Each non-empty section adds two newlines before it and one after. So with intro
                // A, human text B and raw text C, the body is "A\n\nB\n\n\nC\n". An empty string
                // skips its whole section.
                if(humanReadable.isNotEmpty()){
                    append('\n')
                    append('\n')
                    append(humanReadable)
                    append('\n')
                }
                val rawReported = btSenseMonitor.installTestReportedError()
                if(rawReported.isNotEmpty()){
                    append('\n')
                    append('\n')
                    append(rawReported)
                    append('\n')
                }
            }
            primaryButton.setText(R.string.help_support)
            secondaryButton.setText(R.string.continue_anyway)
            // This is a help-only action; the user stays on this screen.
            primaryButton.setOnClickListener {
                HelpSupportDialogFragment.newInstance(HelpSupportDialogFragment.SetupError.E4, SetupErrorInstallProblem)
                    .show(childFragmentManager, null)
            }
            secondaryButton.setOnClickListener {
                SenseDialogFragment.Builder()
                    .title(getString(R.string.are_you_sure))
                    .body(getString(R.string.continue_setup_anyway_body))
                    .positiveButton(getString(R.string.continue_str))
                    .negativeButton(getString(R.string.cancel))
                    .build()
                    .setPositiveButtonListener {
                        // The dialog is dismissed before ignoring the test and navigating, so it
                        // does not stay over the next screen.
                        it.dismiss()
                        // Skip the install test and carry on connecting to the monitor
                        viewModel.btSenseMonitor?.ignoreInstallTest()
                        fragmentTransition?.replace(ConnectingToMonitorFragment())
                    }
                    .setNegativeButtonListener {
                        // Cancel only closes the confirmation, and the user stays on the error
                        // screen.
                        it.dismiss()
                    }
                    .show(childFragmentManager, null)
            }
        }
    }

}
