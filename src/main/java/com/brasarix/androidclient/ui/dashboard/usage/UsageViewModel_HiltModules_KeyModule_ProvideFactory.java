/*
 * Dagger factory for the string that KeyModule contributes. get() and the static provide() both
 * return KeyModule.provide() after a non-null check, and create() hands out one shared instance.
 */
package com.brasarix.androidclient.ui.dashboard.usage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UsageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UsageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(UsageViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * The holder class defers creating this instance until create() first touches InstanceHolder.
     */
    private static final UsageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UsageViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
