/*
 * Creates DeviceEditViewModel objects for Dagger. create wraps a repository provider, and each
 * get() asks that provider for a repository and builds the view model through newInstance.
 * newInstance can also be called directly with a repository.
 */
package com.brasarix.androidclient.ui.devices.edit;

import com.brasarix.androidclient.repositories.DeviceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DeviceEditViewModel_Factory implements Factory<DeviceEditViewModel> {
  private final Provider<DeviceRepository> deviceRepositoryProvider;

  public DeviceEditViewModel_Factory(Provider<DeviceRepository> deviceRepositoryProvider) {
    this.deviceRepositoryProvider = deviceRepositoryProvider;
  }

  @Override
  public DeviceEditViewModel get() {
    // Builds a new view model on every call; this factory caches nothing.
    return newInstance(deviceRepositoryProvider.get());
  }

  public static DeviceEditViewModel_Factory create(
      Provider<DeviceRepository> deviceRepositoryProvider) {
    return new DeviceEditViewModel_Factory(deviceRepositoryProvider);
  }

  public static DeviceEditViewModel newInstance(DeviceRepository deviceRepository) {
    return new DeviceEditViewModel(deviceRepository);
  }
}
