/*
 * Declares the hook through which a component injects a UsageGraphLayout's fields.
 */
package com.brasarix.androidclient.ui.dashboard.usage;

public interface UsageGraphLayout_GeneratedInjector {
  void injectUsageGraphLayout(UsageGraphLayout usageGraphLayout);
}
