/*
 * Registers MeterSetupViewModel with the injection graph through two Dagger modules. BindsModule
 * puts the view model into a Map<String, ViewModel> under its fully qualified class name.
 * KeyModule adds that same name to a Set<String>. The map key and the set entry must be identical
 * strings, so renaming or moving the class requires updating both.
 */
package com.brasarix.setup.meter;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MeterSetupViewModel_HiltModules {
  private MeterSetupViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.brasarix.setup.meter.MeterSetupViewModel")
    public abstract ViewModel binds(MeterSetupViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must equal the @StringKey value on BindsModule.binds character for character.
      return "com.brasarix.setup.meter.MeterSetupViewModel";
    }
  }
}
