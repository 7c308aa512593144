/*
 * Wraps SetElectricityCostViewModel_HiltModules.KeyModule.provide as a Factory of String: get and
 * the static provide both return that method's result after a null check, and create returns the
 * one instance kept in InstanceHolder.
 */
package com.brasarix.androidclient.ui.settings.electricity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SetElectricityCostViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SetElectricityCostViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SetElectricityCostViewModel_HiltModules.KeyModule.provide());
  }

  // The holder class is initialized on the first call to create, and class initialization runs
  // only once, so every caller gets the same object.
  private static final class InstanceHolder {
    private static final SetElectricityCostViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SetElectricityCostViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
