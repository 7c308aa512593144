/*
 * Registers AlwaysOnDeviceListViewModel with Hilt under its fully qualified class name.
 * BindsModule puts the view model into a map of ViewModel keyed by that string, and KeyModule adds
 * the same string to a set of strings. Both literals hold the same text, which pairs the set entry
 * with the map key.
 */
package com.brasarix.androidclient.ui.devices.alwayson;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AlwaysOnDeviceListViewModel_HiltModules {
  private AlwaysOnDeviceListViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.brasarix.androidclient.ui.devices.alwayson.AlwaysOnDeviceListViewModel")
    public abstract ViewModel binds(AlwaysOnDeviceListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.brasarix.androidclient.ui.devices.alwayson.AlwaysOnDeviceListViewModel";
    }
  }
}
