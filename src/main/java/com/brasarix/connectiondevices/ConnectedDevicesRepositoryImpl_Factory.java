/*
 * Builds ConnectedDevicesRepositoryImpl objects by taking a ConnectedDevicesService and a
 * MonitorManager from two stored providers. create wraps those providers in a factory, and get
 * resolves them and passes the results to newInstance.
 */
package com.brasarix.connectiondevices;

import com.brasarix.utils.MonitorManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConnectedDevicesRepositoryImpl_Factory implements Factory<ConnectedDevicesRepositoryImpl> {
  private final Provider<ConnectedDevicesService> serviceProvider;

  private final Provider<MonitorManager> monitorManagerProvider;

  public ConnectedDevicesRepositoryImpl_Factory(
      Provider<ConnectedDevicesService> serviceProvider,
      Provider<MonitorManager> monitorManagerProvider) {
    this.serviceProvider = serviceProvider;
    this.monitorManagerProvider = monitorManagerProvider;
  }

  @Override
  public ConnectedDevicesRepositoryImpl get() {
    // Both providers are asked again on every get, in this order, so each call returns a new
    // repository. Whether it shares the service or the monitor manager with other objects depends
    // on how those providers are scoped.
    return newInstance(serviceProvider.get(), monitorManagerProvider.get());
  }

  public static ConnectedDevicesRepositoryImpl_Factory create(
      Provider<ConnectedDevicesService> serviceProvider,
      Provider<MonitorManager> monitorManagerProvider) {
    return new ConnectedDevicesRepositoryImpl_Factory(serviceProvider, monitorManagerProvider);
  }

  public static ConnectedDevicesRepositoryImpl newInstance(ConnectedDevicesService service,
      MonitorManager monitorManager) {
    return new ConnectedDevicesRepositoryImpl(service, monitorManager);
  }
}
