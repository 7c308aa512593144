/*
 * Declares one method that fills the injected fields of a SenseProgressBar.
 */
package com.brasarix.theme.legacy.view;

public interface SenseProgressBar_GeneratedInjector {
  void injectSenseProgressBar(SenseProgressBar senseProgressBar);
}
