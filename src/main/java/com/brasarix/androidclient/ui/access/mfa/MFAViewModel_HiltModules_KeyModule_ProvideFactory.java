/*
 * Exposes KeyModule.provide() as a Dagger Factory of String. create() returns one shared instance
 * from a holder class that is loaded on first use. provide() wraps the module call in a not-null
 * check, so a null key fails when it is provided.
 */
package com.brasarix.androidclient.ui.access.mfa;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MFAViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MFAViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MFAViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MFAViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MFAViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
