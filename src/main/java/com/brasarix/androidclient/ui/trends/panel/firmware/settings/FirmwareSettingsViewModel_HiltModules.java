/*
 * Registers FirmwareSettingsViewModel with Hilt's view model lookup through two modules.
 * BindsModule puts the view model into a map of ViewModel keyed by its fully qualified class name.
 * KeyModule contributes that same name to a set of strings. The two string literals must stay
 * identical, or the key set and the map would not line up.
 */
package com.brasarix.androidclient.ui.trends.panel.firmware.settings;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class FirmwareSettingsViewModel_HiltModules {
  private FirmwareSettingsViewModel_HiltModules() {
  }

  @Module
  @SuppressWarnings({
      "unchecked",
      "rawtypes",
      "KotlinInternal",
      "KotlinInternalInJava",
      "cast",
      "deprecation"
  })
  public abstract static class BindsModule {
    private BindsModule() {
    }

    // A binding only: the map value comes from whatever constructs FirmwareSettingsViewModel,
    // filed under the class-name key.
    @Binds
    @IntoMap
    @StringKey("com.brasarix.androidclient.ui.trends.panel.firmware.settings.FirmwareSettingsViewModel")
    public abstract ViewModel binds(FirmwareSettingsViewModel vm);
  }

  @Module
  @SuppressWarnings({
      "unchecked",
      "rawtypes",
      "KotlinInternal",
      "KotlinInternalInJava",
      "cast"
  })
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @SuppressWarnings("deprecation")
    public static String provide() {
      // Must match the @StringKey on BindsModule.binds character for character.
      return "com.brasarix.androidclient.ui.trends.panel.firmware.settings.FirmwareSettingsViewModel";
    }
  }
}
