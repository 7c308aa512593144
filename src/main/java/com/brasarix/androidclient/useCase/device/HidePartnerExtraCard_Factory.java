/*
 * Produces HidePartnerExtraCard objects for dependency injection from a DeviceStateDao provider
 * and an AccountManager provider. The static create wraps the providers in a factory, get resolves
 * them on demand, and newInstance calls the constructor with the DAO first and the account manager
 * second.
 */
package com.brasarix.androidclient.useCase.device;

import com.brasarix.account.AccountManager;
import com.brasarix.database.dao.DeviceStateDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HidePartnerExtraCard_Factory implements Factory<HidePartnerExtraCard> {
  private final Provider<DeviceStateDao> deviceStateDaoProvider;

  private final Provider<AccountManager> accountManagerProvider;

  public HidePartnerExtraCard_Factory(Provider<DeviceStateDao> deviceStateDaoProvider,
      Provider<AccountManager> accountManagerProvider) {
    this.deviceStateDaoProvider = deviceStateDaoProvider;
    this.accountManagerProvider = accountManagerProvider;
  }

  @Override
  public HidePartnerExtraCard get() {
    // Each call asks both providers afresh and builds a new HidePartnerExtraCard, so no instance
    // is shared between calls by this factory.
    return newInstance(deviceStateDaoProvider.get(), accountManagerProvider.get());
  }

  public static HidePartnerExtraCard_Factory create(
      Provider<DeviceStateDao> deviceStateDaoProvider,
      Provider<AccountManager> accountManagerProvider) {
    return new HidePartnerExtraCard_Factory(deviceStateDaoProvider, accountManagerProvider);
  }

  /**
   * Used by get, and callable on its own when both dependencies are already in hand.
   */
  public static HidePartnerExtraCard newInstance(DeviceStateDao deviceStateDao,
      AccountManager accountManager) {
    return new HidePartnerExtraCard(deviceStateDao, accountManager);
  }
}
