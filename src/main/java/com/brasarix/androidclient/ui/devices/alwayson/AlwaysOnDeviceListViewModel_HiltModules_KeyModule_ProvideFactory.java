/*
 * Serves the key string from AlwaysOnDeviceListViewModel_HiltModules.KeyModule as an injectable
 * value. create returns one shared instance held in InstanceHolder, which the JVM initializes on
 * first access. Both get and provide return KeyModule.provide() after checkNotNullFromProvides,
 * which throws if the module returned null.
 */
package com.brasarix.androidclient.ui.devices.alwayson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AlwaysOnDeviceListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AlwaysOnDeviceListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AlwaysOnDeviceListViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AlwaysOnDeviceListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AlwaysOnDeviceListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
