/*
 * Declares one method that fills the injected fields of a SenseTextInputLayout.
 */
package com.brasarix.theme.legacy.view;

public interface SenseTextInputLayout_GeneratedInjector {
  void injectSenseTextInputLayout(SenseTextInputLayout senseTextInputLayout);
}
