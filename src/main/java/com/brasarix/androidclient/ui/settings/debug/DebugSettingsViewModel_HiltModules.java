/*
 * Registers DebugSettingsViewModel in Hilt's view-model lookup: KeyModule contributes its name to
 * a set of keys, and BindsModule puts the view model into a map under that name.
 */
package com.brasarix.androidclient.ui.settings.debug;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * The KeyModule string and the BindsModule StringKey are both DebugSettingsViewModel's fully qualified name.
 */
public final class DebugSettingsViewModel_HiltModules {
  private DebugSettingsViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.brasarix.androidclient.ui.settings.debug.DebugSettingsViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.brasarix.androidclient.ui.settings.debug.DebugSettingsViewModel")
    public abstract ViewModel binds(DebugSettingsViewModel vm);
  }
}
