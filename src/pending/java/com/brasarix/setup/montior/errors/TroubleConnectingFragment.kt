package com.brasarix.setup.montior.errors

import androidx.compose.runtime.Composable
import com.brasarix.analytics.SetupErrorTroubleConnecting
import com.brasarix.strings.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TroubleConnectingFragment : Hilt_TroubleConnectingFragment() {
    @Composable
    override fun BuildContent() {
        // Wi-Fi mode uses the body text variant that mentions the password; other modes get the
        // general body.
        val text = if (viewModel.isConnectionModeWifi) {
            brandedStringsConsumer.brandName(
                requireContext(),
                R.string.trouble_connecting_to_network_body_password
            )
        } else {
            brandedStringsConsumer.brandName(
                requireContext(),
                R.string.trouble_connecting_to_network_body
            )
        }
        TroubleConnectingScreen(
            { goBack() },
            {
                // Attached to childFragmentManager, so the dialog belongs to this fragment.
                HelpSupportDialogFragment.newInstance(
                    HelpSupportDialogFragment.SetupError.E6,
                    SetupErrorTroubleConnecting
                ).show(childFragmentManager, null)
            },
            { goBack() },
            text
        )
    }

    private fun goBack() {
        // Does nothing when fragmentTransition is null.
        fragmentTransition?.goBack()
    }
}
