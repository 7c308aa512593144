/*
 * Declares the Hilt method through which a WattCheckOverviewFragment receives its injected
 * members.
 */
package com.brasarix.androidclient.ui.dashboard.wattcheck;

public interface WattCheckOverviewFragment_GeneratedInjector {
  void injectWattCheckOverviewFragment(WattCheckOverviewFragment wattCheckOverviewFragment);
}
