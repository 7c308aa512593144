/*
 * Registers the view model with Hilt in two parts. BindsModule maps the view model's fully
 * qualified class name to the instance, typed as ViewModel. KeyModule adds the same name to a set
 * of keys. The two strings are identical, so a key found in the set also finds its map entry.
 */
package com.brasarix.androidclient.ui.settings.connecteddevices.wemo;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class WemoViewModel_HiltModules {
  private WemoViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.brasarix.androidclient.ui.settings.connecteddevices.wemo.WemoViewModel")
    public abstract ViewModel binds(WemoViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.brasarix.androidclient.ui.settings.connecteddevices.wemo.WemoViewModel";
    }
  }
}
