/*
 * Registers EstimatedWattageViewModel with Hilt's view model lookup in two parts. KeyModule adds
 * the class name to a set of strings. BindsModule maps that same name to the ViewModel instance. A
 * lookup needs both entries under an identical string.
 */
package com.brasarix.androidclient.ui.powermeter;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * The KeyModule string and the BindsModule StringKey are both EstimatedWattageViewModel's fully qualified name.
 */
public final class EstimatedWattageViewModel_HiltModules {
  /**
   * Only holds the two nested modules; it is never instantiated.
   */
  private EstimatedWattageViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must match the StringKey in BindsModule exactly.
      return "com.brasarix.androidclient.ui.powermeter.EstimatedWattageViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Adds the injected EstimatedWattageViewModel to the ViewModel map under its class name.
     */
    @Binds
    @IntoMap
    @StringKey("com.brasarix.androidclient.ui.powermeter.EstimatedWattageViewModel")
    public abstract ViewModel binds(EstimatedWattageViewModel vm);
  }
}
