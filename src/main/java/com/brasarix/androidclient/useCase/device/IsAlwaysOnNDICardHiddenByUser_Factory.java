/*
 * Creates IsAlwaysOnNDICardHiddenByUser objects from a single DeviceStateDao provider. get
 * resolves the provider and forwards the DAO to the constructor through newInstance.
 */
package com.brasarix.androidclient.useCase.device;

import com.brasarix.database.dao.DeviceStateDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsAlwaysOnNDICardHiddenByUser_Factory implements Factory<IsAlwaysOnNDICardHiddenByUser> {
  private final Provider<DeviceStateDao> deviceStateDaoProvider;

  public IsAlwaysOnNDICardHiddenByUser_Factory(
      Provider<DeviceStateDao> deviceStateDaoProvider) {
    this.deviceStateDaoProvider = deviceStateDaoProvider;
  }

  @Override
  public IsAlwaysOnNDICardHiddenByUser get() {
    // The DAO is obtained at call time rather than at construction, and each call builds a new
    // use-case object.
    return newInstance(deviceStateDaoProvider.get());
  }

  public static IsAlwaysOnNDICardHiddenByUser_Factory create(
      Provider<DeviceStateDao> deviceStateDaoProvider) {
    return new IsAlwaysOnNDICardHiddenByUser_Factory(deviceStateDaoProvider);
  }

  /**
   * Builds the object directly from a DAO the caller already holds.
   */
  public static IsAlwaysOnNDICardHiddenByUser newInstance(DeviceStateDao deviceStateDao) {
    return new IsAlwaysOnNDICardHiddenByUser(deviceStateDao);
  }
}
