/*
 * Declares the hook through which a component injects a UsageGraph's fields.
 */
package com.brasarix.androidclient.ui.dashboard.usage;

public interface UsageGraph_GeneratedInjector {
  void injectUsageGraph(UsageGraph usageGraph);
}
