package com.brasarix.androidclient.ui.devices.edit.solar;

/**
 * Implemented by a component to inject fields into a SolarSellBackRateFragment.
 */
public interface SolarSellBackRateFragment_GeneratedInjector {
  void injectSolarSellBackRateFragment(SolarSellBackRateFragment solarSellBackRateFragment);
}
