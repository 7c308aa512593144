/*
 * Registers CompareViewModel with Hilt's view model support. BindsModule puts the instance into a
 * multibound ViewModel map keyed by the class's fully qualified name, and KeyModule adds that same
 * name to a multibound string set.
 */
package com.brasarix.androidclient.ui.dashboard.compare;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CompareViewModel_HiltModules {
  private CompareViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key and the string in KeyModule.provide must stay identical so the key set names this
     * map entry.
     */
    @Binds
    @IntoMap
    @StringKey("com.brasarix.androidclient.ui.dashboard.compare.CompareViewModel")
    public abstract ViewModel binds(CompareViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.brasarix.androidclient.ui.dashboard.compare.CompareViewModel";
    }
  }
}
