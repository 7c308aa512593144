/*
 * Builds the view model for Dagger from six providers, one per constructor argument. The providers
 * are stored when the factory is made. Each get() call asks every provider for a value and passes
 * them, in constructor order, to newInstance, which only calls the constructor. create and the
 * public constructor give equivalent factories. Because get() constructs a new object every time,
 * any reuse of one view model must come from the caller.
 */
package com.brasarix.androidclient.ui.settings.connecteddevices.wemo;

import androidx.lifecycle.SavedStateHandle;

import com.brasarix.analytics.SenseAnalyticsDispatcher;
import com.brasarix.androidclient.repositories.DeviceRepository;
import com.brasarix.connectiondevices.ConnectedDevicesRepository;
import com.brasarix.settings.SenseSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class WemoViewModel_Factory implements Factory<WemoViewModel> {
  private final Provider<SenseAnalyticsDispatcher> senseAnalyticsProvider;

  private final Provider<ConnectedDevicesRepository> connectedDevicesRepositoryProvider;

  private final Provider<DeviceRepository> deviceRepositoryProvider;

  private final Provider<SenseSettings> senseSettingsProvider;

  /**
   * Supplies the same kind of handle that WemoFragmentArgs.fromSavedStateHandle reads its argument
   * from.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public WemoViewModel_Factory(Provider<SenseAnalyticsDispatcher> senseAnalyticsProvider,
      Provider<ConnectedDevicesRepository> connectedDevicesRepositoryProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<SenseSettings> senseSettingsProvider, Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.senseAnalyticsProvider = senseAnalyticsProvider;
    this.connectedDevicesRepositoryProvider = connectedDevicesRepositoryProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.senseSettingsProvider = senseSettingsProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public WemoViewModel get() {
    // Providers are queried left to right, once each per call, so a provider that builds fresh
    // objects gives every view model its own.
    return newInstance(senseAnalyticsProvider.get(), connectedDevicesRepositoryProvider.get(), deviceRepositoryProvider.get(), senseSettingsProvider.get(), savedStateHandleProvider.get(), ioDispatcherProvider.get());
  }

  public static WemoViewModel_Factory create(
      Provider<SenseAnalyticsDispatcher> senseAnalyticsProvider,
      Provider<ConnectedDevicesRepository> connectedDevicesRepositoryProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<SenseSettings> senseSettingsProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new WemoViewModel_Factory(senseAnalyticsProvider, connectedDevicesRepositoryProvider, deviceRepositoryProvider, senseSettingsProvider, savedStateHandleProvider, ioDispatcherProvider);
  }

  /**
   * Lets a caller that already holds the dependencies build a view model without wrapping them in
   * providers.
   */
  public static WemoViewModel newInstance(SenseAnalyticsDispatcher senseAnalytics,
      ConnectedDevicesRepository connectedDevicesRepository, DeviceRepository deviceRepository,
      SenseSettings senseSettings, SavedStateHandle savedStateHandle,
      CoroutineDispatcher ioDispatcher) {
    return new WemoViewModel(senseAnalytics, connectedDevicesRepository, deviceRepository, senseSettings, savedStateHandle, ioDispatcher);
  }
}
