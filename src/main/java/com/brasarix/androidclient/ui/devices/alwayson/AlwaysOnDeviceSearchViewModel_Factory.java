/*
 * Supplies AlwaysOnDeviceSearchViewModel instances from an API client provider and an IO
 * dispatcher provider. get reads both providers on each call and builds a new view model through
 * newInstance. The static create and newInstance let callers build the factory or the view model
 * without calling the constructor.
 */
package com.brasarix.androidclient.ui.devices.alwayson;

import com.brasarix.network.SenseApiClient;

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
public final class AlwaysOnDeviceSearchViewModel_Factory implements Factory<AlwaysOnDeviceSearchViewModel> {
  private final Provider<SenseApiClient> senseApiClientProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public AlwaysOnDeviceSearchViewModel_Factory(Provider<SenseApiClient> senseApiClientProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.senseApiClientProvider = senseApiClientProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public AlwaysOnDeviceSearchViewModel get() {
    // Reads the API client before the dispatcher, the order that newInstance and the constructor
    // expect.
    return newInstance(senseApiClientProvider.get(), ioDispatcherProvider.get());
  }

  public static AlwaysOnDeviceSearchViewModel_Factory create(
      Provider<SenseApiClient> senseApiClientProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new AlwaysOnDeviceSearchViewModel_Factory(senseApiClientProvider, ioDispatcherProvider);
  }

  public static AlwaysOnDeviceSearchViewModel newInstance(SenseApiClient senseApiClient,
      CoroutineDispatcher ioDispatcher) {
    return new AlwaysOnDeviceSearchViewModel(senseApiClient, ioDispatcher);
  }
}
