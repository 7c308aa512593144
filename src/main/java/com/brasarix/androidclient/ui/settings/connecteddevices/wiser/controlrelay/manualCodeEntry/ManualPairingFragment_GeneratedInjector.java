/*
 * Declares the method a component calls to inject a ManualPairingFragment.
 */
package com.brasarix.androidclient.ui.settings.connecteddevices.wiser.controlrelay.manualCodeEntry;

public interface ManualPairingFragment_GeneratedInjector {
  void injectManualPairingFragment(ManualPairingFragment manualPairingFragment);
}
