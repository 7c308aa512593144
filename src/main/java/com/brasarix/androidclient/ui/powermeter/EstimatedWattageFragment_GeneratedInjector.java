package com.brasarix.androidclient.ui.powermeter;

/**
 * Implemented by a component to inject fields into a EstimatedWattageFragment.
 */
public interface EstimatedWattageFragment_GeneratedInjector {
  void injectEstimatedWattageFragment(EstimatedWattageFragment estimatedWattageFragment);
}
