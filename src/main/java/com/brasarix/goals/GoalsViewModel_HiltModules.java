/*
 * Registers GoalsViewModel with Hilt through two Dagger modules. BindsModule puts the view model
 * into a map keyed by its class name, and KeyModule adds that same name to a string set.
 */
package com.brasarix.goals;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class GoalsViewModel_HiltModules {
  private GoalsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key and the string returned by KeyModule.provide() are identical, and changing one
     * without the other makes them disagree.
     */
    @Binds
    @IntoMap
    @StringKey("com.brasarix.goals.GoalsViewModel")
    public abstract ViewModel binds(GoalsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {

      return "com.brasarix.goals.GoalsViewModel";
    }
  }
}
