/*
 * Declares the hook Dagger uses to inject a SenseDialogFragment.
 */
package com.brasarix.dialog;

public interface SenseDialogFragment_GeneratedInjector {
  void injectSenseDialogFragment(SenseDialogFragment senseDialogFragment);
}
