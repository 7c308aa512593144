/*
 * Registers SenseCoverViewModel with Hilt's view model lookup. KeyModule adds the class's fully
 * qualified name to a set of strings. BindsModule maps that same name to the view model bound as a
 * ViewModel, so the two strings must match exactly.
 */
package com.brasarix.androidclient.ui.now;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SenseCoverViewModel_HiltModules {
  private SenseCoverViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.brasarix.androidclient.ui.now.SenseCoverViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.brasarix.androidclient.ui.now.SenseCoverViewModel")
    public abstract ViewModel binds(SenseCoverViewModel vm);
  }
}
