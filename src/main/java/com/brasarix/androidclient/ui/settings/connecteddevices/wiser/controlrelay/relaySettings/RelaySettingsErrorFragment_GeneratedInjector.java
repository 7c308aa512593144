/*
 * Declares the method a component calls to inject a RelaySettingsErrorFragment's dependencies.
 */
package com.brasarix.androidclient.ui.settings.connecteddevices.wiser.controlrelay.relaySettings;

public interface RelaySettingsErrorFragment_GeneratedInjector {
  void injectRelaySettingsErrorFragment(RelaySettingsErrorFragment relaySettingsErrorFragment);
}
