/*
 * Declares the hook through which a component injects a DashboardFragment.
 */
package com.brasarix.androidclient.ui.dashboard;

public interface DashboardFragment_GeneratedInjector {
  void injectDashboardFragment(DashboardFragment dashboardFragment);
}
