/*
 * Factory form of KeyModule's key. get() forwards to provide(), which calls KeyModule.provide()
 * and throws NullPointerException if that returns null. A single instance is created lazily in
 * InstanceHolder and returned by every create() call.
 */
package com.brasarix.androidclient.ui.settings.connecteddevices.hue;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HueViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static HueViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(HueViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final HueViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HueViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
