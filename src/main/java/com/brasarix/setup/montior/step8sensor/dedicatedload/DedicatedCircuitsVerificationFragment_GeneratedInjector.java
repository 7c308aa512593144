/*
 * Declares the single method through which a DedicatedCircuitsVerificationFragment receives its
 * injected dependencies.
 */
package com.brasarix.setup.montior.step8sensor.dedicatedload;

public interface DedicatedCircuitsVerificationFragment_GeneratedInjector {
  void injectDedicatedCircuitsVerificationFragment(DedicatedCircuitsVerificationFragment dedicatedCircuitsVerificationFragment);
}
