/*
 * Declares one method through which an injector fills in the members of a SenseNavigationRailView.
 */
package com.brasarix.theme.components;

public interface SenseNavigationRailView_GeneratedInjector {
  void injectSenseNavigationRailView(SenseNavigationRailView senseNavigationRailView);
}
