/*
 * Declares the single method a component uses to inject dependencies into a CoverToggle.
 */
package com.brasarix.androidclient.ui.controls;

public interface CoverToggle_GeneratedInjector {
  void injectCoverToggle(CoverToggle coverToggle);
}
