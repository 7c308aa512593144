/*
 * Supplies the view model's key string from KeyModule.provide; create always returns one shared
 * factory instance.
 */
package com.brasarix.androidclient.ui.settings.connecteddevices.wiser.homedevices;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WiserHomeDevicesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static WiserHomeDevicesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the provided string is null; KeyModule returns a non-null
    // literal, so the string passes through unchanged.
    return Preconditions.checkNotNullFromProvides(WiserHomeDevicesViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * The holder class is loaded only on first access, so the single factory instance is created
     * lazily and only once.
     */
    private static final WiserHomeDevicesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WiserHomeDevicesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
