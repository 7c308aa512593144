/*
 * Dagger factory exposing KeyModule.provide as a Factory<String>, with one shared instance held in
 * a lazily loaded holder class.
 */
package com.brasarix.androidclient.ui.settings.security.mfa.setup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MFASetupViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MFASetupViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every call returns the same instance. The holder class is loaded only on first use, which
    // creates the instance lazily without explicit locking.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Fails with an exception if the module method ever returns null.
    return Preconditions.checkNotNullFromProvides(MFASetupViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MFASetupViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MFASetupViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
