/*
 * Builds ProgressiveDeviceDetailSettingsViewModel objects from a device id supplied by the caller
 * plus three dependencies read from javax.inject providers. get(deviceId) queries each provider on
 * every call and hands the results, with the id, to newInstance, which only calls the view-model
 * constructor. The device id is not injectable, so the class is not itself a Dagger Factory;
 * ProgressiveDeviceDetailSettingsViewModel_Factory_Impl wraps it and forwards create(id) to get.
 */
package com.brasarix.androidclient.ui.devices.edit;

import com.brasarix.androidclient.repositories.DeviceRepository;
import com.brasarix.androidclient.util.analytics.SenseAnalytics;
import com.brasarix.network.SenseApiClient;

import javax.inject.Provider;

/**
 * A creation functor for instances of {@link ProgressiveDeviceDetailSettingsViewModel}.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProgressiveDeviceDetailSettingsViewModel_Factory {
  private final Provider<SenseApiClient> senseApiClientProvider;

  private final Provider<DeviceRepository> deviceRepositoryProvider;

  private final Provider<SenseAnalytics> senseAnalyticsProvider;

  public ProgressiveDeviceDetailSettingsViewModel_Factory(
      Provider<SenseApiClient> senseApiClientProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<SenseAnalytics> senseAnalyticsProvider) {
    this.senseApiClientProvider = senseApiClientProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.senseAnalyticsProvider = senseAnalyticsProvider;
  }

  // Each call asks all three providers again; whether that yields new or shared objects depends on
  // how those providers are bound.
  public ProgressiveDeviceDetailSettingsViewModel get(String deviceId) {
    return newInstance(deviceId, senseApiClientProvider.get(), deviceRepositoryProvider.get(), senseAnalyticsProvider.get());
  }

  public static ProgressiveDeviceDetailSettingsViewModel_Factory create(
      Provider<SenseApiClient> senseApiClientProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<SenseAnalytics> senseAnalyticsProvider) {
    return new ProgressiveDeviceDetailSettingsViewModel_Factory(senseApiClientProvider, deviceRepositoryProvider, senseAnalyticsProvider);
  }

  // Static so a caller that already holds the dependencies can build the view model without a
  // factory instance.
  public static ProgressiveDeviceDetailSettingsViewModel newInstance(String deviceId,
      SenseApiClient senseApiClient, DeviceRepository deviceRepository,
      SenseAnalytics senseAnalytics) {
    return new ProgressiveDeviceDetailSettingsViewModel(deviceId, senseApiClient, deviceRepository, senseAnalytics);
  }
}
