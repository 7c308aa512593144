/*
 * Registers WattCheckFlowViewModel with Hilt's view-model multibindings. BindsModule puts the view
 * model into a map of ViewModel keyed by its fully qualified class name, and KeyModule adds that
 * same name to a set of strings. The two strings must match exactly or the map lookup will not
 * find the binding.
 */
package com.brasarix.androidclient.ui.dashboard.wattcheck;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class WattCheckFlowViewModel_HiltModules {
  /**
   * A container for the two modules only, so it is never instantiated.
   */
  private WattCheckFlowViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.brasarix.androidclient.ui.dashboard.wattcheck.WattCheckFlowViewModel")
    public abstract ViewModel binds(WattCheckFlowViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.brasarix.androidclient.ui.dashboard.wattcheck.WattCheckFlowViewModel";
    }
  }
}
