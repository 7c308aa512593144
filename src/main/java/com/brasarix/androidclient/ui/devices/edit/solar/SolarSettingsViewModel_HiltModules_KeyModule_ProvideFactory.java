/*
 * Supplies the KeyModule class-name string as a Factory, reusing one shared instance held in a
 * nested holder class that the JVM initializes on the first create call.
 */
package com.brasarix.androidclient.ui.devices.edit.solar;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SolarSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SolarSettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  // Fails with an exception if the module method returns null, so get never hands out a null key.
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SolarSettingsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SolarSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SolarSettingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
