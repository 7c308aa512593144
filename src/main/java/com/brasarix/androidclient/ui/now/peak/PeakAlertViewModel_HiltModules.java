/*
 * Registers PeakAlertViewModel with Dagger through two modules. KeyModule adds the fully qualified
 * class name to a set of strings, and BindsModule places the view model in a map of ViewModel
 * keyed by that same string. The two strings must stay identical for the map entry to match the
 * registered key.
 */
package com.brasarix.androidclient.ui.now.peak;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PeakAlertViewModel_HiltModules {
  private PeakAlertViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.brasarix.androidclient.ui.now.peak.PeakAlertViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Has no body. It tells Dagger to bind the given PeakAlertViewModel as a ViewModel under the
     * key above.
     */
    @Binds
    @IntoMap
    @StringKey("com.brasarix.androidclient.ui.now.peak.PeakAlertViewModel")
    public abstract ViewModel binds(PeakAlertViewModel viewModel);
  }
}
