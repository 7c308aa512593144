/*
 * Dagger factory that supplies the SolarSpecsEditViewModel key string by delegating to
 * KeyModule.provide; one stateless instance is shared.
 */
package com.brasarix.androidclient.ui.devices.edit.solar;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SolarSpecsEditViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SolarSpecsEditViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the provides method returns null, so a null key never
    // enters the set.
    return Preconditions.checkNotNullFromProvides(SolarSpecsEditViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder defers creating the shared instance until create() first reads INSTANCE, and class
   * initialization builds it once.
   */
  private static final class InstanceHolder {
    private static final SolarSpecsEditViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SolarSpecsEditViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
