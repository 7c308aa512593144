/*
 * Registers the view model with Hilt in two parts. BindsModule maps the class-name string to the
 * injected instance as a ViewModel, and KeyModule adds the same string to a set of view-model
 * keys.
 */
package com.brasarix.androidclient.ui.settings.connecteddevices.hue;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class HueViewModel_HiltModules {
  private HueViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.brasarix.androidclient.ui.settings.connecteddevices.hue.HueViewModel")
    public abstract ViewModel binds(HueViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This string equals the StringKey on binds above, so both entries name the same class.
      return "com.brasarix.androidclient.ui.settings.connecteddevices.hue.HueViewModel";
    }
  }
}
