/*
 * Supplies a DevicesService for Dagger by passing a ServiceGenerator from its provider to
 * DevicesServiceModule's singleton INSTANCE. get() resolves the generator on each call and defers
 * to providesDevicesService, which can also be called directly without a provider.
 */
package com.brasarix.devices;

import com.brasarix.network.ServiceGenerator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DevicesServiceModule_ProvidesDevicesServiceFactory implements Factory<DevicesService> {
  private final Provider<ServiceGenerator> serviceGeneratorProvider;

  public DevicesServiceModule_ProvidesDevicesServiceFactory(
      Provider<ServiceGenerator> serviceGeneratorProvider) {
    this.serviceGeneratorProvider = serviceGeneratorProvider;
  }

  @Override
  public DevicesService get() {
    return providesDevicesService(serviceGeneratorProvider.get());
  }

  public static DevicesServiceModule_ProvidesDevicesServiceFactory create(
      Provider<ServiceGenerator> serviceGeneratorProvider) {
    return new DevicesServiceModule_ProvidesDevicesServiceFactory(serviceGeneratorProvider);
  }

  public static DevicesService providesDevicesService(ServiceGenerator serviceGenerator) {
    // If the module method returns null, the value is rejected here with a NullPointerException
    // rather than being injected.
    return Preconditions.checkNotNullFromProvides(DevicesServiceModule.INSTANCE.providesDevicesService(serviceGenerator));
  }
}
