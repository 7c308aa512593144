/*
 * Builds DeviceDetailStatsViewModel instances for Dagger by holding one Provider per constructor
 * dependency. Callers get the factory through create. Each get call pulls a value from every
 * provider and passes the four values to newInstance, which is the only place the constructor is
 * called. Argument order matches the constructor: repository, change manager, IO dispatcher, saved
 * state handle.
 */
package com.brasarix.androidclient.ui.devices.detail.stats;

import androidx.lifecycle.SavedStateHandle;

import com.brasarix.androidclient.repositories.DeviceRepository;
import com.brasarix.bridgelink.DataChangeManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeviceDetailStatsViewModel_Factory implements Factory<DeviceDetailStatsViewModel> {
  // Providers are stored rather than resolved, so nothing is fetched until get runs, and one
  // factory can serve many ViewModel instances.
  private final Provider<DeviceRepository> deviceRepositoryProvider;

  private final Provider<DataChangeManager> dataChangeManagerProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public DeviceDetailStatsViewModel_Factory(Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<DataChangeManager> dataChangeManagerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.dataChangeManagerProvider = dataChangeManagerProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public DeviceDetailStatsViewModel get() {
    // Every provider is asked again on each call, in constructor order. Whether a value is shared
    // or new depends on its binding, not on this class.
    return newInstance(deviceRepositoryProvider.get(), dataChangeManagerProvider.get(), ioDispatcherProvider.get(), savedStateHandleProvider.get());
  }

  public static DeviceDetailStatsViewModel_Factory create(
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<DataChangeManager> dataChangeManagerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new DeviceDetailStatsViewModel_Factory(deviceRepositoryProvider, dataChangeManagerProvider, ioDispatcherProvider, savedStateHandleProvider);
  }

  // Static, so code that already holds the four values can build the ViewModel without going
  // through the providers.
  public static DeviceDetailStatsViewModel newInstance(DeviceRepository deviceRepository,
      DataChangeManager dataChangeManager, CoroutineDispatcher ioDispatcher,
      SavedStateHandle savedStateHandle) {
    return new DeviceDetailStatsViewModel(deviceRepository, dataChangeManager, ioDispatcher, savedStateHandle);
  }
}
