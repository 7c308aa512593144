/*
 * Supplies a ConnectedDevicesService by passing a ServiceGenerator from its provider to
 * ConnectedDevicesRepositoryModule.INSTANCE. get and the static providesConnectedDevicesService
 * follow the same path, so both apply the same non-null check.
 */
package com.brasarix.connectiondevices;

import com.brasarix.network.ServiceGenerator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConnectedDevicesRepositoryModule_ProvidesConnectedDevicesServiceFactory implements Factory<ConnectedDevicesService> {
  private final Provider<ServiceGenerator> serviceGeneratorProvider;

  public ConnectedDevicesRepositoryModule_ProvidesConnectedDevicesServiceFactory(
      Provider<ServiceGenerator> serviceGeneratorProvider) {
    this.serviceGeneratorProvider = serviceGeneratorProvider;
  }

  @Override
  public ConnectedDevicesService get() {
    return providesConnectedDevicesService(serviceGeneratorProvider.get());
  }

  public static ConnectedDevicesRepositoryModule_ProvidesConnectedDevicesServiceFactory create(
      Provider<ServiceGenerator> serviceGeneratorProvider) {
    return new ConnectedDevicesRepositoryModule_ProvidesConnectedDevicesServiceFactory(serviceGeneratorProvider);
  }

  public static ConnectedDevicesService providesConnectedDevicesService(
      ServiceGenerator serviceGenerator) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException.
    // The failure then shows up here, when the service is provided, and not later inside the
    // repository that uses it.
    return Preconditions.checkNotNullFromProvides(ConnectedDevicesRepositoryModule.INSTANCE.providesConnectedDevicesService(serviceGenerator));
  }
}
