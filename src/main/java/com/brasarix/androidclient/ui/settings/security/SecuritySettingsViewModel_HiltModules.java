/*
 * Registers SecuritySettingsViewModel with Dagger under one key in two ways: its name is added to
 * a string set, and the view model is bound into a ViewModel map under that same name.
 */
package com.brasarix.androidclient.ui.settings.security;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * The KeyModule string and the BindsModule StringKey are both SecuritySettingsViewModel's fully qualified name.
 */
public final class SecuritySettingsViewModel_HiltModules {
  private SecuritySettingsViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.brasarix.androidclient.ui.settings.security.SecuritySettingsViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.brasarix.androidclient.ui.settings.security.SecuritySettingsViewModel")
    public abstract ViewModel binds(SecuritySettingsViewModel vm);
  }
}
