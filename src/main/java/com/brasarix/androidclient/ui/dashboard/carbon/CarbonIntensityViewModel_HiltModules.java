/*
 * Registers CarbonIntensityViewModel for Hilt's view model lookup. KeyModule adds its fully
 * qualified class name to a set of strings, and BindsModule maps that same string to the view
 * model as a ViewModel.
 */
package com.brasarix.androidclient.ui.dashboard.carbon;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CarbonIntensityViewModel_HiltModules  {
  private CarbonIntensityViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must match the StringKey in BindsModule exactly, because the two entries are paired by
      // this string.
      return "com.brasarix.androidclient.ui.dashboard.carbon.CarbonIntensityViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.brasarix.androidclient.ui.dashboard.carbon.CarbonIntensityViewModel")
    public abstract ViewModel binds(CarbonIntensityViewModel vm);
  }
}
