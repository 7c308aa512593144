/*
 * Adapts DeviceDetailViewModel_Factory to the DeviceDetailViewModel.Factory interface, so callers
 * pass only the dispatcher and the saved state while the other dependencies come from the wrapped
 * factory's providers.
 */
package com.brasarix.androidclient.ui.devices.detail;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class DeviceDetailViewModel_Factory_Impl implements DeviceDetailViewModel.Factory {
  private final DeviceDetailViewModel_Factory delegateFactory;

  DeviceDetailViewModel_Factory_Impl(DeviceDetailViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DeviceDetailViewModel create(CoroutineDispatcher dispatcherIO,
      SavedStateHandle savedStateHandle) {
    return delegateFactory.get(dispatcherIO, savedStateHandle);
  }

  public static Provider<DeviceDetailViewModel.Factory> create(
      DeviceDetailViewModel_Factory delegateFactory) {
    // InstanceFactory wraps this single adapter, so every get on the returned Provider yields the
    // same object.
    return InstanceFactory.create(new DeviceDetailViewModel_Factory_Impl(delegateFactory));
  }
}
