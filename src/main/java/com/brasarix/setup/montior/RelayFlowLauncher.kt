/*
 * Supplies the setup fragments for relay pairing instructions and relay settings.
 */
package com.brasarix.setup.montior

interface RelayFlowLauncher {
    fun launchPairingInstructions(): BaseFragmentSetup<*>
    fun launchRelaySettings(): BaseFragmentSetup<*>
}
