/*
 * Declares the Dagger entry point that injects a StartSetupFragment.
 */
package com.brasarix.setup.montior.step1startsetup;

public interface StartSetupFragment_GeneratedInjector {
  void injectStartSetupFragment(StartSetupFragment startSetupFragment);
}
