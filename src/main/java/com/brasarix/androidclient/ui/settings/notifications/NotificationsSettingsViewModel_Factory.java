/*
 * Builds NotificationsSettingsViewModel for Dagger from four providers: account manager, API
 * client, analytics and a coroutine dispatcher. get() draws one value from each provider per call
 * and hands them to newInstance, which calls the constructor in the same order. create() only
 * stores the providers for later use.
 */
package com.brasarix.androidclient.ui.settings.notifications;

import com.brasarix.account.AccountManager;
import com.brasarix.androidclient.util.analytics.SenseAnalytics;
import com.brasarix.network.SenseApiClient;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class NotificationsSettingsViewModel_Factory implements Factory<NotificationsSettingsViewModel> {
  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<SenseApiClient> senseApiClientProvider;

  private final Provider<SenseAnalytics> senseAnalyticsProvider;

  /**
   * Any CoroutineDispatcher bound to this provider is passed through unchanged, because this class
   * does not check which dispatcher it receives.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public NotificationsSettingsViewModel_Factory(
      Provider<AccountManager> accountManagerProvider,
      Provider<SenseApiClient> senseApiClientProvider,
      Provider<SenseAnalytics> senseAnalyticsProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.accountManagerProvider = accountManagerProvider;
    this.senseApiClientProvider = senseApiClientProvider;
    this.senseAnalyticsProvider = senseAnalyticsProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public NotificationsSettingsViewModel get() {
    // Produces a fresh view model on every call, reading the providers in constructor order.
    return newInstance(accountManagerProvider.get(), senseApiClientProvider.get(), senseAnalyticsProvider.get(), ioDispatcherProvider.get());
  }

  public static NotificationsSettingsViewModel_Factory create(
      Provider<AccountManager> accountManagerProvider,
      Provider<SenseApiClient> senseApiClientProvider,
      Provider<SenseAnalytics> senseAnalyticsProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new NotificationsSettingsViewModel_Factory(accountManagerProvider, senseApiClientProvider, senseAnalyticsProvider, ioDispatcherProvider);
  }

  /**
   * Calls the constructor directly with no null checks, for callers that already hold all four
   * dependencies.
   */
  public static NotificationsSettingsViewModel newInstance(AccountManager accountManager,
      SenseApiClient senseApiClient, SenseAnalytics senseAnalytics,
      CoroutineDispatcher ioDispatcher) {
    return new NotificationsSettingsViewModel(accountManager, senseApiClient, senseAnalytics, ioDispatcher);
  }
}
