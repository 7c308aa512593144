/*
 * Builds SecuritySettingsViewModel for Dagger from three providers: account manager, data change
 * manager and analytics. get() reads each provider once per call, in constructor order, and passes
 * the values through newInstance. create() only wraps the providers and fetches nothing.
 */
package com.brasarix.androidclient.ui.settings.security;

import com.brasarix.account.AccountManager;
import com.brasarix.androidclient.util.analytics.SenseAnalytics;
import com.brasarix.bridgelink.DataChangeManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SecuritySettingsViewModel_Factory implements Factory<SecuritySettingsViewModel> {
  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<DataChangeManager> dataChangeManagerProvider;

  private final Provider<SenseAnalytics> senseAnalyticsProvider;

  public SecuritySettingsViewModel_Factory(Provider<AccountManager> accountManagerProvider,
      Provider<DataChangeManager> dataChangeManagerProvider,
      Provider<SenseAnalytics> senseAnalyticsProvider) {
    this.accountManagerProvider = accountManagerProvider;
    this.dataChangeManagerProvider = dataChangeManagerProvider;
    this.senseAnalyticsProvider = senseAnalyticsProvider;
  }

  @Override
  public SecuritySettingsViewModel get() {
    // Each call makes a new view model. Whether the dependencies are shared across calls is
    // decided by each provider's scoping.
    return newInstance(accountManagerProvider.get(), dataChangeManagerProvider.get(), senseAnalyticsProvider.get());
  }

  public static SecuritySettingsViewModel_Factory create(
      Provider<AccountManager> accountManagerProvider,
      Provider<DataChangeManager> dataChangeManagerProvider,
      Provider<SenseAnalytics> senseAnalyticsProvider) {
    return new SecuritySettingsViewModel_Factory(accountManagerProvider, dataChangeManagerProvider, senseAnalyticsProvider);
  }

  /**
   * Calls the constructor directly with no null checks, for use when the three dependencies are
   * already available.
   */
  public static SecuritySettingsViewModel newInstance(AccountManager accountManager,
      DataChangeManager dataChangeManager, SenseAnalytics senseAnalytics) {
    return new SecuritySettingsViewModel(accountManager, dataChangeManager, senseAnalytics);
  }
}
