/*
 * Supplies KeyModule's string to Dagger as a Factory. The holder class creates the single shared
 * instance when create() first reads it. provide() passes the module's value through a check that
 * throws if it is null.
 */
package com.brasarix.androidclient.ui.settings.connecteddevices.wemo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WemoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static WemoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(WemoViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final WemoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WemoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
