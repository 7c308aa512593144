/*
 * Creates GoalsRepository objects by resolving four providers on each get(): API client, account
 * manager, LocaleManager and coroutine scope. It passes them to newInstance(), the only caller of
 * the GoalsRepository constructor. create() does the same as the public constructor, and no
 * instance is cached.
 */
package com.brasarix.androidclient.repositories;

import com.brasarix.account.AccountManager;
import com.brasarix.network.SenseApiClient;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class GoalsRepository_Factory implements Factory<GoalsRepository> {
  private final Provider<SenseApiClient> senseApiClientProvider;

  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  /**
   * Keeps the providers as given; none is called or null-checked until get().
   */
  public GoalsRepository_Factory(Provider<SenseApiClient> senseApiClientProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    this.senseApiClientProvider = senseApiClientProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public GoalsRepository get() {
    // Resolution follows argument order, so a failing API client provider stops the call before
    // the other three run; otherwise every call returns a new repository.
    return newInstance(senseApiClientProvider.get(), accountManagerProvider.get(), localeManagerProvider.get(), coroutineScopeProvider.get());
  }

  public static GoalsRepository_Factory create(Provider<SenseApiClient> senseApiClientProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    return new GoalsRepository_Factory(senseApiClientProvider, accountManagerProvider, localeManagerProvider, coroutineScopeProvider);
  }

  /**
   * Passes the four arguments through unchanged, in the order the GoalsRepository constructor
   * takes them.
   */
  public static GoalsRepository newInstance(SenseApiClient senseApiClient,
      AccountManager accountManager, LocaleManager localeManager, CoroutineScope coroutineScope) {
    return new GoalsRepository(senseApiClient, accountManager, localeManager, coroutineScope);
  }
}
