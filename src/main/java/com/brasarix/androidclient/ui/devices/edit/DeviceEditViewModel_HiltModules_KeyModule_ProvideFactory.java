/*
 * Supplies the view model key string from KeyModule.provide as a Dagger Factory, using one shared
 * factory instance.
 */
package com.brasarix.androidclient.ui.devices.edit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class DeviceEditViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DeviceEditViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Fails if KeyModule.provide ever returns null, instead of passing the null on.
    return Preconditions.checkNotNullFromProvides(DeviceEditViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is initialized on the first call to create(), so the single instance is built
   * lazily and once.
   */
  private static final class InstanceHolder {
    private static final DeviceEditViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DeviceEditViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
