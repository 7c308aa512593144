/*
 * Declares the Dagger injection entry point for a SenseAnalyticsFragment's fields.
 */
package com.brasarix.analytics;

public interface SenseAnalyticsFragment_GeneratedInjector {
  void injectSenseAnalyticsFragment(SenseAnalyticsFragment senseAnalyticsFragment);
}
