/*
 * Wraps KeyModule.provide() as a Factory<String>. create() returns one shared instance held in a
 * nested holder class. Both get() and the static provide() return the class-name string after a
 * non-null check.
 */
package com.brasarix.androidclient.ui.settings.connecteddevices;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConnectedDevicesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ConnectedDevicesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, so no caller ever
    // receives a null key.
    return Preconditions.checkNotNullFromProvides(ConnectedDevicesViewModel_HiltModules.KeyModule.provide());
  }

  // The JVM initialises this holder the first time create() reads INSTANCE, which makes the
  // singleton lazy without any locking code.
  private static final class InstanceHolder {
    private static final ConnectedDevicesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ConnectedDevicesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
