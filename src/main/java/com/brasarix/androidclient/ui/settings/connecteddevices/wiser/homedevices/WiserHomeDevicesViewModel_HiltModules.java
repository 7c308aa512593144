/*
 * Registers WiserHomeDevicesViewModel with the dependency graph under its fully qualified class
 * name. BindsModule puts the view model into a map of ViewModel keyed by that name, and KeyModule
 * adds the same name to a set of strings. The two literals are identical, so the set entry and the
 * map key name the same view model.
 */
package com.brasarix.androidclient.ui.settings.connecteddevices.wiser.homedevices;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WiserHomeDevicesViewModel_HiltModules {
  private WiserHomeDevicesViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.brasarix.androidclient.ui.settings.connecteddevices.wiser.homedevices.WiserHomeDevicesViewModel")
    public abstract ViewModel binds(WiserHomeDevicesViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.brasarix.androidclient.ui.settings.connecteddevices.wiser.homedevices.WiserHomeDevicesViewModel";
    }
  }
}
