/*
 * Declares the hook the injection component calls to inject an EcobeeThermostatFragment.
 */
package com.brasarix.androidclient.ui.settings.connecteddevices.ecobee;

public interface EcobeeThermostatFragment_GeneratedInjector {
  void injectEcobeeThermostatFragment(EcobeeThermostatFragment ecobeeThermostatFragment);
}
