/*
 * Implements DeviceEditManageViewModel.Factory by forwarding create(deviceId, clock) to a
 * DeviceEditManageViewModel_Factory, which adds the injected dependencies before building the view
 * model.
 */
package com.brasarix.androidclient.ui.devices.edit.manage;

import dagger.internal.InstanceFactory;

import java.time.Clock;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DeviceEditManageViewModel_Factory_Impl implements DeviceEditManageViewModel.Factory {
  private final DeviceEditManageViewModel_Factory delegateFactory;

  DeviceEditManageViewModel_Factory_Impl(DeviceEditManageViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DeviceEditManageViewModel create(String deviceId, Clock clock) {
    return delegateFactory.get(deviceId, clock);
  }

  // Wraps one adapter instance in a Provider that returns that same instance on every get.
  public static Provider<DeviceEditManageViewModel.Factory> create(
      DeviceEditManageViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new DeviceEditManageViewModel_Factory_Impl(delegateFactory));
  }
}
