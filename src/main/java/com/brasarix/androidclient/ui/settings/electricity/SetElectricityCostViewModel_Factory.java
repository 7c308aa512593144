/*
 * Builds SetElectricityCostViewModel instances for Dagger from nine providers covering account,
 * network, electricity info, usage, formatting, locale, data change, analytics and a coroutine
 * dispatcher. The constructor and create only store the providers. Each get call asks every
 * provider for a value and passes the nine values to newInstance, which calls the view model
 * constructor, so every get returns a new view model. newInstance is public and static, so the
 * view model can also be built from values already in hand.
 */
package com.brasarix.androidclient.ui.settings.electricity;

import com.brasarix.account.AccountManager;
import com.brasarix.androidclient.repositories.LocaleManager;
import com.brasarix.androidclient.repositories.UsageRepository;
import com.brasarix.androidclient.util.analytics.SenseAnalytics;
import com.brasarix.bridgelink.DataChangeManager;
import com.brasarix.electricityinfo.ElectricityInfoRepository;
import com.brasarix.network.SenseApiClient;
import com.brasarix.strings.util.FormatUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SetElectricityCostViewModel_Factory implements Factory<SetElectricityCostViewModel> {
  // All provider fields are final and set once in the constructor, and the factory holds no other
  // state, so one factory can serve any number of get calls.
  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<SenseApiClient> senseApiClientProvider;

  private final Provider<ElectricityInfoRepository> electricityInfoRepositoryProvider;

  private final Provider<UsageRepository> usageRepositoryProvider;

  private final Provider<FormatUtil> formatUtilProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<DataChangeManager> dataChangeManagerProvider;

  private final Provider<SenseAnalytics> senseAnalyticsProvider;

  // Supplies the dispatcher handed to the view model as ioDispatcher; it is passed last, matching
  // the constructor's parameter order.
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public SetElectricityCostViewModel_Factory(Provider<AccountManager> accountManagerProvider,
      Provider<SenseApiClient> senseApiClientProvider,
      Provider<ElectricityInfoRepository> electricityInfoRepositoryProvider,
      Provider<UsageRepository> usageRepositoryProvider,
      Provider<FormatUtil> formatUtilProvider, Provider<LocaleManager> localeManagerProvider,
      Provider<DataChangeManager> dataChangeManagerProvider,
      Provider<SenseAnalytics> senseAnalyticsProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.accountManagerProvider = accountManagerProvider;
    this.senseApiClientProvider = senseApiClientProvider;
    this.electricityInfoRepositoryProvider = electricityInfoRepositoryProvider;
    this.usageRepositoryProvider = usageRepositoryProvider;
    this.formatUtilProvider = formatUtilProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.dataChangeManagerProvider = dataChangeManagerProvider;
    this.senseAnalyticsProvider = senseAnalyticsProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public SetElectricityCostViewModel get() {
    // Providers are read in the constructor's parameter order. All nine parameter types differ, so
    // a swapped argument would not compile. Each provider is called once per get, so any side
    // effects of the providers happen in this order.
    return newInstance(accountManagerProvider.get(), senseApiClientProvider.get(), electricityInfoRepositoryProvider.get(), usageRepositoryProvider.get(), formatUtilProvider.get(), localeManagerProvider.get(), dataChangeManagerProvider.get(), senseAnalyticsProvider.get(), ioDispatcherProvider.get());
  }

  // Does the same as the constructor and adds no caching, unlike the key factory's single shared
  // instance, so each call returns a new factory.
  public static SetElectricityCostViewModel_Factory create(
      Provider<AccountManager> accountManagerProvider,
      Provider<SenseApiClient> senseApiClientProvider,
      Provider<ElectricityInfoRepository> electricityInfoRepositoryProvider,
      Provider<UsageRepository> usageRepositoryProvider,
      Provider<FormatUtil> formatUtilProvider, Provider<LocaleManager> localeManagerProvider,
      Provider<DataChangeManager> dataChangeManagerProvider,
      Provider<SenseAnalytics> senseAnalyticsProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new SetElectricityCostViewModel_Factory(accountManagerProvider, senseApiClientProvider, electricityInfoRepositoryProvider, usageRepositoryProvider, formatUtilProvider, localeManagerProvider, dataChangeManagerProvider, senseAnalyticsProvider, ioDispatcherProvider);
  }

  // Takes plain values rather than providers, so it does no lookups of its own and simply forwards
  // all nine arguments.
  public static SetElectricityCostViewModel newInstance(AccountManager accountManager,
      SenseApiClient senseApiClient, ElectricityInfoRepository electricityInfoRepository,
      UsageRepository usageRepository,
      FormatUtil formatUtil, LocaleManager localeManager, DataChangeManager dataChangeManager,
      SenseAnalytics senseAnalytics, CoroutineDispatcher ioDispatcher) {
    return new SetElectricityCostViewModel(accountManager, senseApiClient, electricityInfoRepository, usageRepository, formatUtil, localeManager, dataChangeManager, senseAnalytics, ioDispatcher);
  }
}
