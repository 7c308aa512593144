/*
 * Supplies the view model key string to Dagger. get() and the static provide() both forward to
 * KeyModule.provide() and wrap the result in a non-null check, so a null from the module fails at
 * once.
 */
package com.brasarix.androidclient.ui.devices.alwayson.information;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * The factory holds no state, so create() always returns one shared instance.
 */
public final class AlwaysOnDeviceInformationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AlwaysOnDeviceInformationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AlwaysOnDeviceInformationViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class builds INSTANCE on the first call to create(), relying on class
   * initialization for lazy, one-time construction.
   */
  private static final class InstanceHolder {
    private static final AlwaysOnDeviceInformationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AlwaysOnDeviceInformationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
