/*
 * Registers ForgotPasswordViewModel with Hilt's view model lookup in two parts. KeyModule adds its
 * name to a set of known keys, and BindsModule puts the view model into a map under that same
 * string. Both must match for the key to find its binding.
 */
package com.brasarix.androidclient.ui.access;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * The KeyModule string and the BindsModule StringKey are both ForgotPasswordViewModel's fully qualified name.
 */
public final class ForgotPasswordViewModel_HiltModules {
  /**
   * Only a holder for the two modules, never created.
   */
  private ForgotPasswordViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.brasarix.androidclient.ui.access.ForgotPasswordViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the concrete view model as a ViewModel map entry, with no factory code of its own.
     */
    @Binds
    @IntoMap
    @StringKey("com.brasarix.androidclient.ui.access.ForgotPasswordViewModel")
    public abstract ViewModel binds(ForgotPasswordViewModel vm);
  }
}
