/*
 * Declares the hook through which an EnergySourcesFragment receives its injected dependencies.
 */
package com.brasarix.androidclient.ui.sources;

public interface EnergySourcesFragment_GeneratedInjector {
  void injectEnergySourcesFragment(EnergySourcesFragment energySourcesFragment);
}
