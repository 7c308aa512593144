/*
 * Supplies the SecuritySettingsViewModel key string to Dagger; get() and the static provide() both
 * return KeyModule.provide()'s value after a null check.
 */
package com.brasarix.androidclient.ui.settings.security;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * The factory holds no state, so create() always returns one shared instance.
 */
public final class SecuritySettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SecuritySettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * checkNotNullFromProvides throws NullPointerException if the module method returns null; here
   * that method returns a constant, so the check passes.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SecuritySettingsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SecuritySettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SecuritySettingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
