/*
 * Declares one method that receives a CircuitSelectionFragment for member injection.
 */
package com.brasarix.setup.montior.step8sensor.dedicatedload;

public interface CircuitSelectionFragment_GeneratedInjector {
  void injectCircuitSelectionFragment(CircuitSelectionFragment circuitSelectionFragment);
}
