/*
 * Registers AppearanceSettingsViewModel in two multibindings. Its fully qualified class name is
 * added to a set of strings, and the instance is bound into a ViewModel map under that same
 * string. Because the two strings are identical, an entry in the key set matches an entry in the
 * map.
 */
package com.brasarix.androidclient.ui.settings;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AppearanceSettingsViewModel_HiltModules {
  private AppearanceSettingsViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.brasarix.androidclient.ui.settings.AppearanceSettingsViewModel";
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.brasarix.androidclient.ui.settings.AppearanceSettingsViewModel")
    public abstract ViewModel binds(AppearanceSettingsViewModel vm);
  }
}
