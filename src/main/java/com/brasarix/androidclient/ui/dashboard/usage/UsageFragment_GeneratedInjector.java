/*
 * Declares the hook through which a component injects a UsageFragment's fields.
 */
package com.brasarix.androidclient.ui.dashboard.usage;

public interface UsageFragment_GeneratedInjector {
  void injectUsageFragment(UsageFragment usageFragment);
}
