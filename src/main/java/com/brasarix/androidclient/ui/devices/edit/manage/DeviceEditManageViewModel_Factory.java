/*
 * Builds DeviceEditManageViewModel instances by combining four dependencies resolved from
 * Providers with two values known only at call time: a device id and a Clock. get resolves every
 * Provider anew on each call and passes all six values to newInstance, which calls the view model
 * constructor. create wraps the constructor for callers that need a static factory.
 * DeviceEditManageViewModel_Factory_Impl adapts get to the Factory interface.
 */
package com.brasarix.androidclient.ui.devices.edit.manage;

import com.brasarix.account.AccountManager;
import com.brasarix.androidclient.repositories.DeviceRepository;
import com.brasarix.androidclient.useCase.AreNotificationsEnabled;
import com.brasarix.network.SenseApiClient;

import java.time.Clock;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DeviceEditManageViewModel_Factory {
  private final Provider<DeviceRepository> deviceRepositoryProvider;

  private final Provider<AreNotificationsEnabled> areNotificationsEnabledProvider;

  private final Provider<SenseApiClient> senseApiClientProvider;

  private final Provider<AccountManager> accountManagerProvider;

  // Keeps the Providers unresolved, so each view model is built with whatever instances they
  // return at that moment.
  public DeviceEditManageViewModel_Factory(Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<AreNotificationsEnabled> areNotificationsEnabledProvider,
      Provider<SenseApiClient> senseApiClientProvider,
      Provider<AccountManager> accountManagerProvider) {
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.areNotificationsEnabledProvider = areNotificationsEnabledProvider;
    this.senseApiClientProvider = senseApiClientProvider;
    this.accountManagerProvider = accountManagerProvider;
  }

  // The id and clock are passed through unchanged after the four injected values. For example,
  // get("abc", clock) builds a view model for id "abc" with the repository, notification check,
  // API client and account manager current at that call.
  public DeviceEditManageViewModel get(String deviceId, Clock clock) {
    return newInstance(deviceRepositoryProvider.get(), areNotificationsEnabledProvider.get(), senseApiClientProvider.get(), accountManagerProvider.get(), deviceId, clock);
  }

  public static DeviceEditManageViewModel_Factory create(
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<AreNotificationsEnabled> areNotificationsEnabledProvider,
      Provider<SenseApiClient> senseApiClientProvider,
      Provider<AccountManager> accountManagerProvider) {
    return new DeviceEditManageViewModel_Factory(deviceRepositoryProvider, areNotificationsEnabledProvider, senseApiClientProvider, accountManagerProvider);
  }

  // Calls the constructor directly, so a caller that already holds all six values needs no
  // Providers.
  public static DeviceEditManageViewModel newInstance(DeviceRepository deviceRepository,
      AreNotificationsEnabled areNotificationsEnabled, SenseApiClient senseApiClient,
      AccountManager accountManager, String deviceId, Clock clock) {
    return new DeviceEditManageViewModel(deviceRepository, areNotificationsEnabled, senseApiClient, accountManager, deviceId, clock);
  }
}
