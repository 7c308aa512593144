/*
 * Declares one method that fills the injected fields of a SenseEditText.
 */
package com.brasarix.theme.legacy.view;

public interface SenseEditText_GeneratedInjector {
  void injectSenseEditText(SenseEditText senseEditText);
}
