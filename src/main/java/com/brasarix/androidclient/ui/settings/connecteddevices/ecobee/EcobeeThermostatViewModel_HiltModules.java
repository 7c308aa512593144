/*
 * Registers the thermostat view model with Hilt through two modules. BindsModule puts the injected
 * instance into a ViewModel map keyed by the class name, and KeyModule adds the same name to a set
 * of keys.
 */
package com.brasarix.androidclient.ui.settings.connecteddevices.ecobee;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class EcobeeThermostatViewModel_HiltModules {
  private EcobeeThermostatViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.brasarix.androidclient.ui.settings.connecteddevices.ecobee.EcobeeThermostatViewModel")
    public abstract ViewModel binds(
        EcobeeThermostatViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.brasarix.androidclient.ui.settings.connecteddevices.ecobee.EcobeeThermostatViewModel";
    }
  }
}
