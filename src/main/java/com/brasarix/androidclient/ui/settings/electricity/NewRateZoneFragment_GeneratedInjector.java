/*
 * Declares the single method a Hilt component uses to inject a NewRateZoneFragment.
 */
package com.brasarix.androidclient.ui.settings.electricity;

public interface NewRateZoneFragment_GeneratedInjector {
  void injectNewRateZoneFragment(NewRateZoneFragment newRateZoneFragment);
}
