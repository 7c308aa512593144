/*
 * Declares two Dagger modules that register DeviceDetailStatsViewModel under its fully qualified
 * class name. KeyModule adds that name to a set of strings, and BindsModule puts the ViewModel
 * into a string-keyed map of ViewModel bindings. The two strings must stay identical.
 */
package com.brasarix.androidclient.ui.devices.detail.stats;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DeviceDetailStatsViewModel_HiltModules {
  private DeviceDetailStatsViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.brasarix.androidclient.ui.devices.detail.stats.DeviceDetailStatsViewModel";
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * With Binds no method body runs; Dagger reuses the existing DeviceDetailStatsViewModel
     * binding as the map value.
     */
    @Binds
    @IntoMap
    @StringKey("com.brasarix.androidclient.ui.devices.detail.stats.DeviceDetailStatsViewModel")
    public abstract ViewModel binds(DeviceDetailStatsViewModel vm);
  }
}
