/*
 * Dagger factory for SaveDeviceInventorySurvey, which needs two network clients, the account
 * manager and analytics. Each dependency is held as a provider and resolved only in get, which
 * forwards the four objects in constructor order to newInstance. create is the static form of the
 * constructor, and newInstance builds the use case without any providers.
 */
package com.brasarix.androidclient.useCase;

import com.brasarix.account.AccountManager;
import com.brasarix.androidclient.network.http.features.deviceinventory.DeviceInventoryApiClient;
import com.brasarix.androidclient.util.analytics.SenseAnalytics;
import com.brasarix.network.SenseApiClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveDeviceInventorySurvey_Factory implements Factory<SaveDeviceInventorySurvey> {
  /**
   * Device inventory client, held separately from the general SenseApiClient below; the use case
   * receives both.
   */
  private final Provider<DeviceInventoryApiClient> deviceInventoryApiClientProvider;

  private final Provider<SenseApiClient> senseApiClientProvider;

  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<SenseAnalytics> senseAnalyticsProvider;

  public SaveDeviceInventorySurvey_Factory(
      Provider<DeviceInventoryApiClient> deviceInventoryApiClientProvider,
      Provider<SenseApiClient> senseApiClientProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<SenseAnalytics> senseAnalyticsProvider) {
    this.deviceInventoryApiClientProvider = deviceInventoryApiClientProvider;
    this.senseApiClientProvider = senseApiClientProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.senseAnalyticsProvider = senseAnalyticsProvider;
  }

  @Override
  public SaveDeviceInventorySurvey get() {
    // Four lookups per call, in the order device inventory client, Sense client, account manager,
    // analytics; newInstance takes its parameters in the same order, and because all four types
    // differ, a swapped argument does not compile.
    return newInstance(deviceInventoryApiClientProvider.get(), senseApiClientProvider.get(), accountManagerProvider.get(), senseAnalyticsProvider.get());
  }

  public static SaveDeviceInventorySurvey_Factory create(
      Provider<DeviceInventoryApiClient> deviceInventoryApiClientProvider,
      Provider<SenseApiClient> senseApiClientProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<SenseAnalytics> senseAnalyticsProvider) {
    return new SaveDeviceInventorySurvey_Factory(deviceInventoryApiClientProvider, senseApiClientProvider, accountManagerProvider, senseAnalyticsProvider);
  }

  /**
   * Direct construction for callers that already hold all four dependencies.
   */
  public static SaveDeviceInventorySurvey newInstance(
      DeviceInventoryApiClient deviceInventoryApiClient, SenseApiClient senseApiClient,
      AccountManager accountManager, SenseAnalytics senseAnalytics) {
    return new SaveDeviceInventorySurvey(deviceInventoryApiClient, senseApiClient, accountManager, senseAnalytics);
  }
}
