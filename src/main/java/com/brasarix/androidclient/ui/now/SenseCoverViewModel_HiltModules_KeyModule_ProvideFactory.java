/*
 * Supplies the view model key string to Dagger through a singleton factory created lazily. get()
 * and provide() both return KeyModule.provide(), and the non-null check throws if that method
 * returns null.
 */
package com.brasarix.androidclient.ui.now;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SenseCoverViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SenseCoverViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SenseCoverViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SenseCoverViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SenseCoverViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
