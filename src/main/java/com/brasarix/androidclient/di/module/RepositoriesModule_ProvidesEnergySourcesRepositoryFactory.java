/*
 * Builds the EnergySourcesRepositoryInterface implementation from five dependencies: Context,
 * AccountManager, SenseApiClient, DateUtil and LocaleManager. The constructor and create() only
 * keep the five providers. get() resolves all of them at call time and passes them by position to
 * the RepositoriesModule singleton. The module's result is checked, so a null return throws
 * instead of being handed out. The static provides method offers the same delegation for arguments
 * that are already resolved.
 */
package com.brasarix.androidclient.di.module;

import android.content.Context;

import com.brasarix.account.AccountManager;
import com.brasarix.androidclient.repositories.EnergySourcesRepositoryInterface;
import com.brasarix.androidclient.repositories.LocaleManager;
import com.brasarix.date.DateUtil;
import com.brasarix.network.SenseApiClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoriesModule_ProvidesEnergySourcesRepositoryFactory implements Factory<EnergySourcesRepositoryInterface> {
  private final Provider<Context> contextProvider;

  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<SenseApiClient> senseApiClientProvider;

  private final Provider<DateUtil> dateUtilProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  /**
   * Each provider is stored as given and none is called here, so building the factory does not
   * trigger construction of any dependency.
   */
  public RepositoriesModule_ProvidesEnergySourcesRepositoryFactory(
      Provider<Context> contextProvider, Provider<AccountManager> accountManagerProvider,
      Provider<SenseApiClient> senseApiClientProvider, Provider<DateUtil> dateUtilProvider,
      Provider<LocaleManager> localeManagerProvider) {
    this.contextProvider = contextProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.senseApiClientProvider = senseApiClientProvider;
    this.dateUtilProvider = dateUtilProvider;
    this.localeManagerProvider = localeManagerProvider;
  }

  @Override
  public EnergySourcesRepositoryInterface get() {
    // Each call resolves all five providers in declaration order and makes a fresh module call.
    // Whether repeated get() calls share one repository therefore depends on scoping applied
    // outside this factory.
    return providesEnergySourcesRepository(contextProvider.get(), accountManagerProvider.get(), senseApiClientProvider.get(), dateUtilProvider.get(), localeManagerProvider.get());
  }

  public static RepositoriesModule_ProvidesEnergySourcesRepositoryFactory create(
      Provider<Context> contextProvider, Provider<AccountManager> accountManagerProvider,
      Provider<SenseApiClient> senseApiClientProvider, Provider<DateUtil> dateUtilProvider,
      Provider<LocaleManager> localeManagerProvider) {
    return new RepositoriesModule_ProvidesEnergySourcesRepositoryFactory(contextProvider, accountManagerProvider, senseApiClientProvider, dateUtilProvider, localeManagerProvider);
  }

  public static EnergySourcesRepositoryInterface providesEnergySourcesRepository(Context context,
      AccountManager accountManager, SenseApiClient senseApiClient, DateUtil dateUtil,
      LocaleManager localeManager) {
    return Preconditions.checkNotNullFromProvides(RepositoriesModule.INSTANCE.providesEnergySourcesRepository(context, accountManager, senseApiClient, dateUtil, localeManager));
  }
}
