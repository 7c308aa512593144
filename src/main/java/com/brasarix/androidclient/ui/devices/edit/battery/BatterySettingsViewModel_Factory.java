/*
 * Dagger Factory that builds BatterySettingsViewModel from settings and a device repository. Each
 * get() reads both providers and passes the values to newInstance, which calls the constructor
 * directly. create and newInstance are static so other wiring can make the factory or the view
 * model without an instance.
 */
package com.brasarix.androidclient.ui.devices.edit.battery;

import com.brasarix.androidclient.repositories.DeviceRepository;
import com.brasarix.settings.SenseSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BatterySettingsViewModel_Factory implements Factory<BatterySettingsViewModel> {
  private final Provider<SenseSettings> senseSettingsProvider;

  private final Provider<DeviceRepository> deviceRepositoryProvider;

  public BatterySettingsViewModel_Factory(Provider<SenseSettings> senseSettingsProvider,
      Provider<DeviceRepository> deviceRepositoryProvider) {
    this.senseSettingsProvider = senseSettingsProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
  }

  @Override
  public BatterySettingsViewModel get() {
    return newInstance(senseSettingsProvider.get(), deviceRepositoryProvider.get());
  }

  public static BatterySettingsViewModel_Factory create(
      Provider<SenseSettings> senseSettingsProvider,
      Provider<DeviceRepository> deviceRepositoryProvider) {
    return new BatterySettingsViewModel_Factory(senseSettingsProvider, deviceRepositoryProvider);
  }

  // Usable without providers, for example when the caller already holds both dependencies.
  public static BatterySettingsViewModel newInstance(SenseSettings senseSettings,
      DeviceRepository deviceRepository) {
    return new BatterySettingsViewModel(senseSettings, deviceRepository);
  }
}
