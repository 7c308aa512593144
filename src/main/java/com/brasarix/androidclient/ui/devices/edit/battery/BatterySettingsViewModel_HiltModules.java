/*
 * Registers BatterySettingsViewModel with Hilt view-model support: BindsModule puts the view model
 * into a map of ViewModel keyed by its fully qualified class name, and KeyModule adds that same
 * name to a set of strings.
 */
package com.brasarix.androidclient.ui.devices.edit.battery;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BatterySettingsViewModel_HiltModules {
  private BatterySettingsViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.brasarix.androidclient.ui.devices.edit.battery.BatterySettingsViewModel")
    public abstract ViewModel binds(BatterySettingsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This string is identical to the StringKey used by BindsModule.binds.
      return "com.brasarix.androidclient.ui.devices.edit.battery.BatterySettingsViewModel";
    }
  }
}
