/*
 * Holds two Dagger modules that register UserDeviceTypeSelectionViewModel. KeyModule adds its name
 * to a set of strings, and BindsModule puts the view model into a ViewModel map keyed by that same
 * name. All constructors are private, so these classes serve only through their static and
 * abstract members.
 */
package com.brasarix.androidclient.ui.devices.edit.details;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * The KeyModule string and the BindsModule StringKey are both UserDeviceTypeSelectionViewModel's fully qualified name.
 */
public final class UserDeviceTypeSelectionViewModel_HiltModules {
  private UserDeviceTypeSelectionViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.brasarix.androidclient.ui.devices.edit.details.UserDeviceTypeSelectionViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.brasarix.androidclient.ui.devices.edit.details.UserDeviceTypeSelectionViewModel")
    public abstract ViewModel binds(UserDeviceTypeSelectionViewModel vm);
  }
}
