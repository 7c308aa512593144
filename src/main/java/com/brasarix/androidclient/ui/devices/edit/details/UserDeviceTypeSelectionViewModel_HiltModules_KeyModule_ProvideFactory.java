/*
 * Wraps KeyModule.provide() as a Factory. Both get() and the static provide() return the view
 * model's name string after a not-null check on the module's result.
 */
package com.brasarix.androidclient.ui.devices.edit.details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * The factory holds no state, so create() always returns one shared instance.
 */
public final class UserDeviceTypeSelectionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UserDeviceTypeSelectionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(UserDeviceTypeSelectionViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The nested holder class is initialized, and its single instance built, only when create()
   * first reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final UserDeviceTypeSelectionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UserDeviceTypeSelectionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
