/*
 * Registers SystemSettingsViewModel with Hilt through two Dagger modules sharing its fully
 * qualified class name. BindsModule binds the view model into a map of ViewModel under that name.
 * KeyModule contributes the same name to a set of strings.
 */
package com.brasarix.androidclient.ui.settings.status;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SystemSettingsViewModel_HiltModules {
  private SystemSettingsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The StringKey must equal the string KeyModule.provide returns, so that both entries name the
     * same view model.
     */
    @Binds
    @IntoMap
    @StringKey("com.brasarix.androidclient.ui.settings.status.SystemSettingsViewModel")
    public abstract ViewModel binds(SystemSettingsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes this class name to a set of strings; other view models registered this way add
     * their own names to it.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.brasarix.androidclient.ui.settings.status.SystemSettingsViewModel";
    }
  }
}
