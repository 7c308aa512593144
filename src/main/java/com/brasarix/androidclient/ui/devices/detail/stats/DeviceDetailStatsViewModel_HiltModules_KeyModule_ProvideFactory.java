/*
 * Supplies the key string from KeyModule.provide as a Dagger Factory. create returns one shared
 * instance from a nested holder class, which the JVM initializes only on first use. Both get and
 * provide delegate to KeyModule.provide, and checkNotNullFromProvides throws if that call returns
 * null.
 */
package com.brasarix.androidclient.ui.devices.detail.stats;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeviceDetailStatsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DeviceDetailStatsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DeviceDetailStatsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final DeviceDetailStatsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DeviceDetailStatsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
