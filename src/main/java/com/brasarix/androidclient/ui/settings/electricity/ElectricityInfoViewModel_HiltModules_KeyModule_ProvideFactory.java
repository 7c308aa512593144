/*
 * Supplies KeyModule's class-name key as a Factory. get and the static provide both return the
 * string from KeyModule.provide after a non-null check. create hands out one shared instance, held
 * in a holder class that is initialized on first use.
 */
package com.brasarix.androidclient.ui.settings.electricity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ElectricityInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ElectricityInfoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ElectricityInfoViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ElectricityInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ElectricityInfoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
