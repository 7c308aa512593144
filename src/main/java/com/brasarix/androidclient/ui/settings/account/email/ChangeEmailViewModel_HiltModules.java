/*
 * Registers ChangeEmailViewModel with Dagger multibindings. KeyModule contributes its name to a
 * set of strings, and BindsModule puts the view model into a ViewModel map under that same name.
 */
package com.brasarix.androidclient.ui.settings.account.email;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * The KeyModule string and the BindsModule StringKey are both ChangeEmailViewModel's fully qualified name.
 */
public final class ChangeEmailViewModel_HiltModules {
  private ChangeEmailViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.brasarix.androidclient.ui.settings.account.email.ChangeEmailViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must equal the string from KeyModule.provide(), or the set entry will name no map
     * entry.
     */
    @Binds
    @IntoMap
    @StringKey("com.brasarix.androidclient.ui.settings.account.email.ChangeEmailViewModel")
    public abstract ViewModel binds(ChangeEmailViewModel vm);
  }
}
