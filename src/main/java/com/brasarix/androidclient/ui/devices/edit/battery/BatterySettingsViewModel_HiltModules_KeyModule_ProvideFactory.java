/*
 * Dagger Factory for the KeyModule string. It holds no state, so create returns one shared
 * instance kept in a lazily loaded holder class, and get returns KeyModule.provide() after a null
 * check.
 */
package com.brasarix.androidclient.ui.devices.edit.battery;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BatterySettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BatterySettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the provides method returns null.
    return Preconditions.checkNotNullFromProvides(BatterySettingsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final BatterySettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BatterySettingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
