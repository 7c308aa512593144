/*
 * Registers SolarSettingsViewModel with Hilt through two modules: one binds the ViewModel into a
 * map keyed by its fully qualified class name, the other adds that same name to a string set.
 */
package com.brasarix.androidclient.ui.devices.edit.solar;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SolarSettingsViewModel_HiltModules {
  private SolarSettingsViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key string must match the one KeyModule provides, character for character.
     */
    @Binds
    @IntoMap
    @StringKey("com.brasarix.androidclient.ui.devices.edit.solar.SolarSettingsViewModel")
    public abstract ViewModel binds(SolarSettingsViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.brasarix.androidclient.ui.devices.edit.solar.SolarSettingsViewModel";
    }
  }
}
