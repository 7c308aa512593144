/*
 * Exposes MyHomeViewModel_HiltModules.KeyModule.provide as a Factory of String, sharing one lazily
 * created instance through the holder class.
 */
package com.brasarix.androidclient.ui.settings.myhome;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MyHomeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MyHomeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, so get never hands out a
    // null key.
    return Preconditions.checkNotNullFromProvides(MyHomeViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MyHomeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyHomeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
