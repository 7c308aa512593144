package com.brasarix.androidclient.ui.settings.connecteddevices.wiser.controlrelay.relaySettings

import android.os.Bundle
import android.view.View
import com.brasarix.androidclient.databinding.FragmentRelaySetupSuccessBinding
import com.brasarix.androidclient.ui.settings.connecteddevices.wiser.controlrelay.instructions.RelayPairingInstructionsFragment
import com.brasarix.theme.legacy.ThemeManager
import dagger.hilt.android.AndroidEntryPoint

/**
 * Last step of relay pairing: the relay is named and set up. Done ends the setup flow; connecting
 * another relay starts pairing again from the instructions.
 */
@AndroidEntryPoint
class RelaySettingsSuccessFragment :
    Hilt_RelaySettingsSuccessFragment<FragmentRelaySetupSuccessBinding>(FragmentRelaySetupSuccessBinding::inflate) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.root.setBackgroundColor(ThemeManager.containerBG())
        binding.done.setOnClickListener {
            completeSetupFlow()
        }
        binding.connectAnotherRelay.setOnClickListener {
            // The pairing view models are cleared so the next relay starts from fresh state.
            viewModel.clearChildrenViewModels()
            fragmentTransition?.replace(RelayPairingInstructionsFragment(), true)
        }
    }
}
