/*
 * Lets a component fill an InstallInstructionsFragment's fields with one call.
 */
package com.brasarix.setup.montior;

public interface InstallInstructionsFragment_GeneratedInjector {
  void injectInstallInstructionsFragment(InstallInstructionsFragment installInstructionsFragment);
}
