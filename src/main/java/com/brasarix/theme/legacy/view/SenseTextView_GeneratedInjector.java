/*
 * Declares one method that fills the injected fields of a SenseTextView.
 */
package com.brasarix.theme.legacy.view;

public interface SenseTextView_GeneratedInjector {
  void injectSenseTextView(SenseTextView senseTextView);
}
