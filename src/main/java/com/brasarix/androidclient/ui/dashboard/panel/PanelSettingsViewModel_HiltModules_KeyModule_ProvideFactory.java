/*
 * Supplies the KeyModule string to Dagger through one shared factory. create returns a single
 * instance, and both get() and the static provide() forward to KeyModule.provide() behind a Dagger
 * null check.
 */
package com.brasarix.androidclient.ui.dashboard.panel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PanelSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PanelSettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PanelSettingsViewModel_HiltModules.KeyModule.provide());
  }

  // The holder class builds the instance only on first use of create, and JVM class initialization
  // ensures that happens once.
  private static final class InstanceHolder {
    private static final PanelSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PanelSettingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
