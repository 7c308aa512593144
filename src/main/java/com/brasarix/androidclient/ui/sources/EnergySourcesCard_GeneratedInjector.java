/*
 * Declares the hook through which an EnergySourcesCard receives its injected dependencies.
 */
package com.brasarix.androidclient.ui.sources;

public interface EnergySourcesCard_GeneratedInjector {
  void injectEnergySourcesCard(EnergySourcesCard energySourcesCard);
}
