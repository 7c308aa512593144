/*
 * Builds NavigateToMyHome objects for Dagger from an AccountManager and a SenseAnalytics. create
 * wraps the two providers in a factory, and get resolves both providers and hands the results to
 * newInstance. newInstance calls the constructor directly, so code that already holds both
 * dependencies can skip the providers.
 */
package com.brasarix.androidclient.useCase.navigation;

import com.brasarix.account.AccountManager;
import com.brasarix.androidclient.util.analytics.SenseAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NavigateToMyHome_Factory implements Factory<NavigateToMyHome> {
  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<SenseAnalytics> senseAnalyticsProvider;

  public NavigateToMyHome_Factory(Provider<AccountManager> accountManagerProvider,
      Provider<SenseAnalytics> senseAnalyticsProvider) {
    this.accountManagerProvider = accountManagerProvider;
    this.senseAnalyticsProvider = senseAnalyticsProvider;
  }

  /**
   * Each call asks both providers again and returns a new NavigateToMyHome. The factory caches
   * nothing, so any sharing comes only from how the providers are scoped.
   */
  @Override
  public NavigateToMyHome get() {
    return newInstance(accountManagerProvider.get(), senseAnalyticsProvider.get());
  }

  public static NavigateToMyHome_Factory create(
      Provider<AccountManager> accountManagerProvider,
      Provider<SenseAnalytics> senseAnalyticsProvider) {
    return new NavigateToMyHome_Factory(accountManagerProvider, senseAnalyticsProvider);
  }

  /**
   * Arguments reach the constructor in the same order, account manager first.
   */
  public static NavigateToMyHome newInstance(AccountManager accountManager,
      SenseAnalytics senseAnalytics) {
    return new NavigateToMyHome(accountManager, senseAnalytics);
  }
}
