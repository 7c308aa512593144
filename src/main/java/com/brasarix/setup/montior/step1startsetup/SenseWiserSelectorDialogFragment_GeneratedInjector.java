/*
 * Declares the Dagger entry point that injects a SenseWiserSelectorDialogFragment.
 */
package com.brasarix.setup.montior.step1startsetup;

public interface SenseWiserSelectorDialogFragment_GeneratedInjector {
  void injectSenseWiserSelectorDialogFragment(
      SenseWiserSelectorDialogFragment senseWiserSelectorDialogFragment);
}
