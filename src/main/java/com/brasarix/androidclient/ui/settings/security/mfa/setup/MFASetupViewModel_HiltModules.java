/*
 * Hilt modules that register MFASetupViewModel by its fully qualified class name. BindsModule puts
 * the instance into a string-keyed ViewModel map, and KeyModule adds the same name to a string
 * set.
 */
package com.brasarix.androidclient.ui.settings.security.mfa.setup;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MFASetupViewModel_HiltModules {
  private MFASetupViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key must match the string returned by KeyModule.provide exactly, so that the set
     * entry and the map entry refer to the same view model.
     */
    @Binds
    @IntoMap
    @StringKey("com.brasarix.androidclient.ui.settings.security.mfa.setup.MFASetupViewModel")
    public abstract ViewModel binds(MFASetupViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.brasarix.androidclient.ui.settings.security.mfa.setup.MFASetupViewModel";
    }
  }
}
