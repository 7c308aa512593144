/*
 * Supplies IsInfoCardHidden objects from one DeviceStateDao provider; get resolves the provider
 * and newInstance passes the DAO to the constructor.
 */
package com.brasarix.androidclient.useCase.device;

import com.brasarix.database.dao.DeviceStateDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsInfoCardHidden_Factory implements Factory<IsInfoCardHidden> {
  private final Provider<DeviceStateDao> deviceStateDaoProvider;

  public IsInfoCardHidden_Factory(Provider<DeviceStateDao> deviceStateDaoProvider) {
    this.deviceStateDaoProvider = deviceStateDaoProvider;
  }

  @Override
  public IsInfoCardHidden get() {
    // The DAO is resolved per call and newInstance always uses new, so each call yields a distinct
    // object.
    return newInstance(deviceStateDaoProvider.get());
  }

  public static IsInfoCardHidden_Factory create(Provider<DeviceStateDao> deviceStateDaoProvider) {
    return new IsInfoCardHidden_Factory(deviceStateDaoProvider);
  }

  /**
   * Builds the object from an already-resolved DAO without a provider.
   */
  public static IsInfoCardHidden newInstance(DeviceStateDao deviceStateDao) {
    return new IsInfoCardHidden(deviceStateDao);
  }
}
