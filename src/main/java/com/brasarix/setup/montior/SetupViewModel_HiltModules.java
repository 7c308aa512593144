/*
 * Registers SetupViewModel with Hilt's view model support. BindsModule puts the view model into a
 * string-keyed map of ViewModel. KeyModule adds the same key string to a set of strings.
 */
package com.brasarix.setup.montior;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SetupViewModel_HiltModules {
  private SetupViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.brasarix.setup.montior.SetupViewModel")
    public abstract ViewModel binds(SetupViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Returns the same constant as the map key above; if either string changes, the other must
      // change with it.
      return "com.brasarix.setup.montior.SetupViewModel";
    }
  }
}
