/*
 * Registers ElectricityInfoViewModel for Hilt's view model lookup. BindsModule puts the view model
 * into a map keyed by its fully qualified class name, and KeyModule adds that same name to a set
 * of keys. Both strings must stay identical for a key to find its binding.
 */
package com.brasarix.androidclient.ui.settings.electricity;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ElectricityInfoViewModel_HiltModules {
  private ElectricityInfoViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @StringKey("com.brasarix.androidclient.ui.settings.electricity.ElectricityInfoViewModel")
    public abstract ViewModel binds(ElectricityInfoViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    /**
     * Registers the view model's class name as a key.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.brasarix.androidclient.ui.settings.electricity.ElectricityInfoViewModel";
    }
  }
}
