/*
 * Registers WattCheckWhatAreYouCheckingViewModel with Hilt's view-model multibindings. BindsModule
 * places it in the ViewModel map under its fully qualified class name, and KeyModule contributes
 * the same name to a string set. The two literals must match exactly for the view model to be
 * found by key.
 */
package com.brasarix.androidclient.ui.dashboard.wattcheck;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class WattCheckWhatAreYouCheckingViewModel_HiltModules {
  /**
   * Only a holder for the nested modules, so it is never instantiated.
   */
  private WattCheckWhatAreYouCheckingViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.brasarix.androidclient.ui.dashboard.wattcheck.WattCheckWhatAreYouCheckingViewModel")
    public abstract ViewModel binds(WattCheckWhatAreYouCheckingViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.brasarix.androidclient.ui.dashboard.wattcheck.WattCheckWhatAreYouCheckingViewModel";
    }
  }
}
