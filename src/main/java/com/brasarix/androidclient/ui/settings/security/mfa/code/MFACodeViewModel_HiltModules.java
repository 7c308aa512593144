/*
 * Links MFACodeViewModel into two Dagger multibindings keyed by its fully qualified name: a set of
 * strings from KeyModule and a String-to-ViewModel map from BindsModule.
 */
package com.brasarix.androidclient.ui.settings.security.mfa.code;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * The KeyModule string and the BindsModule StringKey are both MFACodeViewModel's fully qualified name.
 */
public final class MFACodeViewModel_HiltModules {
  /**
   * Private constructors here and in KeyModule and BindsModule keep these holders from being
   * instantiated; Dagger uses only their static and abstract methods.
   */
  private MFACodeViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.brasarix.androidclient.ui.settings.security.mfa.code.MFACodeViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.brasarix.androidclient.ui.settings.security.mfa.code.MFACodeViewModel")
    public abstract ViewModel binds(MFACodeViewModel vm);
  }
}
