/*
 * Declares one method that receives a SplitServiceSetupSuccessFragment to have its dependencies
 * set.
 */
package com.brasarix.setup.montior.step8sensor.splitservice;

public interface SplitServiceSetupSuccessFragment_GeneratedInjector {
  void injectSplitServiceSetupSuccessFragment(SplitServiceSetupSuccessFragment splitServiceSetupSuccessFragment);
}
