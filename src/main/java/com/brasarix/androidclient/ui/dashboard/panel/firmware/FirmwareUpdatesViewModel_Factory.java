/*
 * Builds FirmwareUpdatesViewModel instances for Dagger. The factory keeps providers for the device
 * repository and the API client, and each get() call asks both for a value and passes them to the
 * view model's constructor. The static create and newInstance methods build the factory or the
 * view model directly, without an existing instance.
 */
package com.brasarix.androidclient.ui.dashboard.panel.firmware;

import com.brasarix.androidclient.repositories.DeviceRepository;
import com.brasarix.network.SenseApiClient;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FirmwareUpdatesViewModel_Factory implements Factory<FirmwareUpdatesViewModel> {
  private final Provider<DeviceRepository> deviceRepositoryProvider;

  private final Provider<SenseApiClient> senseApiClientProvider;

  public FirmwareUpdatesViewModel_Factory(Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<SenseApiClient> senseApiClientProvider) {
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.senseApiClientProvider = senseApiClientProvider;
  }

  @Override
  public FirmwareUpdatesViewModel get() {
    // Both providers are resolved at each call, not at construction, so whether two view models
    // share a repository or client depends on how those providers are scoped.
    return newInstance(deviceRepositoryProvider.get(), senseApiClientProvider.get());
  }

  // Does the same as the constructor, but exposes a static entry point.
  public static FirmwareUpdatesViewModel_Factory create(
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<SenseApiClient> senseApiClientProvider) {
    return new FirmwareUpdatesViewModel_Factory(deviceRepositoryProvider, senseApiClientProvider);
  }

  // Bypasses the providers entirely, so callers such as tests can pass their own repository and
  // client.
  public static FirmwareUpdatesViewModel newInstance(DeviceRepository deviceRepository,
      SenseApiClient senseApiClient) {
    return new FirmwareUpdatesViewModel(deviceRepository, senseApiClient);
  }
}
