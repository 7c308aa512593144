package com.brasarix.androidclient.ui.devices.edit.solar;

/**
 * Implemented by a component to inject fields into a SolarSettingsFragment.
 */
public interface SolarSettingsFragment_GeneratedInjector {
  void injectSolarSettingsFragment(SolarSettingsFragment solarSettingsFragment);
}
