/*
 * Registers UsageViewModel with Hilt's ViewModel lookup through two Dagger modules. BindsModule
 * puts the injected instance into a map keyed by the class's fully qualified name, and KeyModule
 * adds that same name to a set of strings.
 */
package com.brasarix.androidclient.ui.dashboard.usage;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class UsageViewModel_HiltModules {
  private UsageViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.brasarix.androidclient.ui.dashboard.usage.UsageViewModel")
    public abstract ViewModel binds(UsageViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must stay identical to the @StringKey above, so that the set entry and the map key match.
      return "com.brasarix.androidclient.ui.dashboard.usage.UsageViewModel";
    }
  }
}
