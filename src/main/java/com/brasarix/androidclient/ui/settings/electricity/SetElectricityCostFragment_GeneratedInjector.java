/*
 * Declares the single method a Hilt component uses to inject a SetElectricityCostFragment.
 */
package com.brasarix.androidclient.ui.settings.electricity;

public interface SetElectricityCostFragment_GeneratedInjector {
  void injectSetElectricityCostFragment(SetElectricityCostFragment setElectricityCostFragment);
}
