/*
 * Builds NavigateToSurvey objects for Dagger from an AccountManager and a SenseAnalytics, in the
 * same shape as NavigateToMyHome_Factory. get resolves the stored providers and passes them to
 * newInstance. create only wraps providers, and newInstance constructs directly from values the
 * caller already holds.
 */
package com.brasarix.androidclient.useCase.navigation;

import com.brasarix.account.AccountManager;
import com.brasarix.androidclient.util.analytics.SenseAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NavigateToSurvey_Factory implements Factory<NavigateToSurvey> {
  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<SenseAnalytics> senseAnalyticsProvider;

  public NavigateToSurvey_Factory(Provider<AccountManager> accountManagerProvider,
      Provider<SenseAnalytics> senseAnalyticsProvider) {
    this.accountManagerProvider = accountManagerProvider;
    this.senseAnalyticsProvider = senseAnalyticsProvider;
  }

  /**
   * No instance is kept here, so every call yields a new NavigateToSurvey built from whatever the
   * providers currently return.
   */
  @Override
  public NavigateToSurvey get() {
    return newInstance(accountManagerProvider.get(), senseAnalyticsProvider.get());
  }

  public static NavigateToSurvey_Factory create(Provider<AccountManager> accountManagerProvider,
      Provider<SenseAnalytics> senseAnalyticsProvider) {
    return new NavigateToSurvey_Factory(accountManagerProvider, senseAnalyticsProvider);
  }

  public static NavigateToSurvey newInstance(AccountManager accountManager,
      SenseAnalytics senseAnalytics) {
    return new NavigateToSurvey(accountManager, senseAnalytics);
  }
}
