package com.brasarix.androidclient.ui.settings.connecteddevices.hue;

import com.brasarix.network.Logger;
import com.brasarix.network.SenseApiClient;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates a new HueViewModel on each get(), from an API client and a logger.
 */
public final class HueViewModel_Factory implements Factory<HueViewModel> {
  private final Provider<SenseApiClient> senseApiClientProvider;

  private final Provider<Logger> loggerProvider;

  public HueViewModel_Factory(Provider<SenseApiClient> senseApiClientProvider,
      Provider<Logger> loggerProvider) {
    this.senseApiClientProvider = senseApiClientProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public HueViewModel get() {
    return newInstance(senseApiClientProvider.get(), loggerProvider.get());
  }

  public static HueViewModel_Factory create(Provider<SenseApiClient> senseApiClientProvider,
      Provider<Logger> loggerProvider) {
    return new HueViewModel_Factory(senseApiClientProvider, loggerProvider);
  }

  /**
   * Constructs the view model directly, passing the arguments to the constructor in this order.
   */
  public static HueViewModel newInstance(SenseApiClient senseApiClient, Logger logger) {
    return new HueViewModel(senseApiClient, logger);
  }
}
