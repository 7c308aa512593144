/*
 * Registers FirmwareUpdatesViewModel with Dagger multibindings under its fully qualified class
 * name. BindsModule puts the view model into a map of ViewModel keyed by that string, and
 * KeyModule adds the same string to a set of keys.
 */
package com.brasarix.androidclient.ui.dashboard.panel.firmware;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class FirmwareUpdatesViewModel_HiltModules {
  private FirmwareUpdatesViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key is the same string that KeyModule contributes to the set, so both collections
     * name this view model identically.
     */
    @Binds
    @IntoMap
    @StringKey("com.brasarix.androidclient.ui.dashboard.panel.firmware.FirmwareUpdatesViewModel")
    public abstract ViewModel binds(FirmwareUpdatesViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes one element to a Set of String; other modules can add their own keys to the same
     * set.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.brasarix.androidclient.ui.dashboard.panel.firmware.FirmwareUpdatesViewModel";
    }
  }
}
