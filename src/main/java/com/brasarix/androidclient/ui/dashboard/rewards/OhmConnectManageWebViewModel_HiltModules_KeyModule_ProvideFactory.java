/*
 * Wraps KeyModule's string in a stateless Factory, with a single shared instance created lazily.
 * get delegates to provide, which calls the module method and fails if that method returned null.
 */
package com.brasarix.androidclient.ui.dashboard.rewards;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OhmConnectManageWebViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OhmConnectManageWebViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(OhmConnectManageWebViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is initialized only when create first reads INSTANCE, and JVM class
   * initialization guarantees one instance.
   */
  private static final class InstanceHolder {
    private static final OhmConnectManageWebViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OhmConnectManageWebViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
