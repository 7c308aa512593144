/*
 * Builds WattCheckRepositoryImpl objects for Dagger from two providers, one for the watt check
 * service and one for the monitor manager. Each get() call asks both providers for a value, the
 * service first, and passes the results to newInstance. Every call yields a new repository, but
 * whether its dependencies are shared depends on those providers.
 */
package com.brasarix.wattcheck;

import com.brasarix.utils.MonitorManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WattCheckRepositoryImpl_Factory implements Factory<WattCheckRepositoryImpl> {
  private final Provider<WattCheckService> wattCheckServiceProvider;

  private final Provider<MonitorManager> monitorManagerProvider;

  public WattCheckRepositoryImpl_Factory(Provider<WattCheckService> wattCheckServiceProvider,
      Provider<MonitorManager> monitorManagerProvider) {
    this.wattCheckServiceProvider = wattCheckServiceProvider;
    this.monitorManagerProvider = monitorManagerProvider;
  }

  @Override
  public WattCheckRepositoryImpl get() {
    return newInstance(wattCheckServiceProvider.get(), monitorManagerProvider.get());
  }

  public static WattCheckRepositoryImpl_Factory create(
      Provider<WattCheckService> wattCheckServiceProvider,
      Provider<MonitorManager> monitorManagerProvider) {
    return new WattCheckRepositoryImpl_Factory(wattCheckServiceProvider, monitorManagerProvider);
  }

  /**
   * Static path that builds the repository from dependencies the caller has already resolved,
   * skipping the providers.
   */
  public static WattCheckRepositoryImpl newInstance(WattCheckService wattCheckService,
      MonitorManager monitorManager) {
    return new WattCheckRepositoryImpl(wattCheckService, monitorManager);
  }
}
