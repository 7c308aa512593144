/*
 * Builds DeviceMergeViewModel instances for Dagger from a device repository and an analytics
 * object. get() takes a value from each provider and passes both to newInstance, which calls the
 * constructor with the repository first and analytics second. create() only wraps the providers
 * and builds nothing yet.
 */
package com.brasarix.androidclient.ui.devices.edit.manage.merge;

import com.brasarix.androidclient.repositories.DeviceRepository;
import com.brasarix.androidclient.util.analytics.SenseAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DeviceMergeViewModel_Factory implements Factory<DeviceMergeViewModel> {
  private final Provider<DeviceRepository> deviceRepositoryProvider;

  private final Provider<SenseAnalytics> senseAnalyticsProvider;

  public DeviceMergeViewModel_Factory(Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<SenseAnalytics> senseAnalyticsProvider) {
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.senseAnalyticsProvider = senseAnalyticsProvider;
  }

  @Override
  public DeviceMergeViewModel get() {
    // Builds a new view model on every call, asking each provider again.
    return newInstance(deviceRepositoryProvider.get(), senseAnalyticsProvider.get());
  }

  public static DeviceMergeViewModel_Factory create(
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<SenseAnalytics> senseAnalyticsProvider) {
    return new DeviceMergeViewModel_Factory(deviceRepositoryProvider, senseAnalyticsProvider);
  }

  // Static, so a view model can be built from concrete dependencies without any providers.
  public static DeviceMergeViewModel newInstance(DeviceRepository deviceRepository,
      SenseAnalytics senseAnalytics) {
    return new DeviceMergeViewModel(deviceRepository, senseAnalytics);
  }
}
