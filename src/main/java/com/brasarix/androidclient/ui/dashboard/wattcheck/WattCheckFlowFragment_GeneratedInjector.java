/*
 * Declares one method that receives a WattCheckFlowFragment so its dependencies can be injected.
 */
package com.brasarix.androidclient.ui.dashboard.wattcheck;

public interface WattCheckFlowFragment_GeneratedInjector {
  void injectWattCheckFlowFragment(WattCheckFlowFragment fragment);
}
