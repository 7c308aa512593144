/*
 * Declares one method that receives a CircuitDetailsFragment for member injection.
 */
package com.brasarix.setup.montior.step8sensor.dedicatedload;

public interface CircuitDetailsFragment_GeneratedInjector {
  void injectCircuitDetailsFragment(CircuitDetailsFragment circuitDetailsFragment);
}
