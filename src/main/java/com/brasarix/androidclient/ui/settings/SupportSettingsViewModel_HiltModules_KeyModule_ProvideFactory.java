/*
 * Provides the key string for the view model: get() delegates to the static provide(), which
 * returns KeyModule.provide() after a null check, and create() returns one lazily built instance.
 */
package com.brasarix.androidclient.ui.settings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * The factory holds no state, so create() always returns one shared instance.
 */
public final class SupportSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SupportSettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Fails with an exception instead of returning null if the module method yields null.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SupportSettingsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initializes this nested class once, on the first create() call, so the singleton needs
   * no locking.
   */
  private static final class InstanceHolder {
    private static final SupportSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SupportSettingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
