/*
 * Supplies CompareViewModel's key string to Dagger as a Factory<String>. It delegates to
 * KeyModule.provide and rejects a null result through Preconditions.checkNotNullFromProvides. The
 * factory holds no state, so create always returns one shared instance.
 */
package com.brasarix.androidclient.ui.dashboard.compare;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CompareViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CompareViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CompareViewModel_HiltModules.KeyModule.provide());
  }

  // INSTANCE is created on first use of create, and JVM class initialization runs that once even
  // under concurrent calls.
  private static final class InstanceHolder {
    private static final CompareViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CompareViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
