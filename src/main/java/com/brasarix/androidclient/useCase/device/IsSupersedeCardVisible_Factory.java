/*
 * Creates IsSupersedeCardVisible objects from one DeviceStateDao provider. get resolves the
 * provider on demand and newInstance passes the DAO into the constructor.
 */
package com.brasarix.androidclient.useCase.device;

import com.brasarix.database.dao.DeviceStateDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsSupersedeCardVisible_Factory implements Factory<IsSupersedeCardVisible> {
  private final Provider<DeviceStateDao> deviceStateDaoProvider;

  public IsSupersedeCardVisible_Factory(Provider<DeviceStateDao> deviceStateDaoProvider) {
    this.deviceStateDaoProvider = deviceStateDaoProvider;
  }

  @Override
  public IsSupersedeCardVisible get() {
    // The DAO is fetched at call time rather than at factory construction, and each call returns a
    // new object.
    return newInstance(deviceStateDaoProvider.get());
  }

  public static IsSupersedeCardVisible_Factory create(
      Provider<DeviceStateDao> deviceStateDaoProvider) {
    return new IsSupersedeCardVisible_Factory(deviceStateDaoProvider);
  }

  /**
   * Builds the object straight from a resolved DAO, bypassing the provider.
   */
  public static IsSupersedeCardVisible newInstance(DeviceStateDao deviceStateDao) {
    return new IsSupersedeCardVisible(deviceStateDao);
  }
}
