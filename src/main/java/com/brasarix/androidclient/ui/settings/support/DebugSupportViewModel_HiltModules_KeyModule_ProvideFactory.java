/*
 * Supplies the key string from DebugSupportViewModel_HiltModules.KeyModule as a Dagger factory.
 * The factory holds no state, so one shared instance is created lazily by a nested holder class.
 */
package com.brasarix.androidclient.ui.settings.support;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DebugSupportViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DebugSupportViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, which a constant literal
    // never does.
    return Preconditions.checkNotNullFromProvides(DebugSupportViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final DebugSupportViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DebugSupportViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
