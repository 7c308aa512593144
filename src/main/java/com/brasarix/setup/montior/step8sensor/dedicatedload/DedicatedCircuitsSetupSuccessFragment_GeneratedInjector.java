/*
 * Declares the single method through which a DedicatedCircuitsSetupSuccessFragment receives its
 * injected dependencies.
 */
package com.brasarix.setup.montior.step8sensor.dedicatedload;

public interface DedicatedCircuitsSetupSuccessFragment_GeneratedInjector {
  void injectDedicatedCircuitsSetupSuccessFragment(
      DedicatedCircuitsSetupSuccessFragment dedicatedCircuitsSetupSuccessFragment);
}
