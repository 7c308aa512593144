/*
 * Registers SettingsViewModel the same way AppearanceSettingsViewModel is registered. Its fully
 * qualified class name joins the string key set, and the instance enters the ViewModel map under
 * that same string. The two strings must stay identical for a key to match its map entry.
 */
package com.brasarix.androidclient.ui.settings;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SettingsViewModel_HiltModules {
  private SettingsViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.brasarix.androidclient.ui.settings.SettingsViewModel";
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.brasarix.androidclient.ui.settings.SettingsViewModel")
    public abstract ViewModel binds(SettingsViewModel vm);
  }
}
