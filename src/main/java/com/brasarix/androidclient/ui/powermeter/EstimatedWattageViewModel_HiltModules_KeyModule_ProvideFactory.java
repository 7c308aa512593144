/*
 * Supplies KeyModule's class-name string to Dagger. get() and the static provide() both call
 * KeyModule.provide(). The result is checked for null on the way out.
 */
package com.brasarix.androidclient.ui.powermeter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * The factory holds no state, so create() always returns one shared instance.
 */
public final class EstimatedWattageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  /**
   * Delegates to provide(), so instance and static access give the same string.
   */
  @Override
  public String get() {
    return provide();
  }

  public static EstimatedWattageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Fails if the module ever returns null.
    return Preconditions.checkNotNullFromProvides(EstimatedWattageViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is initialised on the first create(), which builds INSTANCE lazily and only
   * once.
   */
  private static final class InstanceHolder {
    private static final EstimatedWattageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EstimatedWattageViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
