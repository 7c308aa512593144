/*
 * Declares the method a component calls to inject dependencies into a
 * RelayPairingInstructionsFragment.
 */
package com.brasarix.androidclient.ui.settings.connecteddevices.wiser.controlrelay.instructions;

public interface RelayPairingInstructionsFragment_GeneratedInjector {
  void injectRelayPairingInstructionsFragment(
      RelayPairingInstructionsFragment relayPairingInstructionsFragment);
}
