/*
 * Registers ConnectedDevicesViewModel in two Dagger multibindings keyed by its fully qualified
 * class name. BindsModule puts the ViewModel into a string-keyed map of ViewModels, and KeyModule
 * adds the same name to a set of strings. The two strings must stay identical so that the set
 * entry and the map key point to the same ViewModel.
 */
package com.brasarix.androidclient.ui.settings.connecteddevices;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ConnectedDevicesViewModel_HiltModules {
  private ConnectedDevicesViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.brasarix.androidclient.ui.settings.connecteddevices.ConnectedDevicesViewModel")
    public abstract ViewModel binds(ConnectedDevicesViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.brasarix.androidclient.ui.settings.connecteddevices.ConnectedDevicesViewModel";
    }
  }
}
