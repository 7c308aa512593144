/*
 * Exposes KeyModule.provide() as a Dagger Factory of String. Both get() and the static provide()
 * return the view model's key string, after a null check on the module's result.
 */
package com.brasarix.androidclient.ui.dashboard.panel.firmware;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FirmwareUpdatesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FirmwareUpdatesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // One shared instance lives in a nested holder class, so it is created on the first create()
    // call under the JVM's class initialization rules.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the @Provides method returned null, so callers never
    // receive a null key.
    return Preconditions.checkNotNullFromProvides(FirmwareUpdatesViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final FirmwareUpdatesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FirmwareUpdatesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
