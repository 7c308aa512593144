/*
 * Exposes KeyModule's string as a Dagger Factory. A single stateless instance is shared through a
 * nested holder class.
 */
package com.brasarix.androidclient.ui.dashboard.wattcheck;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WattCheckFlowViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static WattCheckFlowViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the @Provides method returns null. KeyModule.provide
    // returns a string literal, so that check always passes here.
    return Preconditions.checkNotNullFromProvides(WattCheckFlowViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class loads on the first call to create, so the singleton is built lazily and the
   * JVM's class initialization makes that thread-safe.
   */
  private static final class InstanceHolder {
    private static final WattCheckFlowViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WattCheckFlowViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
