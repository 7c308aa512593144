/*
 * Registers NotificationPermissionViewModel with Hilt through two Dagger multibinding modules.
 * BindsModule puts it into a map of ViewModels keyed by class name, and KeyModule adds that same
 * name to a set of strings.
 */
package com.brasarix.androidclient.ui.notification;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class NotificationPermissionViewModel_HiltModules {
  private NotificationPermissionViewModel_HiltModules() {}

  @Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @StringKey("com.brasarix.androidclient.ui.notification.NotificationPermissionViewModel")
    public abstract ViewModel binds(NotificationPermissionViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    public static String provide() {
      return "com.brasarix.androidclient.ui.notification.NotificationPermissionViewModel";
    }
  }
}
