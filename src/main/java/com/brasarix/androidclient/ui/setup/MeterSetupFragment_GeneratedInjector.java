/*
 * Declares the single hook through which the component injects dependencies into a
 * MeterSetupFragment.
 */
package com.brasarix.androidclient.ui.setup;

public interface MeterSetupFragment_GeneratedInjector {
  void injectMeterSetupFragment(MeterSetupFragment meterSetupFragment);
}
