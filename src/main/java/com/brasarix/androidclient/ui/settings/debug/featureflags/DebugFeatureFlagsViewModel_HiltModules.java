/*
 * Registers DebugFeatureFlagsViewModel with Hilt's view model support in the activity-retained
 * component. BindsModule puts the view model into a map under its fully qualified class name, and
 * KeyModule adds the same name to a set of keys.
 */
package com.brasarix.androidclient.ui.settings.debug.featureflags;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DebugFeatureFlagsViewModel_HiltModules {
  private DebugFeatureFlagsViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key string must match the one returned by KeyModule.provide.
     */
    @Binds
    @IntoMap
    @StringKey("com.brasarix.androidclient.ui.settings.debug.featureflags.DebugFeatureFlagsViewModel")
    public abstract ViewModel binds(DebugFeatureFlagsViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Returns the same name used as the map key in BindsModule.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.brasarix.androidclient.ui.settings.debug.featureflags.DebugFeatureFlagsViewModel";
    }
  }
}
