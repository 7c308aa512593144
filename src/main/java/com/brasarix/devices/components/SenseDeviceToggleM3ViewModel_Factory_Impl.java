/*
 * Adapts SenseDeviceToggleM3ViewModel_Factory to the view model's Factory interface, so callers
 * can get a view model from just a device id and a main dispatcher. The static create() wraps one
 * adapter in an InstanceFactory, a Provider that returns that same adapter every time.
 */
package com.brasarix.devices.components;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class SenseDeviceToggleM3ViewModel_Factory_Impl implements SenseDeviceToggleM3ViewModel.Factory {
  private final SenseDeviceToggleM3ViewModel_Factory delegateFactory;

  SenseDeviceToggleM3ViewModel_Factory_Impl(SenseDeviceToggleM3ViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SenseDeviceToggleM3ViewModel create(String deviceId, CoroutineDispatcher mainDispatcher) {
    return delegateFactory.get(deviceId, mainDispatcher);
  }

  public static Provider<SenseDeviceToggleM3ViewModel.Factory> create(
      SenseDeviceToggleM3ViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SenseDeviceToggleM3ViewModel_Factory_Impl(delegateFactory));
  }
}
