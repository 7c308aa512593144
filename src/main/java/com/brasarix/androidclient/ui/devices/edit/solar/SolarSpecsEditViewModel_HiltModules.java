/*
 * Registers SolarSpecsEditViewModel with Hilt through two Dagger multibinding modules. BindsModule
 * puts the ViewModel into a map keyed by its class name, and KeyModule adds that same name to a
 * set of strings.
 */
package com.brasarix.androidclient.ui.devices.edit.solar;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SolarSpecsEditViewModel_HiltModules {
  private SolarSpecsEditViewModel_HiltModules() {}

  @Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @StringKey("com.brasarix.androidclient.ui.devices.edit.solar.SolarSpecsEditViewModel")
    public abstract ViewModel binds(SolarSpecsEditViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    public static String provide() {
      return "com.brasarix.androidclient.ui.devices.edit.solar.SolarSpecsEditViewModel";
    }
  }
}
