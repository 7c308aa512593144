/*
 * Supplies the setup flow with a launcher that creates the relay pairing-instructions and
 * relay-settings fragments. The flow can then open these screens without referring to their
 * classes.
 */
package com.brasarix.androidclient.di.module

import com.brasarix.androidclient.ui.settings.connecteddevices.wiser.controlrelay.instructions.RelayPairingInstructionsFragment
import com.brasarix.androidclient.ui.settings.connecteddevices.wiser.controlrelay.relaySettings.RelaySettingsFragment
import com.brasarix.setup.montior.BaseFragmentSetup
import com.brasarix.setup.montior.RelayFlowLauncher
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

/**
 * The anonymous launcher holds no state, so one singleton serves every caller.
 */
@Module
object RelayFlowLauncherModule {
    /**
     * The setup flow opens the relay screens through this launcher; each call builds a new fragment.
     */
    @Provides
    @Singleton
    fun providesRelayFlowLauncher(): RelayFlowLauncher = object : RelayFlowLauncher {
        override fun launchPairingInstructions(): BaseFragmentSetup<*> = RelayPairingInstructionsFragment()

        // Each call returns a new, unattached fragment; the caller owns showing it.
        override fun launchRelaySettings(): BaseFragmentSetup<*> = RelaySettingsFragment()
    }
}
