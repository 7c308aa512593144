/*
 * Registers AboutPartnerSettingsViewModel with Hilt's view model lookup in two parts. BindsModule
 * puts the class into a ViewModel map under its fully qualified name, and KeyModule adds that same
 * name to a set of keys.
 */
package com.brasarix.androidclient.ui.settings;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AboutPartnerSettingsViewModel_HiltModules {
  private AboutPartnerSettingsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.brasarix.androidclient.ui.settings.AboutPartnerSettingsViewModel")
    public abstract ViewModel binds(AboutPartnerSettingsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The returned string equals the map key in BindsModule, so the two must be changed together
     * whenever the class is renamed or moved.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.brasarix.androidclient.ui.settings.AboutPartnerSettingsViewModel";
    }
  }
}
