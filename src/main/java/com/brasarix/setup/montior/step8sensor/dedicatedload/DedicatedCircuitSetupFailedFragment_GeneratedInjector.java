/*
 * Declares a single method through which a DedicatedCircuitSetupFailedFragment receives member
 * injection.
 */
package com.brasarix.setup.montior.step8sensor.dedicatedload;

public interface DedicatedCircuitSetupFailedFragment_GeneratedInjector {
  void injectDedicatedCircuitSetupFailedFragment(
      DedicatedCircuitSetupFailedFragment dedicatedCircuitSetupFailedFragment);
}
