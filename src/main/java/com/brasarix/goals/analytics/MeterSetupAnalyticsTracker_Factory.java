/*
 * Builds a MeterSetupAnalyticsTracker for dependency injection by passing an Ampli instance to its
 * constructor.
 */
package com.brasarix.goals.analytics;

import com.amplitude.ampli.Ampli;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MeterSetupAnalyticsTracker_Factory implements Factory<MeterSetupAnalyticsTracker> {
  private final Provider<Ampli> ampliProvider;

  public MeterSetupAnalyticsTracker_Factory(Provider<Ampli> ampliProvider) {
    this.ampliProvider = ampliProvider;
  }

  @Override
  public MeterSetupAnalyticsTracker get() {
    // Ampli is fetched from the provider on each call rather than when the factory is built, and
    // every call yields a new tracker.
    return newInstance(ampliProvider.get());
  }

  public static MeterSetupAnalyticsTracker_Factory create(Provider<Ampli> ampliProvider) {
    return new MeterSetupAnalyticsTracker_Factory(ampliProvider);
  }

  public static MeterSetupAnalyticsTracker newInstance(Ampli ampli) {
    return new MeterSetupAnalyticsTracker(ampli);
  }
}
