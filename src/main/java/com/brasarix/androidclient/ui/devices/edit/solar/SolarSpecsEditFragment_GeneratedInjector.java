/*
 * Declares the injection hook through which SolarSpecsEditFragment receives its dependencies.
 */
package com.brasarix.androidclient.ui.devices.edit.solar;

public interface SolarSpecsEditFragment_GeneratedInjector {
  void injectSolarSpecsEditFragment(SolarSpecsEditFragment solarSpecsEditFragment);
}
