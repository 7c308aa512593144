/*
 * Builds SenseDeviceToggleM3ViewModel objects that need injected dependencies plus values known
 * only at call time. create() holds three providers: the repository, the analytics dispatcher and
 * the devices API. get() takes the device id and the main coroutine dispatcher from the caller,
 * resolves the providers, and forwards all five values to newInstance. Because get needs
 * arguments, the class cannot implement Dagger's no-argument Factory, so
 * SenseDeviceToggleM3ViewModel_Factory_Impl adapts it to the view model's own Factory interface.
 */
package com.brasarix.devices.components;

import com.brasarix.analytics.SenseAnalyticsDispatcher;
import com.brasarix.devices.DeviceControlRepository;
import com.brasarix.devices.DevicesServiceApi;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class SenseDeviceToggleM3ViewModel_Factory {
  private final Provider<DeviceControlRepository> deviceControlRepositoryProvider;

  private final Provider<SenseAnalyticsDispatcher> senseAnalyticsDispatcherProvider;

  private final Provider<DevicesServiceApi> devicesServiceApiProvider;

  public SenseDeviceToggleM3ViewModel_Factory(
      Provider<DeviceControlRepository> deviceControlRepositoryProvider,
      Provider<SenseAnalyticsDispatcher> senseAnalyticsDispatcherProvider,
      Provider<DevicesServiceApi> devicesServiceApiProvider) {
    this.deviceControlRepositoryProvider = deviceControlRepositoryProvider;
    this.senseAnalyticsDispatcherProvider = senseAnalyticsDispatcherProvider;
    this.devicesServiceApiProvider = devicesServiceApiProvider;
  }

  public SenseDeviceToggleM3ViewModel get(String deviceId, CoroutineDispatcher mainDispatcher) {
    // Caller arguments come first, then the injected values, in the order newInstance and the view
    // model constructor expect. Swapping the two String/dispatcher arguments with the injected
    // ones would not compile, but reordering the injected values must follow the constructor.
    return newInstance(deviceId, mainDispatcher, deviceControlRepositoryProvider.get(), senseAnalyticsDispatcherProvider.get(), devicesServiceApiProvider.get());
  }

  public static SenseDeviceToggleM3ViewModel_Factory create(
      Provider<DeviceControlRepository> deviceControlRepositoryProvider,
      Provider<SenseAnalyticsDispatcher> senseAnalyticsDispatcherProvider,
      Provider<DevicesServiceApi> devicesServiceApiProvider) {
    return new SenseDeviceToggleM3ViewModel_Factory(deviceControlRepositoryProvider, senseAnalyticsDispatcherProvider, devicesServiceApiProvider);
  }

  /**
   * The devicesService parameter takes the DevicesServiceApi interface, the same type the third
   * provider yields.
   */
  public static SenseDeviceToggleM3ViewModel newInstance(String deviceId,
      CoroutineDispatcher mainDispatcher, DeviceControlRepository deviceControlRepository,
      SenseAnalyticsDispatcher senseAnalyticsDispatcher, DevicesServiceApi devicesService) {
    return new SenseDeviceToggleM3ViewModel(deviceId, mainDispatcher, deviceControlRepository, senseAnalyticsDispatcher, devicesService);
  }
}
