package com.brasarix.androidclient.ui.settings.connecteddevices.wiser.controlrelay

import com.brasarix.androidclient.ui.settings.connecteddevices.wiser.controlrelay.instructions.RelayPairingInstructionsFragment
import com.brasarix.androidclient.ui.settings.connecteddevices.wiser.controlrelay.relaySettings.RelaySettingsFragment
import com.brasarix.setup.montior.BaseFragmentSetup
import com.brasarix.setup.montior.RelayFlowLauncher

/**
 * The setup flow's entry into relay pairing: the pairing instructions, and the relay settings
 * screen that follows a pairing.
 */
class RelayFlowLauncherImpl : RelayFlowLauncher {
    override fun launchPairingInstructions(): BaseFragmentSetup<*> = RelayPairingInstructionsFragment()

    override fun launchRelaySettings(): BaseFragmentSetup<*> = RelaySettingsFragment()
}
