/*
 * Registers the view model with Hilt in two ways, both keyed by the same fully qualified class
 * name. KeyModule adds that string to a multibound set, and BindsModule puts the view model into a
 * multibound map of ViewModel under the identical string key.
 */
package com.brasarix.androidclient.ui.dashboard.rewards;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class OhmConnectAuthViewModel_HiltModules {
  private OhmConnectAuthViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.brasarix.androidclient.ui.dashboard.rewards.OhmConnectAuthViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.brasarix.androidclient.ui.dashboard.rewards.OhmConnectAuthViewModel")
    public abstract ViewModel binds(OhmConnectAuthViewModel vm);
  }
}
