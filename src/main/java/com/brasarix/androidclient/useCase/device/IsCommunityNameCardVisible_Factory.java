/*
 * Produces IsCommunityNameCardVisible objects for dependency injection from one DeviceStateDao
 * provider. get resolves the provider on each call and newInstance passes the DAO to the
 * constructor.
 */
package com.brasarix.androidclient.useCase.device;

import com.brasarix.database.dao.DeviceStateDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsCommunityNameCardVisible_Factory implements Factory<IsCommunityNameCardVisible> {
  private final Provider<DeviceStateDao> deviceStateDaoProvider;

  public IsCommunityNameCardVisible_Factory(
      Provider<DeviceStateDao> deviceStateDaoProvider) {
    this.deviceStateDaoProvider = deviceStateDaoProvider;
  }

  @Override
  public IsCommunityNameCardVisible get() {
    // The provider is read only when an instance is requested, and every call returns a freshly
    // constructed object.
    return newInstance(deviceStateDaoProvider.get());
  }

  public static IsCommunityNameCardVisible_Factory create(
      Provider<DeviceStateDao> deviceStateDaoProvider) {
    return new IsCommunityNameCardVisible_Factory(deviceStateDaoProvider);
  }

  /**
   * Usable without a provider when the DAO is already resolved.
   */
  public static IsCommunityNameCardVisible newInstance(DeviceStateDao deviceStateDao) {
    return new IsCommunityNameCardVisible(deviceStateDao);
  }
}
