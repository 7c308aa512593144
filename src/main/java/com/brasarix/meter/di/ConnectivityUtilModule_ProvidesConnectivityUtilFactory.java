/*
 * Supplies the ConnectivityUtil binding by delegating to a ConnectivityUtilModule instance. The
 * factory holds the module plus providers for ConnectivityUtilImpl and SenseSettings; get()
 * resolves both and calls the module's providesConnectivityUtil, which decides which
 * ConnectivityUtil is returned.
 */
package com.brasarix.meter.di;

import com.brasarix.meter.util.ConnectivityUtil;
import com.brasarix.meter.util.ConnectivityUtilImpl;
import com.brasarix.settings.SenseSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConnectivityUtilModule_ProvidesConnectivityUtilFactory implements Factory<ConnectivityUtil> {
  /**
   * The module is held as an object rather than a provider, because providesConnectivityUtil is an
   * instance method called on it.
   */
  private final ConnectivityUtilModule module;

  private final Provider<ConnectivityUtilImpl> connectivityUtilImplProvider;

  private final Provider<SenseSettings> senseSettingsProvider;

  public ConnectivityUtilModule_ProvidesConnectivityUtilFactory(ConnectivityUtilModule module,
      Provider<ConnectivityUtilImpl> connectivityUtilImplProvider,
      Provider<SenseSettings> senseSettingsProvider) {
    this.module = module;
    this.connectivityUtilImplProvider = connectivityUtilImplProvider;
    this.senseSettingsProvider = senseSettingsProvider;
  }

  @Override
  public ConnectivityUtil get() {
    return providesConnectivityUtil(module, connectivityUtilImplProvider.get(), senseSettingsProvider.get());
  }

  public static ConnectivityUtilModule_ProvidesConnectivityUtilFactory create(
      ConnectivityUtilModule module, Provider<ConnectivityUtilImpl> connectivityUtilImplProvider,
      Provider<SenseSettings> senseSettingsProvider) {
    return new ConnectivityUtilModule_ProvidesConnectivityUtilFactory(module, connectivityUtilImplProvider, senseSettingsProvider);
  }

  public static ConnectivityUtil providesConnectivityUtil(ConnectivityUtilModule instance,
      ConnectivityUtilImpl connectivityUtilImpl, SenseSettings senseSettings) {
    // A null result from the module throws a NullPointerException here, so it never reaches the
    // code that depends on ConnectivityUtil.
    return Preconditions.checkNotNullFromProvides(instance.providesConnectivityUtil(connectivityUtilImpl, senseSettings));
  }
}
