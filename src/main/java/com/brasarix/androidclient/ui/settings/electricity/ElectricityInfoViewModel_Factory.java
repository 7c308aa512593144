/*
 * Builds ElectricityInfoViewModel for the dependency graph from six providers. get resolves each
 * provider once per call and passes the values in constructor order to newInstance, which calls
 * the constructor directly. Each get therefore yields a new view model, while the dependencies it
 * receives follow their providers' scoping. create and the public constructor build the same
 * factory.
 */
package com.brasarix.androidclient.ui.settings.electricity;

import com.brasarix.account.AccountManager;
import com.brasarix.androidclient.repositories.UsageRepository;
import com.brasarix.androidclient.util.analytics.SenseAnalytics;
import com.brasarix.bridgelink.DataChangeManager;
import com.brasarix.network.SenseApiClient;

import dagger.internal.Factory;

import dispatch.core.DispatcherProvider;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ElectricityInfoViewModel_Factory implements Factory<ElectricityInfoViewModel> {
  private final Provider<DataChangeManager> dataChangeManagerProvider;

  private final Provider<SenseApiClient> senseApiClientProvider;

  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<UsageRepository> usageRepositoryProvider;

  private final Provider<SenseAnalytics> senseAnalyticsProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  // The providers are stored unresolved, so building the factory does not create any dependency.
  public ElectricityInfoViewModel_Factory(Provider<DataChangeManager> dataChangeManagerProvider,
      Provider<SenseApiClient> senseApiClientProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<UsageRepository> usageRepositoryProvider,
      Provider<SenseAnalytics> senseAnalyticsProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.dataChangeManagerProvider = dataChangeManagerProvider;
    this.senseApiClientProvider = senseApiClientProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.usageRepositoryProvider = usageRepositoryProvider;
    this.senseAnalyticsProvider = senseAnalyticsProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  // Returns a new view model on every call, because the factory keeps no created instance.
  @Override
  public ElectricityInfoViewModel get() {
    return newInstance(dataChangeManagerProvider.get(), senseApiClientProvider.get(), accountManagerProvider.get(), usageRepositoryProvider.get(), senseAnalyticsProvider.get(), dispatcherProvider.get());
  }

  public static ElectricityInfoViewModel_Factory create(
      Provider<DataChangeManager> dataChangeManagerProvider,
      Provider<SenseApiClient> senseApiClientProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<UsageRepository> usageRepositoryProvider,
      Provider<SenseAnalytics> senseAnalyticsProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new ElectricityInfoViewModel_Factory(dataChangeManagerProvider, senseApiClientProvider, accountManagerProvider, usageRepositoryProvider, senseAnalyticsProvider, dispatcherProvider);
  }

  // Needs no providers, so callers with ready values can build the view model without the factory;
  // its argument order must match the view model's constructor.
  public static ElectricityInfoViewModel newInstance(DataChangeManager dataChangeManager,
      SenseApiClient senseApiClient, AccountManager accountManager,
      UsageRepository usageRepository, SenseAnalytics senseAnalytics,
      DispatcherProvider dispatcherProvider) {
    return new ElectricityInfoViewModel(dataChangeManager, senseApiClient, accountManager, usageRepository, senseAnalytics, dispatcherProvider);
  }
}
