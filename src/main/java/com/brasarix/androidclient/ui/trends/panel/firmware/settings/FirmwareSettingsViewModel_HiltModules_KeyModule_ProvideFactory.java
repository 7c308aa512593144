/*
 * Supplies the view model key string from KeyModule.provide as a Factory. create returns one
 * shared instance held in a nested holder class.
 */
package com.brasarix.androidclient.ui.trends.panel.firmware.settings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class FirmwareSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  @SuppressWarnings("deprecation")
  public String get() {
    return provide();
  }

  public static FirmwareSettingsViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    // Holder idiom: INSTANCE is built when InstanceHolder is first loaded, which the JVM does once
    // and thread-safely.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws a NullPointerException if the module's method ever returns null, instead of letting
    // null enter the key set.
    return Preconditions.checkNotNullFromProvides(FirmwareSettingsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final FirmwareSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FirmwareSettingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
