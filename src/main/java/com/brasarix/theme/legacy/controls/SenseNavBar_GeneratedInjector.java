/*
 * Declares one method that fills the injected fields of a SenseNavBar.
 */
package com.brasarix.theme.legacy.controls;

public interface SenseNavBar_GeneratedInjector {
  void injectSenseNavBar(SenseNavBar senseNavBar);
}
