/*
 * Wraps three providers so the dependency graph can build the view model when it is needed.
 * create() makes the factory, and newInstance builds the view model from values already resolved;
 * get() also goes through newInstance.
 */
package com.brasarix.androidclient.ui.settings.connecteddevices.hue;

import com.brasarix.network.Logger;
import com.brasarix.network.SenseApiClient;
import com.brasarix.settings.SenseSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates a new HueViewModel on each get(), from an API client, a logger and the settings store.
 */
public final class HueViewModel_Factory implements Factory<HueViewModel> {
  /**
   * Each provider is asked again on every get(). Whether the API client, logger or settings are
   * shared depends on how their bindings are scoped.
   */
  private final Provider<SenseApiClient> senseApiClientProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<SenseSettings> senseSettingsProvider;

  public HueViewModel_Factory(Provider<SenseApiClient> senseApiClientProvider,
      Provider<Logger> loggerProvider, Provider<SenseSettings> senseSettingsProvider) {
    this.senseApiClientProvider = senseApiClientProvider;
    this.loggerProvider = loggerProvider;
    this.senseSettingsProvider = senseSettingsProvider;
  }

  @Override
  public HueViewModel get() {
    return newInstance(senseApiClientProvider.get(), loggerProvider.get(), senseSettingsProvider.get());
  }

  public static HueViewModel_Factory create(Provider<SenseApiClient> senseApiClientProvider,
      Provider<Logger> loggerProvider, Provider<SenseSettings> senseSettingsProvider) {
    return new HueViewModel_Factory(senseApiClientProvider, loggerProvider, senseSettingsProvider);
  }

  public static HueViewModel newInstance(SenseApiClient senseApiClient, Logger logger,
      SenseSettings senseSettings) {
    // The argument order must match the view model's constructor: API client, logger, then
    // settings.
    return new HueViewModel(senseApiClient, logger, senseSettings);
  }
}
