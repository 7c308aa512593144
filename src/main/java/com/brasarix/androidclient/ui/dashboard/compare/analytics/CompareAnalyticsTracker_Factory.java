/*
 * Builds CompareAnalyticsTracker objects for Dagger. The instance form takes an Ampli from its
 * provider on each get() call, while the static newInstance accepts an Ampli directly.
 */
package com.brasarix.androidclient.ui.dashboard.compare.analytics;

import com.amplitude.ampli.Ampli;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompareAnalyticsTracker_Factory implements Factory<CompareAnalyticsTracker> {
  private final Provider<Ampli> ampliProvider;

  public CompareAnalyticsTracker_Factory(Provider<Ampli> ampliProvider) {
    this.ampliProvider = ampliProvider;
  }

  @Override
  public CompareAnalyticsTracker get() {
    // Each call builds a new tracker, because newInstance always constructs one; nothing is
    // cached.
    return newInstance(ampliProvider.get());
  }

  public static CompareAnalyticsTracker_Factory create(Provider<Ampli> ampliProvider) {
    return new CompareAnalyticsTracker_Factory(ampliProvider);
  }

  public static CompareAnalyticsTracker newInstance(Ampli ampli) {
    return new CompareAnalyticsTracker(ampli);
  }
}
