/*
 * Registers the view model with Hilt's view model support through two Dagger modules. BindsModule
 * puts the instance into a multibound map of ViewModel bindings, keyed by the class's fully
 * qualified name. KeyModule adds that same name to a multibound set of strings.
 */
package com.brasarix.androidclient.ui.dashboard.cards;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DashboardCumulativeUsageCardViewModelLegacy_HiltModules {
  private DashboardCumulativeUsageCardViewModelLegacy_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key here and the string returned by KeyModule.provide are the same literal; keep
     * them identical so the key set names the map entry.
     */
    @Binds
    @IntoMap
    @StringKey("com.brasarix.androidclient.ui.dashboard.cards.DashboardCumulativeUsageCardViewModelLegacy")
    public abstract ViewModel binds(DashboardCumulativeUsageCardViewModelLegacy vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.brasarix.androidclient.ui.dashboard.cards.DashboardCumulativeUsageCardViewModelLegacy";
    }
  }
}
