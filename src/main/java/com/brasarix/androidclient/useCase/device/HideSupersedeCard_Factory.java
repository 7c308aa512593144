/*
 * Supplies HideSupersedeCard objects to dependency injection from a DeviceStateDao provider and an
 * AccountManager provider. create wraps the providers, get reads each one once per call, and
 * newInstance forwards the two values to the constructor with the DAO first.
 */
package com.brasarix.androidclient.useCase.device;

import com.brasarix.account.AccountManager;
import com.brasarix.database.dao.DeviceStateDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HideSupersedeCard_Factory implements Factory<HideSupersedeCard> {
  private final Provider<DeviceStateDao> deviceStateDaoProvider;

  private final Provider<AccountManager> accountManagerProvider;

  public HideSupersedeCard_Factory(Provider<DeviceStateDao> deviceStateDaoProvider,
      Provider<AccountManager> accountManagerProvider) {
    this.deviceStateDaoProvider = deviceStateDaoProvider;
    this.accountManagerProvider = accountManagerProvider;
  }

  @Override
  public HideSupersedeCard get() {
    // Both dependencies are fetched only when an instance is requested, and a new
    // HideSupersedeCard is built every time this runs.
    return newInstance(deviceStateDaoProvider.get(), accountManagerProvider.get());
  }

  public static HideSupersedeCard_Factory create(
      Provider<DeviceStateDao> deviceStateDaoProvider,
      Provider<AccountManager> accountManagerProvider) {
    return new HideSupersedeCard_Factory(deviceStateDaoProvider, accountManagerProvider);
  }

  /**
   * Shared by get and by callers that already hold a DAO and an account manager.
   */
  public static HideSupersedeCard newInstance(DeviceStateDao deviceStateDao,
      AccountManager accountManager) {
    return new HideSupersedeCard(deviceStateDao, accountManager);
  }
}
