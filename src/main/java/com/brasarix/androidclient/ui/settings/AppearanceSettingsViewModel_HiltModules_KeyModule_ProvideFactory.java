/*
 * Supplies the class-name key from KeyModule through one shared factory object. The holder class
 * is loaded only on first access, so INSTANCE is built lazily, once. provide passes the module's
 * value through a null check that fails immediately if the module ever returns null.
 */
package com.brasarix.androidclient.ui.settings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppearanceSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AppearanceSettingsViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AppearanceSettingsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AppearanceSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AppearanceSettingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
