/*
 * Registers DeviceMergeViewModel for view model lookup. BindsModule adds it to a map of ViewModel
 * keyed by its fully qualified class name, and KeyModule adds that same name to a set of strings.
 * Both modules use an identical string, so the map entry and the set entry refer to the same
 * binding.
 */
package com.brasarix.androidclient.ui.devices.edit.manage.merge;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DeviceMergeViewModel_HiltModules {
  private DeviceMergeViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.brasarix.androidclient.ui.devices.edit.manage.merge.DeviceMergeViewModel")
    public abstract ViewModel binds(DeviceMergeViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.brasarix.androidclient.ui.devices.edit.manage.merge.DeviceMergeViewModel";
    }
  }
}
