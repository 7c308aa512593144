/*
 * Builds UsageRepository instances for Dagger: it holds one provider per constructor argument and,
 * on each get, takes a value from every provider and passes them in constructor order to
 * newInstance.
 */
package com.brasarix.androidclient.repositories;

import android.content.Context;

import com.brasarix.account.AccountManager;
import com.brasarix.bridgelink.DataChangeManager;
import com.brasarix.date.DateUtil;
import com.brasarix.network.SenseApiClient;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UsageRepository_Factory implements Factory<UsageRepository> {
  private final Provider<SenseApiClient> senseApiClientProvider;

  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<DateUtil> dateUtilProvider;

  private final Provider<DataChangeManager> dataChangeManagerProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<Context> appContextProvider;

  // Only stores the providers; no dependency is resolved until get is called.
  public UsageRepository_Factory(Provider<SenseApiClient> senseApiClientProvider,
      Provider<AccountManager> accountManagerProvider, Provider<DateUtil> dateUtilProvider,
      Provider<DataChangeManager> dataChangeManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<CoroutineScope> coroutineScopeProvider, Provider<Context> appContextProvider) {
    this.senseApiClientProvider = senseApiClientProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.dateUtilProvider = dateUtilProvider;
    this.dataChangeManagerProvider = dataChangeManagerProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public UsageRepository get() {
    // Each call asks every provider again, so whether repeated calls share dependencies depends on
    // how those providers are scoped. The argument order must match the UsageRepository
    // constructor.
    return newInstance(senseApiClientProvider.get(), accountManagerProvider.get(), dateUtilProvider.get(), dataChangeManagerProvider.get(), localeManagerProvider.get(), coroutineScopeProvider.get(), appContextProvider.get());
  }

  // Static entry point equivalent to the constructor, taking the same seven providers.
  public static UsageRepository_Factory create(
      Provider<SenseApiClient> senseApiClientProvider,
      Provider<AccountManager> accountManagerProvider, Provider<DateUtil> dateUtilProvider,
      Provider<DataChangeManager> dataChangeManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<CoroutineScope> coroutineScopeProvider, Provider<Context> appContextProvider) {
    return new UsageRepository_Factory(senseApiClientProvider, accountManagerProvider, dateUtilProvider, dataChangeManagerProvider, localeManagerProvider, coroutineScopeProvider, appContextProvider);
  }

  // Constructs the repository directly from dependencies already in hand, bypassing the providers.
  public static UsageRepository newInstance(SenseApiClient senseApiClient,
      AccountManager accountManager, DateUtil dateUtil, DataChangeManager dataChangeManager,
      LocaleManager localeManager, CoroutineScope coroutineScope, Context appContext) {
    return new UsageRepository(senseApiClient, accountManager, dateUtil, dataChangeManager, localeManager, coroutineScope, appContext);
  }
}
