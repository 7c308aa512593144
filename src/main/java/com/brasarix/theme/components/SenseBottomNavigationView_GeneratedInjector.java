/*
 * Declares one method through which an injector fills in the members of a
 * SenseBottomNavigationView.
 */
package com.brasarix.theme.components;

public interface SenseBottomNavigationView_GeneratedInjector {
  void injectSenseBottomNavigationView(SenseBottomNavigationView senseBottomNavigationView);
}
