/*
 * Registers ChangePasswordViewModel with Dagger multibindings. KeyModule adds its fully qualified
 * name to a set of strings, and BindsModule binds the view model into a ViewModel map under the
 * same name.
 */
package com.brasarix.androidclient.ui.settings.account.password;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * The KeyModule string and the BindsModule StringKey are both ChangePasswordViewModel's fully qualified name.
 */
public final class ChangePasswordViewModel_HiltModules {
  private ChangePasswordViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.brasarix.androidclient.ui.settings.account.password.ChangePasswordViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The StringKey must equal the string KeyModule.provide() returns, or the set entry would name
     * no map entry.
     */
    @Binds
    @IntoMap
    @StringKey("com.brasarix.androidclient.ui.settings.account.password.ChangePasswordViewModel")
    public abstract ViewModel binds(ChangePasswordViewModel vm);
  }
}
