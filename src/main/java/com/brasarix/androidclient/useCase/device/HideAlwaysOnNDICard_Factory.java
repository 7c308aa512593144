/*
 * Supplies HideAlwaysOnNDICard objects to dependency injection by pairing a DeviceStateDao
 * provider with an AccountManager provider. create wraps the two providers, get resolves them, and
 * newInstance passes the resolved values to the constructor with the DAO first.
 */
package com.brasarix.androidclient.useCase.device;

import com.brasarix.account.AccountManager;
import com.brasarix.database.dao.DeviceStateDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HideAlwaysOnNDICard_Factory implements Factory<HideAlwaysOnNDICard> {
  private final Provider<DeviceStateDao> deviceStateDaoProvider;

  private final Provider<AccountManager> accountManagerProvider;

  public HideAlwaysOnNDICard_Factory(Provider<DeviceStateDao> deviceStateDaoProvider,
      Provider<AccountManager> accountManagerProvider) {
    this.deviceStateDaoProvider = deviceStateDaoProvider;
    this.accountManagerProvider = accountManagerProvider;
  }

  @Override
  public HideAlwaysOnNDICard get() {
    // Dependencies are resolved only when an instance is requested, not when the factory is built,
    // and each call yields a new HideAlwaysOnNDICard.
    return newInstance(deviceStateDaoProvider.get(), accountManagerProvider.get());
  }

  public static HideAlwaysOnNDICard_Factory create(
      Provider<DeviceStateDao> deviceStateDaoProvider,
      Provider<AccountManager> accountManagerProvider) {
    return new HideAlwaysOnNDICard_Factory(deviceStateDaoProvider, accountManagerProvider);
  }

  /**
   * Constructs the object directly from already-resolved dependencies, bypassing the providers.
   */
  public static HideAlwaysOnNDICard newInstance(DeviceStateDao deviceStateDao,
      AccountManager accountManager) {
    return new HideAlwaysOnNDICard(deviceStateDao, accountManager);
  }
}
