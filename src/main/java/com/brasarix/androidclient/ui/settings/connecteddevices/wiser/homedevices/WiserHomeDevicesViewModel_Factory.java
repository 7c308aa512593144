/*
 * Creates WiserHomeDevicesViewModel instances from five providers: analytics, the connected
 * devices repository, the device repository, a saved state handle and an IO coroutine dispatcher.
 * On every call, get pulls one value from each provider and passes them to newInstance.
 * newInstance calls the view model constructor with the values in that fixed order. create is a
 * static alternative to the constructor for wiring up the factory.
 */
package com.brasarix.androidclient.ui.settings.connecteddevices.wiser.homedevices;

import androidx.lifecycle.SavedStateHandle;

import com.brasarix.analytics.SenseAnalyticsDispatcher;
import com.brasarix.androidclient.repositories.DeviceRepository;
import com.brasarix.connectiondevices.ConnectedDevicesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WiserHomeDevicesViewModel_Factory implements Factory<WiserHomeDevicesViewModel> {
  private final Provider<SenseAnalyticsDispatcher> senseAnalyticsProvider;

  private final Provider<ConnectedDevicesRepository> connectedDevicesRepositoryProvider;

  private final Provider<DeviceRepository> deviceRepositoryProvider;

  // Each get asks this provider again, so every view model built receives whatever handle the
  // provider returns at that moment.
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public WiserHomeDevicesViewModel_Factory(
      Provider<SenseAnalyticsDispatcher> senseAnalyticsProvider,
      Provider<ConnectedDevicesRepository> connectedDevicesRepositoryProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.senseAnalyticsProvider = senseAnalyticsProvider;
    this.connectedDevicesRepositoryProvider = connectedDevicesRepositoryProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public WiserHomeDevicesViewModel get() {
    // Nothing is cached: each call builds a new view model from dependencies fetched anew.
    return newInstance(senseAnalyticsProvider.get(), connectedDevicesRepositoryProvider.get(), deviceRepositoryProvider.get(), savedStateHandleProvider.get(), ioDispatcherProvider.get());
  }

  public static WiserHomeDevicesViewModel_Factory create(
      Provider<SenseAnalyticsDispatcher> senseAnalyticsProvider,
      Provider<ConnectedDevicesRepository> connectedDevicesRepositoryProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new WiserHomeDevicesViewModel_Factory(senseAnalyticsProvider, connectedDevicesRepositoryProvider, deviceRepositoryProvider, savedStateHandleProvider, ioDispatcherProvider);
  }

  public static WiserHomeDevicesViewModel newInstance(SenseAnalyticsDispatcher senseAnalytics,
      ConnectedDevicesRepository connectedDevicesRepository, DeviceRepository deviceRepository,
      SavedStateHandle savedStateHandle, CoroutineDispatcher ioDispatcher) {
    // The arguments are passed by position, so their order must match the view model constructor's
    // parameter order.
    return new WiserHomeDevicesViewModel(senseAnalytics, connectedDevicesRepository, deviceRepository, savedStateHandle, ioDispatcher);
  }
}
