/*
 * Builds NetworkDeviceIdentificationViewModel instances for Dagger from five providers: account
 * manager, API client, analytics, data-change manager and an IO coroutine dispatcher. get resolves
 * every provider and hands the results to newInstance. newInstance calls the view model's
 * constructor with those values in the same order. create only wraps the providers and resolves
 * nothing.
 */
package com.brasarix.androidclient.ui.settings.status;

import com.brasarix.account.AccountManager;
import com.brasarix.androidclient.util.analytics.SenseAnalytics;
import com.brasarix.bridgelink.DataChangeManager;
import com.brasarix.network.SenseApiClient;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class NetworkDeviceIdentificationViewModel_Factory implements Factory<NetworkDeviceIdentificationViewModel> {
  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<SenseApiClient> senseApiClientProvider;

  private final Provider<SenseAnalytics> senseAnalyticsProvider;

  private final Provider<DataChangeManager> dataChangeManagerProvider;

  /**
   * Provides the coroutine dispatcher the view model receives as its ioDispatcher constructor
   * argument.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public NetworkDeviceIdentificationViewModel_Factory(Provider<AccountManager> accountManagerProvider,
      Provider<SenseApiClient> senseApiClientProvider,
      Provider<SenseAnalytics> senseAnalyticsProvider,
      Provider<DataChangeManager> dataChangeManagerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.accountManagerProvider = accountManagerProvider;
    this.senseApiClientProvider = senseApiClientProvider;
    this.senseAnalyticsProvider = senseAnalyticsProvider;
    this.dataChangeManagerProvider = dataChangeManagerProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public NetworkDeviceIdentificationViewModel get() {
    // Each call queries all five providers and constructs a new view model, so two get calls
    // return two distinct instances. The argument order must match newInstance's parameter order.
    return newInstance(accountManagerProvider.get(), senseApiClientProvider.get(), senseAnalyticsProvider.get(), dataChangeManagerProvider.get(), ioDispatcherProvider.get());
  }

  public static NetworkDeviceIdentificationViewModel_Factory create(
      Provider<AccountManager> accountManagerProvider,
      Provider<SenseApiClient> senseApiClientProvider,
      Provider<SenseAnalytics> senseAnalyticsProvider,
      Provider<DataChangeManager> dataChangeManagerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new NetworkDeviceIdentificationViewModel_Factory(accountManagerProvider, senseApiClientProvider, senseAnalyticsProvider, dataChangeManagerProvider, ioDispatcherProvider);
  }

  /**
   * A plain constructor call that needs no providers, for when the five dependencies are already
   * at hand.
   */
  public static NetworkDeviceIdentificationViewModel newInstance(AccountManager accountManager,
      SenseApiClient senseApiClient, SenseAnalytics senseAnalytics,
      DataChangeManager dataChangeManager, CoroutineDispatcher ioDispatcher) {
    return new NetworkDeviceIdentificationViewModel(accountManager, senseApiClient, senseAnalytics, dataChangeManager, ioDispatcher);
  }
}
