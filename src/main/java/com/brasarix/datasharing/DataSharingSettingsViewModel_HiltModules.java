/*
 * Registers DataSharingSettingsViewModel with Hilt's view-model lookup. BindsModule puts the view
 * model into a ViewModel map keyed by its fully qualified class name, and KeyModule adds the same
 * name to a set of keys. The two strings must stay identical for the key to find the map entry.
 */
package com.brasarix.datasharing;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DataSharingSettingsViewModel_HiltModules {
  private DataSharingSettingsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.brasarix.datasharing.DataSharingSettingsViewModel")
    public abstract ViewModel binds(DataSharingSettingsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.brasarix.datasharing.DataSharingSettingsViewModel";
    }
  }
}
