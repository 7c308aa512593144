/*
 * Supplies the view model's key string: get() and the static provide() both return
 * KeyModule.provide(), null-checked, and create() hands out a single shared factory.
 */
package com.brasarix.androidclient.ui.settings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * The factory holds no state, so create() always returns one shared instance.
 */
public final class SettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * checkNotNullFromProvides throws if the module method returns null, so callers never receive
   * null.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SettingsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: INSTANCE is built when create() first touches this class, by the JVM's
   * thread-safe class initialization.
   */
  private static final class InstanceHolder {
    private static final SettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SettingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
