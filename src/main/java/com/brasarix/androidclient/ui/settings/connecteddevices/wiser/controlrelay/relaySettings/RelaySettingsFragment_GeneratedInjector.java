/*
 * Declares the method a component calls to inject dependencies into a RelaySettingsFragment.
 */
package com.brasarix.androidclient.ui.settings.connecteddevices.wiser.controlrelay.relaySettings;

public interface RelaySettingsFragment_GeneratedInjector {
  void injectRelaySettingsFragment(RelaySettingsFragment relaySettingsFragment);
}
