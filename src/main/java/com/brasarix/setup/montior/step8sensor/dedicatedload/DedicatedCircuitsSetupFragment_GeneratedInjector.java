/*
 * Declares a single method that receives a DedicatedCircuitsSetupFragment for member injection.
 */
package com.brasarix.setup.montior.step8sensor.dedicatedload;

public interface DedicatedCircuitsSetupFragment_GeneratedInjector {
  void injectDedicatedCircuitsSetupFragment(
      DedicatedCircuitsSetupFragment dedicatedCircuitsSetupFragment);
}
