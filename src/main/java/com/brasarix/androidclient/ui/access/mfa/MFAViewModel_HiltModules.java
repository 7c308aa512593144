/*
 * Registers MFAViewModel with Hilt's view model support through two modules keyed by the class's
 * fully qualified name. BindsModule puts the view model into a map of ViewModel bindings under
 * that string key, and KeyModule adds the same string to a set of keys. Both strings must stay
 * identical for the lookup to match.
 */
package com.brasarix.androidclient.ui.access.mfa;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MFAViewModel_HiltModules {
  private MFAViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.brasarix.androidclient.ui.access.mfa.MFAViewModel")
    public abstract ViewModel binds(MFAViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @SuppressWarnings({
        "unchecked",
        "rawtypes"
    })
    public static String provide() {
      return "com.brasarix.androidclient.ui.access.mfa.MFAViewModel";
    }
  }
}
