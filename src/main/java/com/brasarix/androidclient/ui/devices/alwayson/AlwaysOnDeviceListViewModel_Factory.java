/*
 * Supplies AlwaysOnDeviceListViewModel instances for dependency injection. The four providers are
 * captured at construction and queried only in get, which passes their values to newInstance and
 * on to the view model constructor. Nothing is cached, so every get builds a new view model.
 * Unlike DevicesViewModel_Factory, this one needs no call-site arguments, so even the IO
 * dispatcher comes from a provider.
 */
package com.brasarix.androidclient.ui.devices.alwayson;

import com.brasarix.androidclient.repositories.DeviceRepository;
import com.brasarix.network.SenseApiClient;
import com.brasarix.strings.SenseStrings;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AlwaysOnDeviceListViewModel_Factory implements Factory<AlwaysOnDeviceListViewModel> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<SenseApiClient> senseApiClientProvider;

  private final Provider<DeviceRepository> deviceRepositoryProvider;

  private final Provider<SenseStrings> senseStringsProvider;

  public AlwaysOnDeviceListViewModel_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<SenseApiClient> senseApiClientProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<SenseStrings> senseStringsProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.senseApiClientProvider = senseApiClientProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.senseStringsProvider = senseStringsProvider;
  }

  @Override
  public AlwaysOnDeviceListViewModel get() {
    // Provider values are read in the constructor's order: dispatcher, API client, repository,
    // strings.
    return newInstance(ioDispatcherProvider.get(), senseApiClientProvider.get(), deviceRepositoryProvider.get(), senseStringsProvider.get());
  }

  // Equal to the constructor; each call returns a separate factory.
  public static AlwaysOnDeviceListViewModel_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<SenseApiClient> senseApiClientProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<SenseStrings> senseStringsProvider) {
    return new AlwaysOnDeviceListViewModel_Factory(ioDispatcherProvider, senseApiClientProvider, deviceRepositoryProvider, senseStringsProvider);
  }

  // Static route that takes the dependencies directly and bypasses the providers.
  public static AlwaysOnDeviceListViewModel newInstance(CoroutineDispatcher ioDispatcher,
      SenseApiClient senseApiClient, DeviceRepository deviceRepository,
      SenseStrings senseStrings) {
    return new AlwaysOnDeviceListViewModel(ioDispatcher, senseApiClient, deviceRepository, senseStrings);
  }
}
