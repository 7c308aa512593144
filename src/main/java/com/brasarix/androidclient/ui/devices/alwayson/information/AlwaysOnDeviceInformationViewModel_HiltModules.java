/*
 * Two Dagger modules register AlwaysOnDeviceInformationViewModel: KeyModule adds its key to a
 * multibound set of strings, and BindsModule puts the view model into a map of ViewModel under
 * that same string, so the key in the set finds the map entry.
 */
package com.brasarix.androidclient.ui.devices.alwayson.information;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * The KeyModule string and the BindsModule StringKey are both AlwaysOnDeviceInformationViewModel's fully qualified name.
 */
public final class AlwaysOnDeviceInformationViewModel_HiltModules {
  /**
   * The constructor is private; only the static nested modules are used.
   */
  private AlwaysOnDeviceInformationViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.brasarix.androidclient.ui.devices.alwayson.information.AlwaysOnDeviceInformationViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.brasarix.androidclient.ui.devices.alwayson.information.AlwaysOnDeviceInformationViewModel")
    public abstract ViewModel binds(AlwaysOnDeviceInformationViewModel vm);
  }
}
