/*
 * Declares the method a component calls to inject dependencies into a
 * RelaySettingsSuccessFragment.
 */
package com.brasarix.androidclient.ui.settings.connecteddevices.wiser.controlrelay.relaySettings;

public interface RelaySettingsSuccessFragment_GeneratedInjector {
  void injectRelaySettingsSuccessFragment(RelaySettingsSuccessFragment relaySettingsSuccessFragment);
}
