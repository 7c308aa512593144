/*
 * Declares the Dagger entry point that injects a MoveNearMonitorFragment.
 */
package com.brasarix.setup.montior.step1startsetup;

public interface MoveNearMonitorFragment_GeneratedInjector {
  void injectMoveNearMonitorFragment(MoveNearMonitorFragment moveNearMonitorFragment);
}
