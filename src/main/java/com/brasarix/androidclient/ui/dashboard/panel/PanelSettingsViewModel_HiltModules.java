package com.brasarix.androidclient.ui.dashboard.panel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Registers PanelSettingsViewModel with Dagger multibindings in two modules. KeyModule adds the
 * view model's fully qualified class name to a set of strings, and BindsModule puts the view model
 * into a map of ViewModel keyed by that same string.
 */
public final class PanelSettingsViewModel_HiltModules {
  private PanelSettingsViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This string and the @StringKey below are identical, so the set entry and the map key name
      // the same binding.
      return "com.brasarix.androidclient.ui.dashboard.panel.PanelSettingsViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.brasarix.androidclient.ui.dashboard.panel.PanelSettingsViewModel")
    public abstract ViewModel binds(PanelSettingsViewModel vm);
  }
}
