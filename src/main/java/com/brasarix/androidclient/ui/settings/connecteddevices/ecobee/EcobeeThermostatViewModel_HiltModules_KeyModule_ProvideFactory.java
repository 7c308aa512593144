/*
 * Exposes KeyModule's key string as a Factory. Both get() and provide() delegate to
 * KeyModule.provide(), and Preconditions throws NullPointerException if that returns null.
 */
package com.brasarix.androidclient.ui.settings.connecteddevices.ecobee;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EcobeeThermostatViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EcobeeThermostatViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(EcobeeThermostatViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder defers building the single stateless instance until create() is first called, and
   * every later call reuses it.
   */
  private static final class InstanceHolder {
    private static final EcobeeThermostatViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EcobeeThermostatViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
