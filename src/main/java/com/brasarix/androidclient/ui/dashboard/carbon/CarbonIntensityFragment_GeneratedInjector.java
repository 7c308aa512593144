/*
 * Declares the single method through which a CarbonIntensityFragment instance is handed over for
 * injection.
 */
package com.brasarix.androidclient.ui.dashboard.carbon;

public interface CarbonIntensityFragment_GeneratedInjector {
  void injectCarbonIntensityFragment(CarbonIntensityFragment carbonIntensityFragment);
}
