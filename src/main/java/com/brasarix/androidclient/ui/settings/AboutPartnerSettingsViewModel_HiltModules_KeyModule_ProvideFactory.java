/*
 * Supplies the view model key string as a Dagger factory. Both get() and the static provide() call
 * KeyModule.provide() and pass the result through checkNotNullFromProvides, which rejects a null.
 */
package com.brasarix.androidclient.ui.settings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AboutPartnerSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AboutPartnerSettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AboutPartnerSettingsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class creates the single shared instance only when create() first touches it,
   * relying on JVM class initialization to run this once.
   */
  private static final class InstanceHolder {
    private static final AboutPartnerSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AboutPartnerSettingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
