/*
 * Declares the hook a component uses to inject a SimplePowerMeterFragment.
 */
package com.brasarix.androidclient.ui.powermeter;

public interface SimplePowerMeterFragment_GeneratedInjector {
  void injectSimplePowerMeterFragment(SimplePowerMeterFragment simplePowerMeterFragment);
}
