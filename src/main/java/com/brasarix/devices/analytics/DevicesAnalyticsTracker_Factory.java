/*
 * Creates DevicesAnalyticsTracker objects for Dagger from an Ampli provider and a
 * DeviceControlRepository provider. create() stores the two providers. Each get() reads both and
 * passes the values, in constructor order, to newInstance, which other code can also call with
 * objects it has already resolved.
 */
package com.brasarix.devices.analytics;

import com.amplitude.ampli.Ampli;
import com.brasarix.devices.DeviceControlRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DevicesAnalyticsTracker_Factory implements Factory<DevicesAnalyticsTracker> {
  private final Provider<Ampli> ampliProvider;

  private final Provider<DeviceControlRepository> deviceControlRepositoryProvider;

  public DevicesAnalyticsTracker_Factory(Provider<Ampli> ampliProvider,
      Provider<DeviceControlRepository> deviceControlRepositoryProvider) {
    this.ampliProvider = ampliProvider;
    this.deviceControlRepositoryProvider = deviceControlRepositoryProvider;
  }

  @Override
  public DevicesAnalyticsTracker get() {
    // Ampli is resolved before the repository, and both are fetched again on every get().
    return newInstance(ampliProvider.get(), deviceControlRepositoryProvider.get());
  }

  public static DevicesAnalyticsTracker_Factory create(Provider<Ampli> ampliProvider,
      Provider<DeviceControlRepository> deviceControlRepositoryProvider) {
    return new DevicesAnalyticsTracker_Factory(ampliProvider, deviceControlRepositoryProvider);
  }

  public static DevicesAnalyticsTracker newInstance(Ampli ampli,
      DeviceControlRepository deviceControlRepository) {
    return new DevicesAnalyticsTracker(ampli, deviceControlRepository);
  }
}
