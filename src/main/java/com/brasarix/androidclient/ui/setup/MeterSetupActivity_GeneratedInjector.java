/*
 * Declares the single hook through which the component injects dependencies into a
 * MeterSetupActivity.
 */
package com.brasarix.androidclient.ui.setup;

public interface MeterSetupActivity_GeneratedInjector {
  void injectMeterSetupActivity(MeterSetupActivity meterSetupActivity);
}
