/*
 * Exposes the KeyModule string as a Dagger Factory. get() and the static provide() both route
 * KeyModule.provide() through Preconditions.checkNotNullFromProvides, which throws if the
 * @Provides method returned null.
 */
package com.brasarix.androidclient.ui.settings.notifications;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NotificationsSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Returns a single shared, stateless instance held in a nested class that the JVM initialises
   * lazily on first use.
   */
  public static NotificationsSettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(NotificationsSettingsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final NotificationsSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NotificationsSettingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
