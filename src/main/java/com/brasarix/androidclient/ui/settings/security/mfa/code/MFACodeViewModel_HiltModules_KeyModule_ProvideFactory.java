/*
 * Wraps KeyModule.provide() as a Dagger Factory of String; get() and the static provide() yield
 * the same MFACodeViewModel name after a non-null check.
 */
package com.brasarix.androidclient.ui.settings.security.mfa.code;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * The factory holds no state, so create() always returns one shared instance.
 */
public final class MFACodeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MFACodeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MFACodeViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initialises this holder on first use of INSTANCE, once and thread-safely, so the
   * instance is built lazily.
   */
  private static final class InstanceHolder {
    private static final MFACodeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MFACodeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
