/*
 * Registers DashboardViewModel for Hilt's view model lookup in two parts. KeyModule adds the class
 * name to a set of strings, and BindsModule puts the view model into a ViewModel map under that
 * same string.
 */
package com.brasarix.androidclient.ui.dashboard;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DashboardViewModel_HiltModules  {
    private DashboardViewModel_HiltModules() {
    }

    @dagger.Module
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        @IntoSet
        public static String provide() {
            // Must stay identical to the StringKey below, because the set entry and the map key
            // are matched by this string.
            return "com.brasarix.androidclient.ui.dashboard.DashboardViewModel";
        }
    }

    @dagger.Module
    public abstract static class BindsModule {
        private BindsModule() {
        }

        @Binds
        @IntoMap
        @StringKey("com.brasarix.androidclient.ui.dashboard.DashboardViewModel")
        public abstract ViewModel binds(DashboardViewModel vm);
    }
}
