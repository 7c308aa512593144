/*
 * Lets the injection component set the fields of a SolarGridThresholdFragment instance.
 */
package com.brasarix.androidclient.ui.devices.edit.solar;

public interface SolarGridThresholdFragment_GeneratedInjector {
  void injectSolarGridThresholdFragment(SolarGridThresholdFragment solarGridThresholdFragment);
}
