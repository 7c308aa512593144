/*
 * Registers NetworkDeviceIdentificationViewModel with Hilt through two Dagger modules, both using
 * the class's fully qualified name. BindsModule puts the view model into a map of ViewModel keyed
 * by that name. KeyModule adds the same name to a set of strings.
 */
package com.brasarix.androidclient.ui.settings.status;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class NetworkDeviceIdentificationViewModel_HiltModules {
  private NetworkDeviceIdentificationViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The StringKey must equal the string returned by KeyModule.provide, so that the map entry and
     * the set entry name the same view model.
     */
    @Binds
    @IntoMap
    @StringKey("com.brasarix.androidclient.ui.settings.status.NetworkDeviceIdentificationViewModel")
    public abstract ViewModel binds(NetworkDeviceIdentificationViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The set contributes this string as its key; each view model registered the same way adds its
     * own name to the set.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.brasarix.androidclient.ui.settings.status.NetworkDeviceIdentificationViewModel";
    }
  }
}
