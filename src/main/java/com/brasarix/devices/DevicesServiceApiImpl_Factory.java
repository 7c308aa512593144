/*
 * Builds DevicesServiceApiImpl instances for Dagger from two providers, one for DevicesService and
 * one for MonitorManager. create() stores the providers. Each get() pulls a value from both and
 * hands them to newInstance, which calls the constructor.
 */
package com.brasarix.devices;

import com.brasarix.utils.MonitorManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DevicesServiceApiImpl_Factory implements Factory<DevicesServiceApiImpl> {
  private final Provider<DevicesService> devicesServiceProvider;

  private final Provider<MonitorManager> monitorManagerProvider;

  public DevicesServiceApiImpl_Factory(Provider<DevicesService> devicesServiceProvider,
      Provider<MonitorManager> monitorManagerProvider) {
    this.devicesServiceProvider = devicesServiceProvider;
    this.monitorManagerProvider = monitorManagerProvider;
  }

  @Override
  public DevicesServiceApiImpl get() {
    // The providers are asked here, on every call, not when the factory is built, so whether
    // instances are shared is decided by the providers.
    return newInstance(devicesServiceProvider.get(), monitorManagerProvider.get());
  }

  public static DevicesServiceApiImpl_Factory create(
      Provider<DevicesService> devicesServiceProvider,
      Provider<MonitorManager> monitorManagerProvider) {
    return new DevicesServiceApiImpl_Factory(devicesServiceProvider, monitorManagerProvider);
  }

  public static DevicesServiceApiImpl newInstance(DevicesService devicesService,
      MonitorManager monitorManager) {
    return new DevicesServiceApiImpl(devicesService, monitorManager);
  }
}
