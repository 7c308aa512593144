/*
 * Creates HidePeerNamesCard objects for dependency injection by combining a DeviceStateDao
 * provider and an AccountManager provider. get resolves both providers and hands the values to
 * newInstance, which passes them to the constructor in DAO, then account manager order.
 */
package com.brasarix.androidclient.useCase.device;

import com.brasarix.account.AccountManager;
import com.brasarix.database.dao.DeviceStateDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HidePeerNamesCard_Factory implements Factory<HidePeerNamesCard> {
  private final Provider<DeviceStateDao> deviceStateDaoProvider;

  private final Provider<AccountManager> accountManagerProvider;

  public HidePeerNamesCard_Factory(Provider<DeviceStateDao> deviceStateDaoProvider,
      Provider<AccountManager> accountManagerProvider) {
    this.deviceStateDaoProvider = deviceStateDaoProvider;
    this.accountManagerProvider = accountManagerProvider;
  }

  @Override
  public HidePeerNamesCard get() {
    // Resolution is deferred to this call, and newInstance always constructs a fresh
    // HidePeerNamesCard, so repeated calls never return the same object.
    return newInstance(deviceStateDaoProvider.get(), accountManagerProvider.get());
  }

  public static HidePeerNamesCard_Factory create(Provider<DeviceStateDao> deviceStateDaoProvider,
      Provider<AccountManager> accountManagerProvider) {
    return new HidePeerNamesCard_Factory(deviceStateDaoProvider, accountManagerProvider);
  }

  /**
   * Builds the object straight from resolved dependencies without involving any provider.
   */
  public static HidePeerNamesCard newInstance(DeviceStateDao deviceStateDao,
      AccountManager accountManager) {
    return new HidePeerNamesCard(deviceStateDao, accountManager);
  }
}
