/*
 * Exposes KeyModule.provide as a Dagger factory for the view model's key string. create always
 * returns one shared instance, which the holder class builds lazily on first use. Both get and the
 * static provide call KeyModule.provide, and checkNotNullFromProvides rejects a null result.
 */
package com.brasarix.androidclient.ui.dashboard.carbon;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CarbonIntensityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CarbonIntensityViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CarbonIntensityViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CarbonIntensityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CarbonIntensityViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
