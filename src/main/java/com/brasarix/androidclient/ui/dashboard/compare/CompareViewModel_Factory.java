/*
 * Builds CompareViewModel instances for Dagger. The factory keeps one Provider for each of the API
 * client, analytics dispatcher and locale manager dependencies. On each get call it reads all
 * three and passes them to the constructor through newInstance. The static create method wraps
 * providers in a factory, while newInstance builds the view model from values already in hand.
 */
package com.brasarix.androidclient.ui.dashboard.compare;

import com.brasarix.analytics.SenseAnalyticsDispatcher;
import com.brasarix.androidclient.repositories.LocaleManager;
import com.brasarix.network.SenseApiClient;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CompareViewModel_Factory implements Factory<CompareViewModel> {
  // Stored uncalled; nothing is resolved until get runs.
  private final Provider<SenseApiClient> senseApiClientProvider;

  private final Provider<SenseAnalyticsDispatcher> senseAnalyticsDispatcherProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  public CompareViewModel_Factory(Provider<SenseApiClient> senseApiClientProvider,
      Provider<SenseAnalyticsDispatcher> senseAnalyticsDispatcherProvider,
      Provider<LocaleManager> localeManagerProvider) {
    this.senseApiClientProvider = senseApiClientProvider;
    this.senseAnalyticsDispatcherProvider = senseAnalyticsDispatcherProvider;
    this.localeManagerProvider = localeManagerProvider;
  }

  @Override
  public CompareViewModel get() {
    // Providers are read in constructor-argument order on every call, so every call returns a new
    // CompareViewModel. Whether its dependencies are shared depends on each provider's scoping.
    return newInstance(senseApiClientProvider.get(), senseAnalyticsDispatcherProvider.get(), localeManagerProvider.get());
  }

  public static CompareViewModel_Factory create(Provider<SenseApiClient> senseApiClientProvider,
      Provider<SenseAnalyticsDispatcher> senseAnalyticsDispatcherProvider,
      Provider<LocaleManager> localeManagerProvider) {
    return new CompareViewModel_Factory(senseApiClientProvider, senseAnalyticsDispatcherProvider, localeManagerProvider);
  }

  // Bypasses the providers; arguments reach the constructor unchanged, null included.
  public static CompareViewModel newInstance(SenseApiClient senseApiClient,
      SenseAnalyticsDispatcher senseAnalyticsDispatcher, LocaleManager localeManager) {
    return new CompareViewModel(senseApiClient, senseAnalyticsDispatcher, localeManager);
  }
}
