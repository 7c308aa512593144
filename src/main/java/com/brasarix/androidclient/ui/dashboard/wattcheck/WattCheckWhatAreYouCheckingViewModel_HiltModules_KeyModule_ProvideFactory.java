/*
 * Turns KeyModule's class-name string into a Dagger Factory. One shared, stateless instance serves
 * every caller.
 */
package com.brasarix.androidclient.ui.dashboard.wattcheck;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WattCheckWhatAreYouCheckingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static WattCheckWhatAreYouCheckingViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws on a null result. KeyModule.provide returns a fixed literal,
    // so this never triggers here.
    return Preconditions.checkNotNullFromProvides(WattCheckWhatAreYouCheckingViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Loaded on the first call to create, which makes the singleton lazy and thread-safe through
   * class initialization.
   */
  private static final class InstanceHolder {
    private static final WattCheckWhatAreYouCheckingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WattCheckWhatAreYouCheckingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
