/*
 * Produces IsPartnerCardHiddenByUser objects for dependency injection from a single DeviceStateDao
 * provider. get resolves the provider each time and newInstance forwards the DAO to the
 * constructor.
 */
package com.brasarix.androidclient.useCase.device;

import com.brasarix.database.dao.DeviceStateDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsPartnerCardHiddenByUser_Factory implements Factory<IsPartnerCardHiddenByUser> {
  private final Provider<DeviceStateDao> deviceStateDaoProvider;

  public IsPartnerCardHiddenByUser_Factory(
      Provider<DeviceStateDao> deviceStateDaoProvider) {
    this.deviceStateDaoProvider = deviceStateDaoProvider;
  }

  @Override
  public IsPartnerCardHiddenByUser get() {
    // Resolution happens only when an instance is requested, and every call constructs a new
    // IsPartnerCardHiddenByUser.
    return newInstance(deviceStateDaoProvider.get());
  }

  public static IsPartnerCardHiddenByUser_Factory create(
      Provider<DeviceStateDao> deviceStateDaoProvider) {
    return new IsPartnerCardHiddenByUser_Factory(deviceStateDaoProvider);
  }

  /**
   * Usable directly when the caller already has a DAO and needs no provider.
   */
  public static IsPartnerCardHiddenByUser newInstance(DeviceStateDao deviceStateDao) {
    return new IsPartnerCardHiddenByUser(deviceStateDao);
  }
}
