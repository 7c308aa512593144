/*
 * Exposes KeyModule's view model key string as a Factory<String>. The factory holds no state, so
 * create returns one shared instance instead of allocating a new factory each time. Both get() and
 * the static provide route through a null check on the module's result.
 */
package com.brasarix.setup.meter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MeterSetupViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MeterSetupViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MeterSetupViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is initialized on first access to INSTANCE, which the JVM performs once and
   * thread-safely, so every create call returns the same object.
   */
  private static final class InstanceHolder {
    private static final MeterSetupViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MeterSetupViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
