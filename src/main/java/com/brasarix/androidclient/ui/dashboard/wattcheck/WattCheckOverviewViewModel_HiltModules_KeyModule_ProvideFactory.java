/*
 * Wraps KeyModule's class-name string in a Dagger Factory. One shared instance is kept because the
 * factory holds no state.
 */
package com.brasarix.androidclient.ui.dashboard.wattcheck;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WattCheckOverviewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static WattCheckOverviewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the @Provides method returns null. Since that method returns a literal, this check
    // never fails here.
    return Preconditions.checkNotNullFromProvides(WattCheckOverviewViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Built on the first call to create, with class loading giving a lazy and thread-safe singleton.
   */
  private static final class InstanceHolder {
    private static final WattCheckOverviewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WattCheckOverviewViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
