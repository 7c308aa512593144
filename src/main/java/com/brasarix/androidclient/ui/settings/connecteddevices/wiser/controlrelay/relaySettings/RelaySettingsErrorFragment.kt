/*
 * Shows a relay setup error screen whose title and message are string resource IDs that
 * newInstance packs into the fragment's arguments. onViewCreated reads those IDs, sets the
 * background color and wires two buttons. Try again checks the stored retry count: above zero it
 * clears child view models and swaps this screen for the pairing instructions, otherwise it goes
 * back. Contact support opens a support URL through the injected URLUtil.
 */
package com.brasarix.androidclient.ui.settings.connecteddevices.wiser.controlrelay.relaySettings

import android.os.Bundle
import android.view.View

import androidx.core.os.bundleOf

import com.brasarix.androidclient.databinding.FragmentRelaySetupErrorBinding
import com.brasarix.androidclient.ui.settings.connecteddevices.wiser.controlrelay.instructions.RelayPairingInstructionsFragment
import com.brasarix.strings.R as stringsR
import com.brasarix.theme.legacy.Theme
import com.brasarix.theme.legacy.ThemeManager
import com.brasarix.utils.URLUtil

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class RelaySettingsErrorFragment :
    Hilt_RelaySettingsErrorFragment<FragmentRelaySetupErrorBinding>(FragmentRelaySetupErrorBinding::inflate) {

    @Inject
    lateinit var urlUtil: URLUtil

    @Inject
    lateinit var theme: Theme

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.root.setBackgroundColor(theme.containerBG())
        arguments?.let {
            val title = it.getInt(ARG_TITLE)
            binding.textViewHumanReadable.setText(title)
        }

        arguments?.let {
            val message = it.getInt(ARG_MESSAGE)
            binding.relayErrorMessage.setText(message)
        }
        // This runs after the injected theme's color was applied, so this color is the one that
        // shows.
        binding.root.setBackgroundColor(ThemeManager.containerBG())
        binding.tryAgain.setOnClickListener {
            // Retries restart pairing; otherwise (no retries left or no arguments) go back
            if ((arguments?.getInt(ARG_RETRY_COUNT) ?: 0) > 0) {
                viewModel.clearChildrenViewModels()
                fragmentTransition?.replace(RelayPairingInstructionsFragment(), true)
            } else {
                fragmentTransition?.goBack()
            }
        }
        binding.contactSupport.setOnClickListener {
            urlUtil.openURL(requireActivity(), stringsR.string.url_racepoint_support)
        }
    }

    companion object {
        const val ARG_TITLE = "TITLE"
        const val ARG_MESSAGE = "MESSAGE"
        const val ARG_RETRY_COUNT = "COUNT"

        /**
         * Keeps all three values in the arguments bundle, which Android restores if the fragment
         * is recreated. For example, a retryCount of 2 makes Try again restart pairing, while 0
         * makes it go back.
         */
        fun newInstance(
            title: Int,
            message: Int,
            retryCount: Int,
        ): RelaySettingsErrorFragment {
            return RelaySettingsErrorFragment().apply {
                arguments = bundleOf(
                    ARG_TITLE to title,
                    ARG_MESSAGE to message,
                    ARG_RETRY_COUNT to retryCount
                )
            }
        }
    }
}
