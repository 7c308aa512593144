/*
 * Registers WattCheckOverviewViewModel with Hilt's view-model multibindings. BindsModule binds it
 * into the ViewModel map under its fully qualified class name, and KeyModule adds the same name to
 * a string set. The two literals must stay identical for a key lookup to succeed.
 */
package com.brasarix.androidclient.ui.dashboard.wattcheck;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class WattCheckOverviewViewModel_HiltModules {
  /**
   * Holds the two nested modules only and is never instantiated.
   */
  private WattCheckOverviewViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.brasarix.androidclient.ui.dashboard.wattcheck.WattCheckOverviewViewModel")
    public abstract ViewModel binds(WattCheckOverviewViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.brasarix.androidclient.ui.dashboard.wattcheck.WattCheckOverviewViewModel";
    }
  }
}
