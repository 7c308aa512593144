/*
 * Fills a UsageGraph's three injected fields from providers kept by the constructor. injectMembers
 * gets an account manager, a SenseAnalytics and a DateUtil, in that order, and assigns each
 * through its static setter. Each call overwrites the fields with whatever the providers return at
 * that time.
 */
package com.brasarix.androidclient.ui.dashboard.usage;

import com.brasarix.account.AccountManager;
import com.brasarix.androidclient.util.analytics.SenseAnalytics;
import com.brasarix.date.DateUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UsageGraph_MembersInjector implements MembersInjector<UsageGraph> {
  private final Provider<AccountManager> accountManagerProvider;

  // This analytics type is SenseAnalytics, not the SenseAnalyticsDispatcher that the fragment
  // injector supplies.
  private final Provider<SenseAnalytics> senseAnalyticsProvider;

  private final Provider<DateUtil> dateUtilProvider;

  public UsageGraph_MembersInjector(Provider<AccountManager> accountManagerProvider,
      Provider<SenseAnalytics> senseAnalyticsProvider, Provider<DateUtil> dateUtilProvider) {
    this.accountManagerProvider = accountManagerProvider;
    this.senseAnalyticsProvider = senseAnalyticsProvider;
    this.dateUtilProvider = dateUtilProvider;
  }

  public static MembersInjector<UsageGraph> create(
      Provider<AccountManager> accountManagerProvider,
      Provider<SenseAnalytics> senseAnalyticsProvider, Provider<DateUtil> dateUtilProvider) {
    return new UsageGraph_MembersInjector(accountManagerProvider, senseAnalyticsProvider, dateUtilProvider);
  }

  // Calls one provider get() per field; no provider is resolved before this point.
  @Override
  public void injectMembers(UsageGraph instance) {
    injectAccountManager(instance, accountManagerProvider.get());
    injectSenseAnalytics(instance, senseAnalyticsProvider.get());
    injectDateUtil(instance, dateUtilProvider.get());
  }

  // Each setter assigns the field directly with no null check.
  public static void injectAccountManager(UsageGraph instance, AccountManager accountManager) {
    instance.accountManager = accountManager;
  }

  public static void injectSenseAnalytics(UsageGraph instance, SenseAnalytics senseAnalytics) {
    instance.senseAnalytics = senseAnalytics;
  }

  public static void injectDateUtil(UsageGraph instance, DateUtil dateUtil) {
    instance.dateUtil = dateUtil;
  }
}
