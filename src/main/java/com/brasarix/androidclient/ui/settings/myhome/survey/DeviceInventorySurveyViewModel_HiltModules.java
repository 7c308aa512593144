/*
 * Registers DeviceInventorySurveyViewModel through two Dagger modules. BindsModule puts the view
 * model into a map of ViewModel bindings keyed by its fully qualified class name. KeyModule adds
 * that same name to a set of strings. Both literals are the identical class name, which is what
 * pairs the set entry with the map key.
 */
package com.brasarix.androidclient.ui.settings.myhome.survey;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DeviceInventorySurveyViewModel_HiltModules {
  private DeviceInventorySurveyViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.brasarix.androidclient.ui.settings.myhome.survey.DeviceInventorySurveyViewModel")
    public abstract ViewModel binds(DeviceInventorySurveyViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.brasarix.androidclient.ui.settings.myhome.survey.DeviceInventorySurveyViewModel";
    }
  }
}
