/*
 * Declares the single method a Hilt component uses to inject a SetBillingCycleStartFragment.
 */
package com.brasarix.androidclient.ui.settings.electricity;

public interface SetBillingCycleStartFragment_GeneratedInjector {
  void injectSetBillingCycleStartFragment(
      SetBillingCycleStartFragment setBillingCycleStartFragment);
}
