/*
 * Declares one method that receives a PowerMeterFragment instance for injection.
 */
package com.brasarix.androidclient.ui.powermeter;

public interface PowerMeterFragment_GeneratedInjector {
  void injectPowerMeterFragment(PowerMeterFragment powerMeterFragment);
}
