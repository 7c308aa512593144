/*
 * Creates EnergySourcesRepository objects from five providers: Android Context, account manager,
 * API client, date utility and LocaleManager. They are resolved on each get() and handed to
 * newInstance(), which alone calls the repository constructor. create() is a static alias of the
 * constructor, and no built repository is kept.
 */
package com.brasarix.androidclient.repositories;

import android.content.Context;

import com.brasarix.account.AccountManager;
import com.brasarix.date.DateUtil;
import com.brasarix.network.SenseApiClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EnergySourcesRepository_Factory implements Factory<EnergySourcesRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<SenseApiClient> senseApiClientProvider;

  private final Provider<DateUtil> dateUtilProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  /**
   * Saves the providers unresolved, so no Context or client is fetched when the factory itself is
   * built.
   */
  public EnergySourcesRepository_Factory(Provider<Context> contextProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<SenseApiClient> senseApiClientProvider, Provider<DateUtil> dateUtilProvider,
      Provider<LocaleManager> localeManagerProvider) {
    this.contextProvider = contextProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.senseApiClientProvider = senseApiClientProvider;
    this.dateUtilProvider = dateUtilProvider;
    this.localeManagerProvider = localeManagerProvider;
  }

  @Override
  public EnergySourcesRepository get() {
    // Providers are called left to right, Context first and LocaleManager last; each call yields a
    // separate repository, and a throwing provider stops the call before the ones after it.
    return newInstance(contextProvider.get(), accountManagerProvider.get(), senseApiClientProvider.get(), dateUtilProvider.get(), localeManagerProvider.get());
  }

  public static EnergySourcesRepository_Factory create(Provider<Context> contextProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<SenseApiClient> senseApiClientProvider, Provider<DateUtil> dateUtilProvider,
      Provider<LocaleManager> localeManagerProvider) {
    return new EnergySourcesRepository_Factory(contextProvider, accountManagerProvider, senseApiClientProvider, dateUtilProvider, localeManagerProvider);
  }

  /**
   * Forwards the five dependencies in constructor order for callers that already have them,
   * skipping the providers.
   */
  public static EnergySourcesRepository newInstance(Context context,
      AccountManager accountManager, SenseApiClient senseApiClient, DateUtil dateUtil,
      LocaleManager localeManager) {
    return new EnergySourcesRepository(context, accountManager, senseApiClient, dateUtil, localeManager);
  }
}
