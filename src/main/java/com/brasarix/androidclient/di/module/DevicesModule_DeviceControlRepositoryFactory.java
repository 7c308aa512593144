/*
 * Supplies a DeviceControlRepository by passing the DeviceRepository from its Provider to
 * DevicesModule.INSTANCE. The module method is the only step between the two types.
 */
package com.brasarix.androidclient.di.module;

import com.brasarix.androidclient.repositories.DeviceRepository;
import com.brasarix.devices.DeviceControlRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DevicesModule_DeviceControlRepositoryFactory implements Factory<DeviceControlRepository> {
  private final Provider<DeviceRepository> deviceRepositoryProvider;

  public DevicesModule_DeviceControlRepositoryFactory(
      Provider<DeviceRepository> deviceRepositoryProvider) {
    this.deviceRepositoryProvider = deviceRepositoryProvider;
  }

  @Override
  public DeviceControlRepository get() {
    // The DeviceRepository is fetched on each get() call and is not stored by the factory.
    return deviceControlRepository(deviceRepositoryProvider.get());
  }

  public static DevicesModule_DeviceControlRepositoryFactory create(
      Provider<DeviceRepository> deviceRepositoryProvider) {
    // Each call builds a new factory around the given DeviceRepository provider.
    return new DevicesModule_DeviceControlRepositoryFactory(deviceRepositoryProvider);
  }

  public static DeviceControlRepository deviceControlRepository(
      DeviceRepository deviceRepository) {
    // A null repository from the module turns into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(DevicesModule.INSTANCE.deviceControlRepository(deviceRepository));
  }
}
