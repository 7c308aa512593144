/*
 * Factory<String> wrapper around KeyModule.provide, shared as one lazily created instance.
 */
package com.brasarix.androidclient.ui.walkthrough;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WalkthroughViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static WalkthroughViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the holder's single instance; the JVM initializes the nested holder class once, on
    // its first use.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the @Provides method returns null; here that method
    // returns a constant.
    return Preconditions.checkNotNullFromProvides(WalkthroughViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final WalkthroughViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WalkthroughViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
