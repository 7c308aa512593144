/*
 * Declares one method that takes a SplitServiceSetupFailedFragment whose dependencies are to be
 * set.
 */
package com.brasarix.setup.montior.step8sensor.splitservice;

public interface SplitServiceSetupFailedFragment_GeneratedInjector {
  void injectSplitServiceSetupFailedFragment(SplitServiceSetupFailedFragment splitServiceSetupFailedFragment);
}
