/*
 * Supplies the view model key string as a Dagger factory. Both get() and the static provide() call
 * KeyModule.provide() and pass the result through checkNotNullFromProvides, which rejects a null.
 */
package com.brasarix.androidclient.ui.settings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AboutSenseSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AboutSenseSettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AboutSenseSettingsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class creates the single shared instance only when create() first touches it,
   * relying on JVM class initialization to run this once.
   */
  private static final class InstanceHolder {
    private static final AboutSenseSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AboutSenseSettingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
