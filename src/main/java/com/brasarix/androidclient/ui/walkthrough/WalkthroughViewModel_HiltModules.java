/*
 * Registers WalkthroughViewModel with Hilt's view model lookup through two modules. BindsModule
 * puts the instance into a map keyed by the class's fully qualified name, and KeyModule adds that
 * same name to a set of strings.
 */
package com.brasarix.androidclient.ui.walkthrough;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class WalkthroughViewModel_HiltModules {
  private WalkthroughViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.brasarix.androidclient.ui.walkthrough.WalkthroughViewModel")
    public abstract ViewModel binds(WalkthroughViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Same string as the StringKey on binds, so the set entry and the map key name the same view
      // model.
      return "com.brasarix.androidclient.ui.walkthrough.WalkthroughViewModel";
    }
  }
}
