/*
 * Declares the hook a component uses to inject a PowerMeterView.
 */
package com.brasarix.androidclient.ui.powermeter;

public interface PowerMeterView_GeneratedInjector {
  void injectPowerMeterView(PowerMeterView powerMeterView);
}
