/*
 * Builds the thermostat view model for the dependency graph. Four providers are kept from
 * construction, and each get() call pulls one value from every provider and passes them through
 * newInstance to the view model's constructor. create() is the static entry point that wraps the
 * providers, while newInstance builds the view model directly from dependencies that are already
 * resolved. No state is kept between calls, so each get() returns a new view model.
 */
package com.brasarix.androidclient.ui.settings.connecteddevices.ecobee;

import androidx.lifecycle.SavedStateHandle;

import com.brasarix.androidclient.repositories.DeviceRepository;
import com.brasarix.connectiondevices.ConnectedDevicesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class EcobeeThermostatViewModel_Factory implements Factory<EcobeeThermostatViewModel> {
  /**
   * Providers are stored rather than their values, so each dependency is resolved only when get()
   * runs, and again on every call.
   */
  private final Provider<ConnectedDevicesRepository> connectedDevicesRepositoryProvider;

  private final Provider<DeviceRepository> deviceRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public EcobeeThermostatViewModel_Factory(
      Provider<ConnectedDevicesRepository> connectedDevicesRepositoryProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.connectedDevicesRepositoryProvider = connectedDevicesRepositoryProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public EcobeeThermostatViewModel get() {
    // The argument order must match newInstance and the view model constructor: connected-devices
    // repository, device repository, saved state, then the IO dispatcher.
    return newInstance(connectedDevicesRepositoryProvider.get(), deviceRepositoryProvider.get(), savedStateHandleProvider.get(), ioDispatcherProvider.get());
  }

  public static EcobeeThermostatViewModel_Factory create(
      Provider<ConnectedDevicesRepository> connectedDevicesRepositoryProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new EcobeeThermostatViewModel_Factory(connectedDevicesRepositoryProvider, deviceRepositoryProvider, savedStateHandleProvider, ioDispatcherProvider);
  }

  public static EcobeeThermostatViewModel newInstance(
      ConnectedDevicesRepository connectedDevicesRepository, DeviceRepository deviceRepository,
      SavedStateHandle savedStateHandle, CoroutineDispatcher ioDispatcher) {
    return new EcobeeThermostatViewModel(connectedDevicesRepository, deviceRepository, savedStateHandle, ioDispatcher);
  }
}
