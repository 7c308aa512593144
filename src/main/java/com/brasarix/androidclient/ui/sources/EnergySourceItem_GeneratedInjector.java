/*
 * Declares the hook through which an EnergySourceItem receives its injected dependencies.
 */
package com.brasarix.androidclient.ui.sources;

public interface EnergySourceItem_GeneratedInjector {
  void injectEnergySourceItem(EnergySourceItem energySourceItem);
}
