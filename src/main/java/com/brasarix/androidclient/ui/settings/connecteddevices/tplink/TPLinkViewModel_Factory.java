/*
 * Builds TPLinkViewModel instances from six providers. The constructor and the static create
 * method only store the providers. get resolves each provider when it is called and passes the
 * results, in constructor order, to newInstance, which invokes the view model's constructor. Each
 * get call therefore produces a new view model.
 */
package com.brasarix.androidclient.ui.settings.connecteddevices.tplink;

import androidx.lifecycle.SavedStateHandle;

import com.brasarix.analytics.SenseAnalyticsDispatcher;
import com.brasarix.androidclient.repositories.DeviceRepository;
import com.brasarix.connectiondevices.ConnectedDevicesRepository;
import com.brasarix.settings.SenseSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class TPLinkViewModel_Factory implements Factory<TPLinkViewModel> {
  /**
   * There is one provider per view model constructor parameter, kept in the same order as that
   * constructor's parameter list.
   */
  private final Provider<SenseAnalyticsDispatcher> senseAnalyticsProvider;

  private final Provider<ConnectedDevicesRepository> connectedDevicesRepositoryProvider;

  private final Provider<DeviceRepository> deviceRepositoryProvider;

  private final Provider<SenseSettings> senseSettingsProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public TPLinkViewModel_Factory(Provider<SenseAnalyticsDispatcher> senseAnalyticsProvider,
      Provider<ConnectedDevicesRepository> connectedDevicesRepositoryProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<SenseSettings> senseSettingsProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.senseAnalyticsProvider = senseAnalyticsProvider;
    this.connectedDevicesRepositoryProvider = connectedDevicesRepositoryProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.senseSettingsProvider = senseSettingsProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public TPLinkViewModel get() {
    // All six dependencies, including the SavedStateHandle, are resolved at this moment, so a
    // provider's current value is what the new view model receives.
    return newInstance(senseAnalyticsProvider.get(), connectedDevicesRepositoryProvider.get(), deviceRepositoryProvider.get(), senseSettingsProvider.get(), savedStateHandleProvider.get(), ioDispatcherProvider.get());
  }

  /**
   * Wraps the constructor without adding anything, so both ways of building the factory leave the
   * same state.
   */
  public static TPLinkViewModel_Factory create(
      Provider<SenseAnalyticsDispatcher> senseAnalyticsProvider,
      Provider<ConnectedDevicesRepository> connectedDevicesRepositoryProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<SenseSettings> senseSettingsProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new TPLinkViewModel_Factory(senseAnalyticsProvider, connectedDevicesRepositoryProvider, deviceRepositoryProvider, senseSettingsProvider, savedStateHandleProvider, ioDispatcherProvider);
  }

  /**
   * Takes values that are already resolved and involves no providers, so a view model can be built
   * from plain arguments.
   */
  public static TPLinkViewModel newInstance(SenseAnalyticsDispatcher senseAnalytics,
      ConnectedDevicesRepository connectedDevicesRepository, DeviceRepository deviceRepository,
      SenseSettings senseSettings, SavedStateHandle savedStateHandle,
      CoroutineDispatcher ioDispatcher) {
    return new TPLinkViewModel(senseAnalytics, connectedDevicesRepository, deviceRepository, senseSettings, savedStateHandle, ioDispatcher);
  }
}
