/*
 * Supplies ToggleHideInfoCard objects to dependency injection by pairing a DeviceStateDao provider
 * with an AccountManager provider. create wraps the providers, get resolves both per call, and
 * newInstance passes them to the constructor with the DAO first and the account manager second.
 */
package com.brasarix.androidclient.useCase.device;

import com.brasarix.account.AccountManager;
import com.brasarix.database.dao.DeviceStateDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ToggleHideInfoCard_Factory implements Factory<ToggleHideInfoCard> {
  private final Provider<DeviceStateDao> deviceStateDaoProvider;

  private final Provider<AccountManager> accountManagerProvider;

  public ToggleHideInfoCard_Factory(Provider<DeviceStateDao> deviceStateDaoProvider,
      Provider<AccountManager> accountManagerProvider) {
    this.deviceStateDaoProvider = deviceStateDaoProvider;
    this.accountManagerProvider = accountManagerProvider;
  }

  @Override
  public ToggleHideInfoCard get() {
    // Both providers are read only when an instance is requested, and newInstance always
    // constructs a fresh ToggleHideInfoCard, so calls never share an instance.
    return newInstance(deviceStateDaoProvider.get(), accountManagerProvider.get());
  }

  public static ToggleHideInfoCard_Factory create(
      Provider<DeviceStateDao> deviceStateDaoProvider,
      Provider<AccountManager> accountManagerProvider) {
    return new ToggleHideInfoCard_Factory(deviceStateDaoProvider, accountManagerProvider);
  }

  /**
   * Shared by get and by callers that already hold both dependencies.
   */
  public static ToggleHideInfoCard newInstance(DeviceStateDao deviceStateDao,
      AccountManager accountManager) {
    return new ToggleHideInfoCard(deviceStateDao, accountManager);
  }
}
