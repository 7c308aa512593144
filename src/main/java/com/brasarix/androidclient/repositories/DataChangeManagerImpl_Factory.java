/*
 * Produces DataChangeManagerImpl objects from eight providers: account manager, app settings,
 * sense settings, bridge link manager, API client, analytics, feature flags and a coroutine scope.
 * Each get() resolves all eight and calls newInstance(), the only place the DataChangeManagerImpl
 * constructor is invoked. create() is a static form of the public constructor. The factory stores
 * no result, so repeated get() calls give distinct managers.
 */
package com.brasarix.androidclient.repositories;

import com.brasarix.account.AccountManager;
import com.brasarix.androidclient.util.AppSettings;
import com.brasarix.androidclient.util.analytics.SenseAnalytics;
import com.brasarix.bridgelink.BridgeLinkManager;
import com.brasarix.featureflags.FeatureFlags;
import com.brasarix.network.SenseApiClient;
import com.brasarix.settings.SenseSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class DataChangeManagerImpl_Factory implements Factory<DataChangeManagerImpl> {
  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<AppSettings> appSettingsProvider;

  private final Provider<SenseSettings> senseSettingsProvider;

  private final Provider<BridgeLinkManager> bridgeLinkManagerProvider;

  /**
   * The API client provider is named apiClientProvider, while the matching newInstance() parameter
   * is apiClient; the type is SenseApiClient in both places.
   */
  private final Provider<SenseApiClient> apiClientProvider;

  private final Provider<SenseAnalytics> senseAnalyticsProvider;

  private final Provider<FeatureFlags> featureFlagsProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  /**
   * Only stores the eight providers; nothing is resolved and nothing is checked for null until
   * get() runs.
   */
  public DataChangeManagerImpl_Factory(Provider<AccountManager> accountManagerProvider,
      Provider<AppSettings> appSettingsProvider,
      Provider<SenseSettings> senseSettingsProvider,
      Provider<BridgeLinkManager> bridgeLinkManagerProvider,
      Provider<SenseApiClient> apiClientProvider,
      Provider<SenseAnalytics> senseAnalyticsProvider,
      Provider<FeatureFlags> featureFlagsProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    this.accountManagerProvider = accountManagerProvider;
    this.appSettingsProvider = appSettingsProvider;
    this.senseSettingsProvider = senseSettingsProvider;
    this.bridgeLinkManagerProvider = bridgeLinkManagerProvider;
    this.apiClientProvider = apiClientProvider;
    this.senseAnalyticsProvider = senseAnalyticsProvider;
    this.featureFlagsProvider = featureFlagsProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public DataChangeManagerImpl get() {
    // Arguments are evaluated left to right, so the account manager provider is asked first and
    // the coroutine scope provider last. If any provider throws, the later ones are skipped and no
    // manager is created.
    return newInstance(accountManagerProvider.get(), appSettingsProvider.get(), senseSettingsProvider.get(), bridgeLinkManagerProvider.get(), apiClientProvider.get(), senseAnalyticsProvider.get(), featureFlagsProvider.get(), coroutineScopeProvider.get());
  }

  public static DataChangeManagerImpl_Factory create(
      Provider<AccountManager> accountManagerProvider, Provider<AppSettings> appSettingsProvider,
      Provider<SenseSettings> senseSettingsProvider,
      Provider<BridgeLinkManager> bridgeLinkManagerProvider,
      Provider<SenseApiClient> apiClientProvider,
      Provider<SenseAnalytics> senseAnalyticsProvider,
      Provider<FeatureFlags> featureFlagsProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    return new DataChangeManagerImpl_Factory(accountManagerProvider, appSettingsProvider, senseSettingsProvider, bridgeLinkManagerProvider, apiClientProvider, senseAnalyticsProvider, featureFlagsProvider, coroutineScopeProvider);
  }

  /**
   * Takes already built dependencies in the same order as the DataChangeManagerImpl constructor,
   * which lets callers bypass the providers entirely.
   */
  public static DataChangeManagerImpl newInstance(AccountManager accountManager,
      AppSettings appSettings, SenseSettings senseSettings, BridgeLinkManager bridgeLinkManager,
      SenseApiClient apiClient, SenseAnalytics senseAnalytics, FeatureFlags featureFlags,
      CoroutineScope coroutineScope) {
    return new DataChangeManagerImpl(accountManager, appSettings, senseSettings, bridgeLinkManager, apiClient, senseAnalytics, featureFlags, coroutineScope);
  }
}
