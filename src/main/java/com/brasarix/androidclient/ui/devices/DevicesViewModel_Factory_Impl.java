/*
 * Adapts DevicesViewModel_Factory to the DevicesViewModel.Factory interface: create forwards the
 * device type and IO dispatcher unchanged to the delegate's get. The static create wraps one
 * adapter in an InstanceFactory, so that provider hands out the same adapter on every request.
 */
package com.brasarix.androidclient.ui.devices;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DevicesViewModel_Factory_Impl implements DevicesViewModel.Factory {
  private final DevicesViewModel_Factory delegateFactory;

  DevicesViewModel_Factory_Impl(DevicesViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DevicesViewModel create(DevicesViewModel.DevicesType devicesType,
      CoroutineDispatcher ioDispatcher) {
    return delegateFactory.get(devicesType, ioDispatcher);
  }

  public static Provider<DevicesViewModel.Factory> create(DevicesViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new DevicesViewModel_Factory_Impl(delegateFactory));
  }
}
