/*
 * Registers DebugSupportViewModel with Hilt through two Dagger modules. One binds the concrete
 * class into a string-keyed ViewModel map in the ViewModel component. The other adds the same
 * class-name key to a string set in the activity-retained component.
 */
package com.brasarix.androidclient.ui.settings.support;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DebugSupportViewModel_HiltModules {
  private DebugSupportViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key and the string returned by KeyModule.provide are the same fully qualified class
     * name, so they must be changed together.
     */
    @Binds
    @IntoMap
    @StringKey("com.brasarix.androidclient.ui.settings.support.DebugSupportViewModel")
    public abstract ViewModel binds(DebugSupportViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.brasarix.androidclient.ui.settings.support.DebugSupportViewModel";
    }
  }
}
