/*
 * Exposes KeyModule's string through a stateless Factory shared as one lazily created instance.
 * get delegates to provide, and provide calls the module method and fails if that method returned
 * null.
 */
package com.brasarix.androidclient.ui.dashboard.rewards;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OhmConnectAuthViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OhmConnectAuthViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(OhmConnectAuthViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays creating INSTANCE until create first touches it, and JVM class
   * initialization makes that creation happen once.
   */
  private static final class InstanceHolder {
    private static final OhmConnectAuthViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OhmConnectAuthViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
