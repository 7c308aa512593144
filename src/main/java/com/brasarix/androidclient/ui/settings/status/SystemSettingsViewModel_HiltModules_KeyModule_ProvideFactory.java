/*
 * Supplies the key string of SystemSettingsViewModel to Dagger. get and provide return
 * KeyModule.provide's constant after a non-null check. create always returns one shared instance.
 */
package com.brasarix.androidclient.ui.settings.status;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SystemSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SystemSettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, so no null key enters the
    // set.
    return Preconditions.checkNotNullFromProvides(SystemSettingsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class creates the shared instance lazily, on first use of create, with JVM class
   * initialization making that happen once.
   */
  private static final class InstanceHolder {
    private static final SystemSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SystemSettingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
