/*
 * Shows the network confirmation step of monitor setup. The Continue button runs a setup check
 * behind a loading dialog that can't be cancelled, then either moves on to the monitor-connect
 * completion step or reports that setup isn't allowed. The secondary button opens the contact
 * screen. The view model and fragment transition come from the base class and are handed to
 * SetupFlow.
 */
package com.brasarix.setup.montior.step3connectbluetooth

import android.os.Bundle
import android.view.View
import com.brasarix.dialog.SenseDialogFragment
import com.brasarix.setup.monitor.databinding.FragmentNetworkVerificationBinding
import com.brasarix.setup.montior.SetupFlow
import com.brasarix.setup.montior.startContactUs
import com.brasarix.snackbar.SnackbarUtil
import com.brasarix.strings.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NetworkVerificationFragment : Hilt_NetworkVerificationFragment<FragmentNetworkVerificationBinding>(FragmentNetworkVerificationBinding::inflate) {

    /**
     * Built lazily, so getString runs only on the first click, when the fragment is attached, and
     * the same dialog instance is shown and later dismissed.
     */
    private val loadingDialogFragment by lazy {
        SenseDialogFragment.Builder()
            .title(getString(R.string.verifying))
            .withLoadingNotCancelable()
            .build()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.infoTemplate.apply {
            title.setText(R.string.confirm_network_setup)
            image.visibility = View.GONE
            body.setText(R.string.confirm_network_setup_desc)
            primaryButton.setText(R.string.continue_str)
            primaryButton.setOnClickListener {
                loadingDialogFragment.show(childFragmentManager, null)
                // The callback dismisses the dialog first and then reads monitorSetupAllowed once
                // the check has reported back. On false, the user stays on this screen and sees a
                // failure snackbar.
                SetupFlow.performSetupCheck({
                    loadingDialogFragment.dismiss()
                    if (viewModel.monitorSetupAllowed)
                        SetupFlow.handleMonitorConnectCompleted(viewModel, fragmentTransition)
                    else {
                        SnackbarUtil.Builder(binding.root, SnackbarUtil.Mode.Failed).body(R.string.setup_not_allowed).build()
                    }
                }, viewModel)

            }
            secondaryButton.setText(R.string.contact_support)
            secondaryButton.setOnClickListener {
                requireActivity().startContactUs()
            }
        }
    }

}
