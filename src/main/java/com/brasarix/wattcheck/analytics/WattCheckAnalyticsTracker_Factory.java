/*
 * Builds a WattCheckAnalyticsTracker for Dagger around the Ampli instance that its provider
 * yields, creating a new tracker on each get() call.
 */
package com.brasarix.wattcheck.analytics;

import com.amplitude.ampli.Ampli;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WattCheckAnalyticsTracker_Factory implements Factory<WattCheckAnalyticsTracker> {
  private final Provider<Ampli> ampliProvider;

  public WattCheckAnalyticsTracker_Factory(Provider<Ampli> ampliProvider) {
    this.ampliProvider = ampliProvider;
  }

  @Override
  public WattCheckAnalyticsTracker get() {
    return newInstance(ampliProvider.get());
  }

  public static WattCheckAnalyticsTracker_Factory create(Provider<Ampli> ampliProvider) {
    return new WattCheckAnalyticsTracker_Factory(ampliProvider);
  }

  /**
   * The Ampli argument goes straight to the tracker constructor, and this method does not check
   * it.
   */
  public static WattCheckAnalyticsTracker newInstance(Ampli amplitude) {
    return new WattCheckAnalyticsTracker(amplitude);
  }
}
