/*
 * Supplies WattCheckService to Dagger. On each get() call it resolves a ServiceGenerator from its
 * provider and hands it to the providesWattCheckService method of the WattCheckRepositoryModule
 * singleton.
 */
package com.brasarix.wattcheck;

import com.brasarix.network.ServiceGenerator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WattCheckRepositoryModule_ProvidesWattCheckServiceFactory implements Factory<WattCheckService> {
  private final Provider<ServiceGenerator> serviceGeneratorProvider;

  public WattCheckRepositoryModule_ProvidesWattCheckServiceFactory(
      Provider<ServiceGenerator> serviceGeneratorProvider) {
    this.serviceGeneratorProvider = serviceGeneratorProvider;
  }

  @Override
  public WattCheckService get() {
    return providesWattCheckService(serviceGeneratorProvider.get());
  }

  public static WattCheckRepositoryModule_ProvidesWattCheckServiceFactory create(
      Provider<ServiceGenerator> serviceGeneratorProvider) {
    return new WattCheckRepositoryModule_ProvidesWattCheckServiceFactory(serviceGeneratorProvider);
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException if the module method returns null, so a
   * null service fails here rather than later in a caller.
   */
  public static WattCheckService providesWattCheckService(ServiceGenerator serviceGenerator) {
    return Preconditions.checkNotNullFromProvides(WattCheckRepositoryModule.INSTANCE.providesWattCheckService(serviceGenerator));
  }
}
