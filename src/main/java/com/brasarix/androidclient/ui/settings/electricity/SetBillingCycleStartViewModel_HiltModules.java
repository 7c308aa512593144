/*
 * Registers SetBillingCycleStartViewModel with Hilt under its fully qualified class name.
 * BindsModule maps that string key to the view model bound as a ViewModel, and KeyModule adds the
 * same string to a set of keys. The two strings are identical and must stay in step.
 */
package com.brasarix.androidclient.ui.settings.electricity;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SetBillingCycleStartViewModel_HiltModules {
  private SetBillingCycleStartViewModel_HiltModules() {
  }

  @Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.brasarix.androidclient.ui.settings.electricity.SetBillingCycleStartViewModel")
    public abstract ViewModel binds(SetBillingCycleStartViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @SuppressWarnings("KotlinInternal")
    public static String provide() {
      return "com.brasarix.androidclient.ui.settings.electricity.SetBillingCycleStartViewModel";
    }
  }
}
