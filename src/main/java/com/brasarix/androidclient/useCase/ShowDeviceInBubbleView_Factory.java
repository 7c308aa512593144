/*
 * Dagger factory that builds ShowDeviceInBubbleView from settings and the device repository,
 * resolving each from its provider when get runs.
 */
package com.brasarix.androidclient.useCase;

import com.brasarix.androidclient.repositories.DeviceRepository;
import com.brasarix.settings.SenseSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShowDeviceInBubbleView_Factory implements Factory<ShowDeviceInBubbleView> {
  private final Provider<SenseSettings> senseSettingsProvider;

  private final Provider<DeviceRepository> deviceRepositoryProvider;

  public ShowDeviceInBubbleView_Factory(Provider<SenseSettings> senseSettingsProvider,
      Provider<DeviceRepository> deviceRepositoryProvider) {
    this.senseSettingsProvider = senseSettingsProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
  }

  @Override
  public ShowDeviceInBubbleView get() {
    // Creates a new ShowDeviceInBubbleView on each call; the settings and repository it receives
    // may still be shared if their bindings are scoped.
    return newInstance(senseSettingsProvider.get(), deviceRepositoryProvider.get());
  }

  public static ShowDeviceInBubbleView_Factory create(
      Provider<SenseSettings> senseSettingsProvider,
      Provider<DeviceRepository> deviceRepositoryProvider) {
    return new ShowDeviceInBubbleView_Factory(senseSettingsProvider, deviceRepositoryProvider);
  }

  /**
   * Builds the use case straight from objects the caller already has, with no provider lookup.
   */
  public static ShowDeviceInBubbleView newInstance(SenseSettings senseSettings,
      DeviceRepository deviceRepository) {
    return new ShowDeviceInBubbleView(senseSettings, deviceRepository);
  }
}
